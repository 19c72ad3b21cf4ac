/*
 * Adapts Reference model objects for EMF editors. It provides two editable properties,
 * infoElementURI and referenceName, along with an icon, a label built from the reference name, and
 * viewer notifications. The descriptors are created on the first request and cached in the
 * inherited itemPropertyDescriptors list, URI first and then name. Because the label shows the
 * name, changes to feature IDs 0 and 1 become label-only refreshes. All strings and the icon are
 * resolved through DfmEditPlugin.INSTANCE.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.Reference;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class ReferenceItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public ReferenceItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// This runs only while the inherited list is null; the super call creates it, so both adds
		// happen once and later calls reuse the same list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addInfoElementURIPropertyDescriptor(object);
			addReferenceNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addInfoElementURIPropertyDescriptor(Object object) {
		// Settable, single-line and unsorted, shown with the generic value image and no category
		// or filter flags.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_Reference_infoElementURI_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Reference_infoElementURI_feature",
								"_UI_Reference_type"),
						DfmPackage.Literals.REFERENCE__INFO_ELEMENT_URI, true,
						false, false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addReferenceNamePropertyDescriptor(Object object) {
		// Same flags as the URI descriptor; only the display name, description keys and model
		// feature differ.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_Reference_referenceName_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Reference_referenceName_feature",
								"_UI_Reference_type"),
						DfmPackage.Literals.REFERENCE__REFERENCE_NAME, true,
						false, false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Object getImage(Object object) {
		// overlayImage lets the inherited code decorate the Reference icon for the given object.
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/Reference.png"));
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	@Override
	public String getText(Object object) {
		String label = ((Reference) object).getReferenceName();
		// A null or empty name yields only the type label; otherwise one space separates the type
		// label from the name, so name intro gives type label, space, intro. String.valueOf turns
		// a null lookup result into "null" instead of failing.
		return label == null || label.length() == 0 ? 
			getString("_UI_Reference_type") :
				new StringBuilder(String.valueOf(getString("_UI_Reference_type"))).append(" ").append(label).toString();
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// IDs 0 and 1 both refresh labels only and skip the inherited handler; any other ID falls
		// through to super.notifyChanged.
		switch (notification.getFeatureID(Reference.class)) {
		case 0:
		case 1:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// Delegates only, so no Reference-specific children are offered.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return DfmEditPlugin.INSTANCE;
	}

}
