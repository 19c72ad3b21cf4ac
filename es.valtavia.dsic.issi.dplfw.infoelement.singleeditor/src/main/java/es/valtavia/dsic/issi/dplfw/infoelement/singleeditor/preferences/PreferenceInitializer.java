/*
 * Rebuilds the subject defaults from extension contributions each time defaults are initialized.
 * The name of each contributed Subject child is trimmed, deduplicated and sorted, then joined with
 * tabs. That string becomes both the default subject list and the remembered set for the next run.
 * Comparing it with the set remembered last time finds newly contributed names, which are appended
 * to a user-customized list so those users see them without losing their own edits.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.preferences;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.IESingleEditorPlugin;

import java.util.Arrays;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class PreferenceInitializer
  extends AbstractPreferenceInitializer
{
  public PreferenceInitializer() {}
  
  public void initializeDefaultPreferences()
  {
    IPreferenceStore store = 
      IESingleEditorPlugin.getDefault().getPreferenceStore();

    StringBuilder newDefaultSubjectsBuilder;
    StringBuilder newSubjectsBuilder;
    IConfigurationElement[] configElts = Platform.getExtensionRegistry()
      .getConfigurationElementsFor(
      "es.valtavia.dsic.issi.dplfw.infoelement.editor.iesubjects");
    SortedSet<String> newDefaultSubjects = new TreeSet<String>();

    // Names that trim to the same string are stored once, because the TreeSet drops duplicates and
    // keeps them in sorted order.
    for (IConfigurationElement elt : configElts){
      for(IConfigurationElement subjects : elt.getChildren("Subject")) {
        newDefaultSubjects.add(subjects.getAttribute("name").trim());

      }
    }

    // Splits the tab-joined names saved by the previous call back into a set for membership
    // checks.
    SortedSet<String> oldDefaultSubjects = new TreeSet<String>(Arrays.asList(
      store.getString(PreferenceConstants.P_SUBJECTS_OLD).split("\t"))
    );

    // Collect all contributed subjects, and separately those not seen on the previous run
    newDefaultSubjectsBuilder = new StringBuilder();
    newSubjectsBuilder = new StringBuilder();
    for (String s : newDefaultSubjects){
      newDefaultSubjectsBuilder.append(s);
      newDefaultSubjectsBuilder.append("\t");

      // Example: a remembered set of {A, B} and contributions of {A, B, C} give the full list
      // "A\tB\tC\t" and the new list "C\t".
      if (!oldDefaultSubjects.contains(s)) {
        newSubjectsBuilder.append(s);
        newSubjectsBuilder.append("\t");
      }
    }

    // Trimming removes the trailing tab the loop leaves. Saving the full list here is what lets
    // the next call tell which names are new.
    store.setValue(
      PreferenceConstants.P_SUBJECTS_OLD, newDefaultSubjectsBuilder.toString().trim());
    store.setDefault(PreferenceConstants.P_SUBJECTS,
      newDefaultSubjectsBuilder.toString().trim());

    // Newly contributed subjects are appended to the user's current list; while the user has
    // none of their own, the default set above already lists every subject
    if (!store.isDefault(PreferenceConstants.P_SUBJECTS) && newSubjectsBuilder.length() > 0) {
    // The user's list gets a tab and then the new names, so a custom "X\tY" with new name C
    // becomes "X\tY\tC".
    String updatedSubjects = store.getString(PreferenceConstants.P_SUBJECTS) + "\t"
      + newSubjectsBuilder.toString().trim();
    store.setValue(PreferenceConstants.P_SUBJECTS, updatedSubjects);
    }
  }
}
