package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEDisplayViewer;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEEditViewer;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementPropertyModifier;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * A page that shows the contents of an info element with the display viewer contributed for its
 * type. The page id is made of the class name and the page title.
 */
public class PreviewFormPage extends AbstractContentFormPage {

	public PreviewFormPage(FormEditor editor, InfoElement infoElement, String title) {
		super(editor, PreviewFormPage.class.getName() + "." + title, title);
		this.infoElement = infoElement;
	}

	/**
	 * @return whether the page edits the contents (edit viewer) or only shows them
	 */
	protected boolean isEditable() {
		return false;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		FormToolkit toolkit = managedForm.getToolkit();
		form.setText(getTitle());
		TableWrapLayout layout = new TableWrapLayout();
		layout.leftMargin = layout.rightMargin = MARGIN_WIDTH;
		form.getBody().setLayout(layout);
		toolkit.decorateFormHeading(form.getForm());

		IConfigurationElement configElement = null;
		try {
			configElement = getConfigurationElementForIE(infoElement);
		} catch (ClassNotFoundException e) {
			// no handler: the section tells so
		}
		Section section = createSection(form, toolkit, configElement, isEditable());
		section.setText(isEditable() ? "Edit contents" : "Preview contents");
		String description = configElement != null
				? configElement.getAttribute(isEditable() ? "editDescription" : "displayDescription") : null;
		// When there is no description attribute, the element's EClass name is shown instead of a
		// fixed text.
		section.setDescription(description != null ? description : infoElement.eClass().getName());
		section.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		// The true argument flushes cached sizes after the section is added.
		form.reflow(true);
	}

	/**
	 * Builds the viewer named by the "editViewer" or "displayViewer" attribute (a class of the
	 * contributing plug-in with a constructor taking the parent Composite) with the contributed
	 * providers; an edit viewer changes the element through the editor's editing domain.
	 */
	@Override
	protected IIEDisplayViewer createViewer(Composite content, ScrolledForm scrolledForm, FormToolkit toolkit,
			InfoElement infoElement, IConfigurationElement configElement) throws ClassNotFoundException {
		String className = configElement.getAttribute(isEditable() ? "editViewer" : "displayViewer");
		if (className == null) {
			throw new ClassNotFoundException();
		}
		try {
			// The class is loaded through the contributing plug-in's bundle, so viewer classes
			// that only that plug-in can see still resolve.
			Class<?> viewerClass = Platform.getBundle(configElement.getContributor().getName()).loadClass(className);
			// The class needs a public constructor taking one Composite, and it must implement
			// IIEDisplayViewer.
			IIEDisplayViewer viewer = (IIEDisplayViewer) viewerClass.getConstructor(Composite.class).newInstance(content);
			viewer.setContentProvider((IContentProvider) configElement.createExecutableExtension("contentProvider"));
			viewer.setLabelProvider((IBaseLabelProvider) configElement.createExecutableExtension("labelProvider"));
			// Only an IIEEditViewer gets a property modifier. A plain display viewer named by
			// editViewer only shows the contents, even on an editable page.
			if (viewer instanceof IIEEditViewer) {
				((IIEEditViewer) viewer).setPropertyModifier(new InfoElementPropertyModifier(getEditingDomain()));
			}
			// The input is set last, so the providers and the modifier are in place when the
			// viewer first reads it.
			viewer.setInput(infoElement);
			if (viewer.getControl() instanceof Composite) {
				cascadeAdapt((Composite) viewer.getControl(), toolkit);
			}
			return viewer;
		} catch (ReflectiveOperationException | CoreException e) {
			throw new ClassNotFoundException(className, e);
		}
	}
}
