package es.valtavia.dsic.issi.dplfw.wfm.diagram.part;

import es.valtavia.dsic.issi.dplfw.wfm.provider.WfmItemProviderAdapterFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in of the wfm diagram: its images, preferences and log.
 */
public class WfmDiagramEditorPlugin extends AbstractUIPlugin {

	public static final String ID = "es.valtavia.dsic.issi.dplfw.wfm.diagram"; //$NON-NLS-1$

	/**
	 * Set in start and cleared in stop, so getInstance returns null outside the plug-in's active
	 * life.
	 */
	private static WfmDiagramEditorPlugin instance;

	private ComposedAdapterFactory adapterFactory;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
		// The model's item providers are added first and the reflective factory after them, which
		// serves as the fallback.
		adapterFactory = new ComposedAdapterFactory(new WfmItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
	}

	public void stop(BundleContext context) throws Exception {
		// Any later call that uses the adapter factory, such as getItemImageDescriptor, would hit
		// null after this.
		adapterFactory.dispose();
		adapterFactory = null;
		instance = null;
		super.stop(context);
	}

	public static WfmDiagramEditorPlugin getInstance() {
		return instance;
	}

	/**
	 * The icon the model's item providers give the item.
	 */
	public ImageDescriptor getItemImageDescriptor(Object item) {
		IItemLabelProvider labelProvider = (IItemLabelProvider) adapterFactory.adapt(item, IItemLabelProvider.class);
		if (labelProvider != null) {
			return ExtendedImageRegistry.getInstance().getImageDescriptor(labelProvider.getImage(item));
		}
		return null;
	}

	public static ImageDescriptor getBundledImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(ID, path);
	}

	/**
	 * Returns the image at the given path of this plug-in, cached in the image registry.
	 */
	public Image getBundledImage(String path) {
		// The path doubles as the registry key, so each image is loaded once and is owned by the
		// registry; callers must not dispose it.
		Image image = getImageRegistry().get(path);
		if (image == null) {
			getImageRegistry().put(path, getBundledImageDescriptor(path));
			image = getImageRegistry().get(path);
		}
		return image;
	}

	public void logError(String error) {
		logError(error, null);
	}

	public void logError(String error, Throwable throwable) {
		// With no message given, the throwable's message is used instead; both may still be null.
		if (error == null && throwable != null) {
			error = throwable.getMessage();
		}
		getLog().log(new Status(IStatus.ERROR, ID, IStatus.OK, error, throwable));
	}

}
