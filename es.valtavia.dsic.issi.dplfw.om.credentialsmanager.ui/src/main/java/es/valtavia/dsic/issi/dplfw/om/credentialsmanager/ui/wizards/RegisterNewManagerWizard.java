package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.wizards;

import org.eclipse.jface.wizard.Wizard;

/**
 * Wizard to register a new credentials manager. It lets the user select the
 * type of the manager and set its location.
 */
public class RegisterNewManagerWizard extends Wizard {

  private RegisterNewManagerWizardValues values;
  private SelectTypeWizardPage selectTypePage;
  private SetLocationWizardPage setLocationPage;

  /**
   * Constructor
   */
  public RegisterNewManagerWizard() {
    setWindowTitle("Add New Credentials Manager");
    // Both pages get this same instance, so whatever one page sets is seen by the other and by
    // canFinish.
    this.values = new RegisterNewManagerWizardValues();
  }
  
  /**
   * @see org.eclipse.jface.wizard.Wizard#performFinish()
   */
  @Override
  public boolean performFinish() {
    // Nothing is done here; the caller reads the gathered data through getReturnValues.
    return true;
  }

  /**
   * @see org.eclipse.jface.wizard.Wizard#addPages()
   */
  @Override
  public void addPages() {

    // Create the pages
    this.selectTypePage = new SelectTypeWizardPage(this.values);
    this.setLocationPage  = new SetLocationWizardPage(this.values);

    // Add them to the wizard
    addPage(selectTypePage);
    addPage(setLocationPage);
  }

  /**
   * @see org.eclipse.jface.wizard.Wizard#canFinish()
   */
  @Override
  public boolean canFinish() {
    // Finish stays disabled until both a type and a location are set; an empty wizard never
    // finishes.
    if (this.values.getType() != null && this.values.getLocation() != null)
      return true;
    else
      return false;
  }
  
  /**
   * Returns the shared instance, not a copy, so it reflects the last values the pages set.
   */
  public RegisterNewManagerWizardValues getReturnValues() {
    return this.values;
  }

}
