/*
 * Shows every registered credentials manager type in a single-selection table and keeps the shared
 * wizard values in step with it: each selection change writes the chosen type, recomputes whether
 * the page is complete and asks the wizard container to refresh its buttons. A double-click on a
 * row moves to the next page when the container allows it.
 */
package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerPlugin;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerType;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * First page of the RegisterNewManagerWizard: lists the contributed credentials manager types
 * by name and sets the chosen one in the wizard values.
 */
public class SelectTypeWizardPage extends WizardPage {

  /**
   * Values object received from the wizard; this page only writes its type into it.
   */
  private RegisterNewManagerWizardValues values;

  public SelectTypeWizardPage(RegisterNewManagerWizardValues values) {
    super("SelectTypeWizardPage");
    this.values = values;
    setTitle("Credentials Manager Type");
    setDescription("Select the type of the new credentials manager.");
    // Incomplete until a type is picked, so Next stays off on a fresh page.
    setPageComplete(false);
  }

  @Override
  public void createControl(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayout(new FillLayout());
    TableViewer viewer = new TableViewer(composite, SWT.BORDER | SWT.SINGLE | SWT.FULL_SELECTION);
    viewer.setContentProvider(new ArrayContentProvider());
    viewer.setLabelProvider(new LabelProvider() {
      @Override
      public String getText(Object element) {
        return ((CredentialsManagerType) element).getName();
      }
    });
    viewer.setInput(CredentialsManagerPlugin.getDefault().getManagersRegistry().getManagerTypes());
    viewer.addSelectionChangedListener(event -> {
      // SWT.SINGLE leaves at most one element; an emptied selection gives null, which makes the
      // page incomplete again.
      values.setType((CredentialsManagerType) ((IStructuredSelection) event.getSelection()).getFirstElement());
      setPageComplete(values.getType() != null);
      getContainer().updateButtons();
    });
    viewer.addDoubleClickListener(event -> {
      // Advances only when the page is complete and a next page exists.
      if (canFlipToNextPage()) {
        getContainer().showPage(getNextPage());
      }
    });
    setControl(composite);
  }
}
