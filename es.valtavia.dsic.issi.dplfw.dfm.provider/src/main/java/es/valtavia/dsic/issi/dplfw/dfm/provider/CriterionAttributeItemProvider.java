/*
 * Extends the attribute item provider so that a CriterionAttribute also shows its criteria as tree
 * children and can have new Criterion children created. The properties, label and icon are not
 * overridden here, so they come from the superclass.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.CriterionAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfm.CriterionAttribute} object.
 */
public class CriterionAttributeItemProvider extends AttributeItemProvider {
	public CriterionAttributeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The superclass call runs first, so any children features it adds come before criteria
		// and the cached list exists before this add runs.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmPackage.Literals.CRITERION_ATTRIBUTE__CRITERIA);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Only criteria is handled here, as a structural refresh. Every other feature, including
		// the inherited attribute features, goes to the superclass.
		switch (notification.getFeatureID(CriterionAttribute.class)) {
			case DfmPackage.CRITERION_ATTRIBUTE__CRITERIA:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// The Criterion prototype is created fresh on each call and paired with the criteria
		// feature.
		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.CRITERION_ATTRIBUTE__CRITERIA,
				 DfmFactory.eINSTANCE.createCriterion()));
	}

}
