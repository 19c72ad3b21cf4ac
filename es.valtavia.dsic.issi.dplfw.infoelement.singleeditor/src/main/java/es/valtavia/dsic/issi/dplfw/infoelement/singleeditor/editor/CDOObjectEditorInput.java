package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.IESingleEditorPlugin;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Editor input naming one object of a repository: the view (or transaction) that holds it, the
 * path of its resource and its fragment in that resource. Two inputs are equal when they name the
 * same object of the same repository, whatever their views.
 */
public class CDOObjectEditorInput implements IEditorInput {

	private final CDOView view;
	private final String resourcePath;
	private final String uriFragment;
	private final boolean closeViewOnDispose;
	private final String repositoryUUID;

	/**
	 * @param closeViewOnDispose whether the input owns the view: {@link #dispose()} then closes it
	 */
	public CDOObjectEditorInput(CDOView view, String resourcePath, String uriFragment, boolean closeViewOnDispose) {
		this.view = view;
		this.resourcePath = resourcePath;
		this.uriFragment = uriFragment;
		this.closeViewOnDispose = closeViewOnDispose;
		// Read once here, so equals and hashCode stay the same after the view or session is
		// closed.
		this.repositoryUUID = view.getSession().getRepositoryInfo().getUUID();
	}

	public CDOView getView() {
		return view;
	}

	/**
	 * @return the object in this input's view, or null when the view no longer holds it
	 */
	public EObject getObject() {
		try {
			return view.getResource(resourcePath).getEObject(uriFragment);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Closes the view when the input owns it; the changes it has not committed are lost. A
	 * session then left with no view (e.g. that of a closed search page) is closed too.
	 */
	public void dispose() {
		if (closeViewOnDispose && !view.isClosed()) {
			view.close();
			// The session is closed only when this view was its last.
			if (!view.getSession().isClosed() && view.getSession().getViews().length == 0) {
				view.getSession().close();
			}
		}
	}

	@Override
	public boolean exists() {
		// Not kept in the recently used list: the view does not outlive the workbench
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return AbstractUIPlugin.imageDescriptorFromPlugin(IESingleEditorPlugin.PLUGIN_ID, "icons/infoelement.png");
	}

	/**
	 * @return the title of the info element, or the name of its class while it has none
	 */
	@Override
	public String getName() {
		EObject object = getObject();
		if (object instanceof InfoElement && StringUtils.isNotBlank(((InfoElement) object).getTitle())) {
			return ((InfoElement) object).getTitle();
		}
		// Falls back to the fragment once the object is gone, so the name never depends on the
		// view still holding it.
		return object != null ? object.eClass().getName() : uriFragment;
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return String.format("%s (%s)", getName(), resourcePath);
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		EObject object = getObject();
		// isInstance(null) is false, so a vanished object adapts to null.
		return adapter.isInstance(object) ? adapter.cast(object) : null;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CDOObjectEditorInput that && repositoryUUID.equals(that.repositoryUUID)
				&& Objects.equals(uriFragment, that.uriFragment) && Objects.equals(resourcePath, that.resourcePath);
	}

	@Override
	public int hashCode() {
		// Uses the same three values as equals and leaves out the view, so equal inputs hash
		// alike.
		return Objects.hash(repositoryUUID, resourcePath, uriFragment);
	}
}
