package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;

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
 * Item provider of a variable's configuration: the value and type the user gives, with the
 * references copied from the feature model as children.
 *
 * @generated
 */
public class VariableAttributeConfigurationItemProvider extends AttributeConfigurationItemProvider {

	public VariableAttributeConfigurationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addValuePropertyDescriptor(object);
			addTypePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_VariableAttributeConfiguration_value_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_VariableAttributeConfiguration_value_feature",
						"_UI_VariableAttributeConfiguration_type"),
				DfmconfPackage.Literals.VARIABLE_ATTRIBUTE_CONFIGURATION__VALUE,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_VariableAttributeConfiguration_type_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_VariableAttributeConfiguration_type_feature",
						"_UI_VariableAttributeConfiguration_type"),
				DfmconfPackage.Literals.VARIABLE_ATTRIBUTE_CONFIGURATION__TYPE,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmconfPackage.Literals.VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES);
		}
		return childrenFeatures;
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/VariableAttributeConfiguration.png"));
	}

	/**
	 * "Variable name = value", or just "Variable name" while no value is given.
	 */
	@Override
	public String getText(Object object) {
		String value = ((VariableAttributeConfiguration) object).getValue();
		String name = getAttributeName(object);
		String label = getString("_UI_VariableAttributeConfiguration_type") + (name == null ? "" : " " + name);
		return value == null ? label : label + " = " + value;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(VariableAttributeConfiguration.class)) {
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__VALUE:
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__TYPE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

}
