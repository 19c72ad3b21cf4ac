/*
 * Property page for a project that shows a group of four labelled directory fields, one each for
 * feature models, configurations, resources and output files. Each row pairs a text field with a
 * Browse button. The button opens a folder chooser rooted at the page's element, with a validator
 * that limits the choice to that same project, and writes the chosen path into the row's text
 * field. performOk accepts the page as it is.
 */
package es.valtavia.dsic.issi.tipex.core.ui.project.properties;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionValidator;
import org.eclipse.ui.dialogs.PropertyPage;

public class TIPexPropertyPage extends PropertyPage {
	private Text modelDirText;
	private Text configsDirText;
	private Text resourcesDirText;
	private Text outDirText;

	public TIPexPropertyPage() {
		super();
	}

	private void addDirectoriesSection(Composite parent) {
		Group composite = new Group(parent, SWT.NONE);
		composite.setText("Project directories:");
		GridLayout layout = new GridLayout();
		// Three columns hold each row's label, text field and Browse button, so every
		// createDirectoryTextLine call fills exactly one row.
		layout.numColumns = 3;
		composite.setLayout(layout);
		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(data);

		modelDirText = createDirectoryTextLine(composite, "Feature &models:");
		configsDirText = createDirectoryTextLine(composite, "Feature model &configurations:");
		resourcesDirText = createDirectoryTextLine(composite, "&Resources:");
		outDirText = createDirectoryTextLine(composite, "&Output files:");
	}
	
	private Text createDirectoryTextLine(Group composite, String label) {
		Label dirLabel = new Label(composite,SWT.NONE);
		dirLabel.setText(label);

		final Text dirText = new Text(composite, SWT.SINGLE | SWT.BORDER);
		GridData layoutData = new GridData(SWT.FILL,-1,true,false);
		// Wide enough for about 50 characters in the dialog font.
		layoutData.widthHint = convertWidthInCharsToPixels(50);
		dirText.setLayoutData(layoutData);

		Button dirButton = new Button(composite, SWT.PUSH );
		dirButton.setText("&Browse...");
		dirButton.addSelectionListener( new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String path = dirText.getText();
								
				// The page's element is cast to IContainer to root the dialog, and the validator
				// below casts it to IProject, so the page expects a project as its element.
				ContainerSelectionDialog dialog = new ContainerSelectionDialog(getShell(), (IContainer) getElement(), true, null);
				// only folders inside the project owning this page are accepted
				dialog.setValidator(new ISelectionValidator() {
					@Override
					public String isValid(Object selection) {
						IPath path = ((IPath)selection);
						// The dialog passes each selection as a workspace path; a path that
						// resolves to no resource leaves both the resource and its container null
						// and is accepted.
						IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
						
						IContainer resourceContainer = resource!=null ? resource.getParent() : null;
						// Selecting the project itself is rejected, because a project's parent is
						// the workspace root and never the page element; any other member is
						// accepted only if its parent belongs to that project.
						if (resource instanceof IProject && resourceContainer!=getElement()
							|| resourceContainer!=null && resourceContainer.getProject()!=getElement())
						{
							return String.format("Please select a folder inside the '%s' project", ((IProject)getElement()).getName());
						}
						else {
							return null;
						}
					}
				});
				dialog.setBlockOnOpen(true);
				if (dialog.open() == Window.OK) {
					Object[] result = dialog.getResult();
					// The first result is a path such as /P/model, stored in its string form.
					dirText.setText(result[0].toString());
				}
			}
		});
		
		return dirText;
	}

	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL);
		data.grabExcessHorizontalSpace = true;
		composite.setLayoutData(data);

		addDirectoriesSection(composite);

		return composite;
	}

	protected void performDefaults() {
		super.performDefaults();
	}

	public boolean performOk() {
		return true;
	}

}
