package es.valtavia.dsic.issi.dplfw.wfm.provider;

import es.valtavia.dsic.issi.dplfw.wfm.Activity;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * The item provider shared by the activities: a label made of the type and the name, refreshed
 * when the name or the approval changes.
 */
public class ActivityItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider {

	public ActivityItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * "Task" for a task without a name, "Task Intro" for one named Intro.
	 */
	protected String getText(Object object, String typeKey) {
		String label = ((Activity)object).getName();
		return label == null || label.length() == 0 ?
			getString(typeKey) :
			getString(typeKey) + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Refreshes the cached children before the notification is forwarded.
		updateChildren(notification);

		// A change to the name or the approval refreshes only the label (content false, label
		// true), since both feed the displayed text. Every other feature goes to the default
		// handling.
		switch (notification.getFeatureID(Activity.class)) {
			case WfmPackage.ACTIVITY__NAME:
			case WfmPackage.ACTIVITY__APROVED:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Strings and icons for every activity provider come from the Wfm edit plugin.
		return WfmEditPlugin.INSTANCE;
	}

}
