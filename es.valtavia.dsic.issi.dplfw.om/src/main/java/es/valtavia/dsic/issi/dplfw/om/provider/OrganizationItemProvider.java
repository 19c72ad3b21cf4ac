package es.valtavia.dsic.issi.dplfw.om.provider;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.Organization;

import java.util.Collection;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.om.Organization} object.
 * <!-- begin-user-doc -->
 * Its children are all its users and its top-level units.
 * <!-- end-user-doc -->
 * @generated
 */
public class OrganizationItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * @generated
	 */
	public OrganizationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OmPackage.Literals.ORGANIZATION__USERS);
			childrenFeatures.add(OmPackage.Literals.ORGANIZATION__UNITS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns Organization.gif.
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Organization"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		return getString("_UI_Organization_type");
	}

	/**
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Organization.class)) {
			case OmPackage.ORGANIZATION__USERS:
			case OmPackage.ORGANIZATION__UNITS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OmPackage.Literals.ORGANIZATION__USERS,
				 OmFactory.eINSTANCE.createUser()));

		newChildDescriptors.add
			(createChildParameter
				(OmPackage.Literals.ORGANIZATION__UNITS,
				 OmFactory.eINSTANCE.createUnit()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return OmEditPlugin.INSTANCE;
	}

}
