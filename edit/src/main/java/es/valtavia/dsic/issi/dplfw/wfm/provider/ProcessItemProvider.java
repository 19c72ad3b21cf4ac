/*
 * Gives a Process its tree icon and a label made of the Process type string and the activity's
 * name.
 */
package es.valtavia.dsic.issi.dplfw.wfm.provider;

import org.eclipse.emf.common.notify.AdapterFactory;

/**
 * The item provider of a {@link es.valtavia.dsic.issi.dplfw.wfm.Process}.
 */
public class ProcessItemProvider extends ActivityItemProvider {

	public ProcessItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public Object getImage(Object object) {
		// The icon is Process from the plugin's icons, passed through overlayImage.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Process"));
	}

	@Override
	public String getText(Object object) {
		return getText(object, "_UI_Process_type");
	}

}
