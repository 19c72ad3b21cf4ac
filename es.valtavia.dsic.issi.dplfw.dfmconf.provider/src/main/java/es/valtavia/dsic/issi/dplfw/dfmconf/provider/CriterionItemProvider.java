package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import es.valtavia.dsic.issi.dplfw.dfmconf.Criterion;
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
 * Item provider of a search criterion: the metadata element it searches and the value.
 *
 * @generated
 */
public class CriterionItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource {

	public CriterionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addValuePropertyDescriptor(object);
			addMetadataElementPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Criterion_value_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Criterion_value_feature", "_UI_Criterion_type"),
				DfmconfPackage.Literals.CRITERION__VALUE,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addMetadataElementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Criterion_metadataElement_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Criterion_metadataElement_feature", "_UI_Criterion_type"),
				DfmconfPackage.Literals.CRITERION__METADATA_ELEMENT,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Criterion.png"));
	}

	/**
	 * "metadataElement: value", e.g. "title: Intro".
	 */
	@Override
	public String getText(Object object) {
		Criterion criterion = (Criterion) object;
		String value = criterion.getValue();
		return criterion.getMetadataElement() + ": " + (value == null ? "" : value);
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Criterion.class)) {
			case DfmconfPackage.CRITERION__VALUE:
			case DfmconfPackage.CRITERION__METADATA_ELEMENT:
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
