/*
 * Base page for choosing one existing workspace file, where a subclass supplies the accepted
 * extension and the label text. The chosen file is held in modelFile, which is only replaced when
 * modifyText passes all its checks: exactly one resource from the last browse or the initial
 * selection, that resource being a file, with the right extension, and with a full path equal to
 * the trimmed field text. The Browse button fills selectedResources and writes their paths into
 * the field, which fires modifyText. Typing also fires it, but a typed path never becomes a
 * selection on its own.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.wizards.pages;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ResourceSelectionDialog;

/**
 * Page that picks an existing file with the subclass's extension through a workspace resource
 * dialog; a file of that kind in the initial selection is picked from the start.
 */
public abstract class SelectFileWizardPage extends WizardPage implements ModifyListener {

	/**
	 * Holds the resources from the last browse dialog, or the single accepted initial file, and
	 * stays null until one of those sets it.
	 */
	private Object[] selectedResources;

	/**
	 * Keeps the last file that passed validation, even after later edits make the page incomplete
	 * again.
	 */
	private IFile modelFile = null;
	private Text modelNameField;
	private Label modelNameLabel;
	private Composite projectGroup;
	private Button selectFileButton;

	public SelectFileWizardPage(String pageName, StructuredSelection initialSelection) {
		super(pageName);
		// The initial selection is accepted only as exactly one file with the subclass's
		// extension; anything else leaves the page incomplete until a file is browsed.
		if (initialSelection.size() == 1 && initialSelection.getFirstElement() instanceof IFile
				&& getFileExtension().equals(((IFile) initialSelection.getFirstElement()).getFileExtension())) {
			this.selectedResources = initialSelection.toArray();
			this.modelFile = (IFile) this.selectedResources[0];
		}
		setPageComplete(this.modelFile != null);
	}

	/**
	 * The label above the file field.
	 */
	protected abstract String getLabelText();

	/**
	 * The extension of the files the page accepts, without the dot.
	 */
	protected abstract String getFileExtension();

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		initializeDialogUnits(parent);

		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		projectGroup = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 2;
		projectGroup.setLayout(layout);
		projectGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		modelNameLabel = new Label(projectGroup, SWT.NONE);
		modelNameLabel.setText(getLabelText());
		modelNameLabel.setFont(parent.getFont());
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		modelNameLabel.setData(data);
		
		// An empty filler label takes the second column, so the text field and the Browse button
		// share the next row.
		new Label(projectGroup, SWT.NONE);

		modelNameField = new Text(projectGroup, SWT.BORDER);
		modelNameField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		modelNameField.setFont(parent.getFont());
		// Registered before the initial path is written, so setText runs modifyText and validates
		// the initial file against selectedResources.
		modelNameField.addModifyListener(this);
		if (modelFile != null)
			modelNameField.setText(modelFile.getFullPath().toString());

		selectFileButton = new Button(projectGroup, SWT.PUSH );
		selectFileButton.setText("&Browse...");
		selectFileButton.setLayoutData(new GridData());
		selectFileButton.setFont(parent.getFont());
		selectFileButton.addSelectionListener( new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ResourceSelectionDialog dialog = new ResourceSelectionDialog(SelectFileWizardPage.this.getShell(), ResourcesPlugin.getWorkspace().getRoot(), "Select resource");
				dialog.setBlockOnOpen(true);
				if (dialog.open() == Window.OK) {
					// Validation in modifyText uses this array and checks the field text against
					// it.
					SelectFileWizardPage.this.selectedResources = dialog.getResult();
					StringBuilder path = new StringBuilder();
					// Non-file entries add no text but still count in selectedResources, so
					// selecting two resources is reported as more than one even if only one of
					// them is a file.
					for (Object obj : selectedResources) {						
						if (obj instanceof IFile) {
							path.append(((IFile) obj).getFullPath().toString());
							path.append(" ");
						}
						modelNameField.setText(path.toString().trim());
					}
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Set the error message text
		// see DialogPage.setErrorMessage(String)
		setErrorMessage(null);
		setMessage(null);
		setControl(composite);
		// Complete only once a file is chosen, since performFinish reads modelFile.
		setPageComplete(modelFile != null);

		Dialog.applyDialogFont(composite);
	}

	/* (non-Javadoc)
	 * Method declared on IDialogPage.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			modelNameField.setFocus();
			// Assumes the text ends in the extension; shorter text gives a negative end.
			modelNameField.setSelection(0, 
					modelNameField.getText().length()-getFileExtension().length()-1);
		}
	}

	@Override
	public void modifyText(ModifyEvent e) {
		// The checks run in this order and only the first failing one sets its message; for
		// example, choosing /P/a.txt when the extension is dfm fails the extension check.
		if (this.selectedResources == null || this.selectedResources.length != 1) {
			setPageComplete(false);
			setErrorMessage("Only one resource must be selected");
		} else if (!(this.selectedResources[0] instanceof IFile)) {
			setPageComplete(false);
			setErrorMessage("Only files can be selected");
		} else if (!(getFileExtension().equals(((IFile) this.selectedResources[0]).getFileExtension()))) {
			setPageComplete(false);
			setErrorMessage("Model name must end with *." + getFileExtension() + " extension");
		} else if (!((IFile) this.selectedResources[0]).getFullPath().toString().equals(modelNameField.getText().trim())) {
			setPageComplete(false);
			setErrorMessage("Model name must match the selected file");
		} else {
			this.modelFile = (IFile) this.selectedResources[0];			
			// if all checks successful
			setErrorMessage(null);
			setPageComplete(true);
		}
	}

	public IFile getModelFile() {
		return this.modelFile;
	}
}
