package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerType;

import java.net.URI;

/**
 * This class contains the information gathered by the RegisterNewManagerWizard
 * pages: the type and the location of the new credentials manager.
 */
public class RegisterNewManagerWizardValues {

  /**
   * Null until a page sets it, and canFinish reads null as not chosen.
   */
  private CredentialsManagerType type;
  /**
   * Null until set; setting null again disables Finish.
   */
  private URI location;

  /**
   * Constructor 
   */
  public RegisterNewManagerWizardValues() {
  }

  /**
   * @return Returns the type.
   */
  public CredentialsManagerType getType() {
    return this.type;
  }

  /**
   * @param type
   *          The type to set.
   */
  public void setType(CredentialsManagerType type) {
    this.type = type;
  }

  /**
   * @return Returns the location.
   */
  public URI getLocation() {
    return location;
  }

  /**
   * @param location
   *          The location to set.
   */
  public void setLocation(URI location) {
    this.location = location;
  }

}
