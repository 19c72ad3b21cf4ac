/*
 * Preference keys for the user's subject list and the last recorded contributed set.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.preferences;

public class PreferenceConstants
{
  public static final String P_SUBJECTS = "P_SUBJECTS";
  public static final String P_SUBJECTS_OLD = "P_SUBJECTS_OLD";
}
