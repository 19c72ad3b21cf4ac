/*
 * Gives a Task its tree icon and a label made of the Task type string and the activity's name.
 */
package es.valtavia.dsic.issi.dplfw.wfm.provider;

import org.eclipse.emf.common.notify.AdapterFactory;

/**
 * The item provider of a {@link es.valtavia.dsic.issi.dplfw.wfm.Task}.
 */
public class TaskItemProvider extends ActivityItemProvider {

	public TaskItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public Object getImage(Object object) {
		// The icon is Task from the plugin's icons, passed through overlayImage.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Task"));
	}

	@Override
	public String getText(Object object) {
		return getText(object, "_UI_Task_type");
	}

}
