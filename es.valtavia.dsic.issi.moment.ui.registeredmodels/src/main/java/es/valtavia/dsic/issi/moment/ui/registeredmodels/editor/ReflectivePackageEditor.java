/*
 * Shows a registered package as a read-only tree. The input's package becomes the viewer's root,
 * and EMF's reflective item providers supply its children and labels. Nothing can be edited, so
 * the save methods do nothing.
 */
package es.valtavia.dsic.issi.moment.ui.registeredmodels.editor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor "moment.reflectivePackageEditor": a read-only tree of a registered package (its
 * classifiers, their features and operations) on EMF's reflective item providers.
 */
public class ReflectivePackageEditor extends EditorPart {

	/**
	 * One factory is shared by the content and label providers; it is disposed with the editor.
	 */
	private final ReflectiveItemProviderAdapterFactory adapterFactory = new ReflectiveItemProviderAdapterFactory();

	/**
	 * Set only in createPartControl, so setFocus depends on that having run.
	 */
	private TreeViewer viewer;

	/**
	 * The input is not checked here; a non-EPackageEditorInput fails later at the cast in
	 * createPartControl.
	 */
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		setTitleToolTip(input.getToolTipText());
	}

	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		viewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		viewer.setInput(((EPackageEditorInput) getEditorInput()).getEPackage());
		// Publishes the tree's selection to the workbench, such as the Properties view.
		getSite().setSelectionProvider(viewer);
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}

	public void dispose() {
		// Takes the item providers off the live registered package.
		adapterFactory.dispose();
		super.dispose();
	}

	/**
	 * Always false, since no change can be made; doSave and doSaveAs therefore have nothing to
	 * write.
	 */
	public boolean isDirty() {
		return false;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
	}
}
