/*
 * Adapts VariableAttribute objects for EMF editors on top of the inherited attribute provider. It
 * adds a Type property, shows References as tree children, and offers a Reference as a creatable
 * child. The descriptor and child lists are built once, lazily: the superclass fills them and this
 * class appends afterwards. Notifications are sorted so that a type change refreshes only the
 * label and a reference change refreshes only the content.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute} object.
 */
public class VariableAttributeItemProvider extends AttributeItemProvider {
	public VariableAttributeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// This body runs only on the first call. The superclass creates the list before Type is
		// appended.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addTypePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Type feature.
	 */
	protected void addTypePropertyDescriptor(Object object) {
		// The descriptor is settable and single-line, its choices are unsorted, and it is shown
		// with the generic value image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_VariableAttribute_type_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_VariableAttribute_type_feature", "_UI_VariableAttribute_type"),
				 DfmPackage.Literals.VARIABLE_ATTRIBUTE__TYPE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			// References is added after the inherited child features, once per provider instance.
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmPackage.Literals.VARIABLE_ATTRIBUTE__REFERENCES);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Passes straight through to the superclass lookup.
		return super.getChildFeature(object, child);
	}

	@Override
	public void notifyChanged(Notification notification) {
		// updateChildren runs first so the provider's view of the children follows the change
		// before any viewer is told about it.
		updateChildren(notification);

		switch (notification.getFeatureID(VariableAttribute.class)) {
			// TYPE updates the label without a content refresh. REFERENCES refreshes the content
			// without a label update. Both cases return before the superclass is called.
			case DfmPackage.VARIABLE_ATTRIBUTE__TYPE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DfmPackage.VARIABLE_ATTRIBUTE__REFERENCES:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A new Reference instance is created on every call.
		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.VARIABLE_ATTRIBUTE__REFERENCES,
				 DfmFactory.eINSTANCE.createReference()));
	}

}
