package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import es.valtavia.dsic.issi.dplfw.dfm.Attribute;
import es.valtavia.dsic.issi.dplfw.dfmconf.AttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;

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

/**
 * Common item provider of the attribute configurations: shows the configured attribute of the
 * feature model, read-only.
 *
 * @generated
 */
public class AttributeConfigurationItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource {

	public AttributeConfigurationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addAttributePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addAttributePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_AttributeConfiguration_attribute_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_AttributeConfiguration_attribute_feature",
						"_UI_AttributeConfiguration_type"),
				DfmconfPackage.Literals.ATTRIBUTE_CONFIGURATION__ATTRIBUTE,
				false, false, false, null, null, null));
	}

	/**
	 * The id name of the configured attribute, or null when there is none.
	 */
	protected String getAttributeName(Object object) {
		Attribute attribute = ((AttributeConfiguration) object).getAttribute();
		return attribute == null ? null : attribute.getIdName();
	}

	@Override
	public String getText(Object object) {
		String label = getAttributeName(object);
		return label == null || label.length() == 0 ? getString("_UI_AttributeConfiguration_type")
				: getString("_UI_AttributeConfiguration_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(AttributeConfiguration.class)) {
			case DfmconfPackage.ATTRIBUTE_CONFIGURATION__ATTRIBUTE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return DfmconfEditPlugin.INSTANCE;
	}

}
