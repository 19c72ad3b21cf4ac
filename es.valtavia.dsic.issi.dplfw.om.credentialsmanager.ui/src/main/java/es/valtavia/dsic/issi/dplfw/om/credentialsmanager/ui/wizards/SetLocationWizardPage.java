package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.wizards;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Second page of the RegisterNewManagerWizard: the location of the new manager, typed as a URI
 * (file:/folder, tcp://host:port/name) or an absolute folder path, or browsed for. An empty or
 * unusable location is refused: the wizard values then hold no location and Finish stays off.
 */
public class SetLocationWizardPage extends WizardPage {

  private RegisterNewManagerWizardValues values;
  private Text locationText;

  public SetLocationWizardPage(RegisterNewManagerWizardValues values) {
    super("SetLocationWizardPage");
    this.values = values;
    setTitle("Credentials Manager Location");
    setDescription("Set where the organization is kept: a folder, or tcp://host:port/name for a repository this machine serves.");
    // Starts incomplete. The page completes only after update accepts a text.
    setPageComplete(false);
  }

  @Override
  public void createControl(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayout(new GridLayout(3, false));
    new Label(composite, SWT.NONE).setText("&Location:");
    locationText = new Text(composite, SWT.BORDER);
    locationText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
    // Every keystroke runs update, and so does Browse, since setText raises a modify event. The
    // values therefore always match the text.
    locationText.addModifyListener(event -> update());
    Button browseButton = new Button(composite, SWT.PUSH);
    browseButton.setText("&Browse...");
    browseButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        String folder = new DirectoryDialog(getShell()).open();
        if (folder != null) {
          // The folder is stored as a file URI. For example, an existing folder /data/org becomes
          // file:/data/org/.
          locationText.setText(new File(folder).toURI().toString());
        }
      }
    });
    setControl(composite);
  }

  private void update() {
    // The location is stored first, so the checks below read the value for the current text.
    values.setLocation(toLocation(locationText.getText()));
    if (locationText.getText().trim().isEmpty()) {
      setErrorMessage("The location cannot be empty");
    } else if (values.getLocation() == null) {
      setErrorMessage("The location is neither a URI nor an absolute path");
    } else {
      setErrorMessage(null);
    }
    setPageComplete(values.getLocation() != null);
  }

  /**
   * @return the location the text names: an absolute URI as is, an absolute path as a file URI;
   *         null for an empty text or anything else
   */
  static URI toLocation(String text) {
    String trimmed = text.trim();
    try {
      URI uri = new URI(trimmed);
      if (uri.isAbsolute()) {
        return uri;
      }
    } catch (URISyntaxException e) {
      // Not a URI: maybe a path
    }
    // A relative path such as data/org gives null, and so do an empty text and one of only
    // whitespace.
    return !trimmed.isEmpty() && new File(trimmed).isAbsolute() ? new File(trimmed).toURI() : null;
  }
}
