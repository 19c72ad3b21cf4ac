package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Item provider of a feature's search criterion: the criteria are its children, the information
 * element chosen with them is its editable property.
 *
 * @generated
 */
public class CriterionAttributeConfigurationItemProvider extends AttributeConfigurationItemProvider {

	public CriterionAttributeConfigurationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addInfoElementURICandidatePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addInfoElementURICandidatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_CriterionAttributeConfiguration_infoElementURICandidate_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_CriterionAttributeConfiguration_infoElementURICandidate_feature",
						"_UI_CriterionAttributeConfiguration_type"),
				DfmconfPackage.Literals.CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmconfPackage.Literals.CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA);
		}
		return childrenFeatures;
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/CriterionAttributeConfiguration.png"));
	}

	/**
	 * The type name followed by the chosen information element, if any.
	 */
	@Override
	public String getText(Object object) {
		URI candidate = ((CriterionAttributeConfiguration) object).getInfoElementURICandidate();
		return candidate == null ? getString("_UI_CriterionAttributeConfiguration_type")
				: getString("_UI_CriterionAttributeConfiguration_type") + " " + candidate;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(CriterionAttributeConfiguration.class)) {
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

}
