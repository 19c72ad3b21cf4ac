/*
 * Wizard page that asks for the name of the new document feature model in a single text field,
 * prefilled with a default name ending in .dfm. Each edit of the field goes through modifyText,
 * which stores the text in modelName and marks the page complete only when the text ends in .dfm.
 * getModelName hands that stored text to the wizard.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.wizards;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

final class DfmModelNameWizardPage extends WizardPage implements ModifyListener {

	/**
	 * Stays null until the field's first modify event, and createControl's default text triggers
	 * one.
	 */
	private String modelName = null;
	private Text modelNameField;
	private Label modelNameLabel;
	private Composite projectGroup;

	DfmModelNameWizardPage(String pageName) {
		super(pageName);
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		initializeDialogUnits(parent);

		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		projectGroup = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 1;
		projectGroup.setLayout(layout);
		projectGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		modelNameLabel = new Label(projectGroup, SWT.NONE);
		modelNameLabel.setText("&Document feature model name:");
		modelNameLabel.setFont(parent.getFont());

		modelNameField = new Text(projectGroup, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		modelNameField.setLayoutData(data);
		modelNameField.setFont(parent.getFont());
		// Registered before the default text is set, so setText already fires modifyText and
		// modelName holds "MyModel.dfm" before any typing.
		modelNameField.addModifyListener(this);

		// set the default values
		modelNameField.setText("MyModel." + "dfm");


		// Set the error message text
		// see DialogPage.setErrorMessage(String)
		setErrorMessage(null);
		setMessage("Model name must end with *." + "dfm" + " extension");
		setControl(composite);
		setPageComplete(true);

		Dialog.applyDialogFont(composite);
	}

	/* (non-Javadoc)
	 * Method declared on IDialogPage.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// With the default text, 11 characters minus 3 for dfm minus 1 for the dot gives 7, so
			// "MyModel" is selected and typing replaces only the base name.
			modelNameField.setFocus();
			// select the name without the extension
			modelNameField.setSelection(0, 
					modelNameField.getText().length()-"dfm".length()-1);
		}
	}

	private boolean isModelNamevalid() {

		// The suffix is checked with its dot, so "Mydfm" does not pass.
		if (modelName == null || !modelName.endsWith(".dfm"))
			return false;

		return true;
	}

	@Override
	public void modifyText(ModifyEvent e) {

		Text text = (Text) e.getSource();
		// Every edit is kept, valid or not; the page-complete flag is what keeps Finish disabled
		// while the name is bad.
		modelName = text.getText();

		// check if the modelName is valid
		
		if(!isModelNamevalid()){
			setPageComplete(false);
			setErrorMessage("Model name must end with *." + "dfm" + " extension");
			return;
		}

		// if all checks successful
		setErrorMessage(null);
		setPageComplete(true);

	}

	public String getModelName() {
		return modelName;
	}
}
