/*
 * Adapts the DocumentFeatureModel, which holds features, contexts and a global variable attribute,
 * for EMF editors. It gives the model a name-based label and one editable name row. Its three
 * children features are shown as tree children, and it offers content and technology document
 * features, document contexts and variable attributes as new children. Name changes relabel the
 * node, while changes to any of the three contained features refresh its structure. The descriptor
 * and children lists are cached on first use, and strings and images come from DfmEditPlugin.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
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
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel} object.
 */
public class DocumentFeatureModelItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public DocumentFeatureModelItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once, with super first so that the list exists before the name row is
		// added. Only the first call's object is used.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		// The flags make the name settable, single-line and without sorted choices. The root
		// adapter factory requires the adapter factory to be a ComposeableAdapterFactory.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DocumentFeatureModel_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DocumentFeatureModel_name_feature", "_UI_DocumentFeatureModel_type"),
				 DfmPackage.Literals.DOCUMENT_FEATURE_MODEL__NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The three features are added once, after the super call, in this order: features,
		// contexts, global variable attribute.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmPackage.Literals.DOCUMENT_FEATURE_MODEL__FEATURES);
			childrenFeatures.add(DfmPackage.Literals.DOCUMENT_FEATURE_MODEL__CONTEXTS);
			childrenFeatures.add(DfmPackage.Literals.DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns DocumentFeatureModel.png.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DocumentFeatureModel.png"));
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	@Override
	public String getText(Object object) {
		// The name drives the label: null or empty gives only the type label, while name "report"
		// gives "<type label> report".
		Object labelValue = ((DocumentFeatureModel)object).getName();
		String label = labelValue == null ? null : labelValue.toString();
		return label == null || label.length() == 0 ?
			getString("_UI_DocumentFeatureModel_type") :
			getString("_UI_DocumentFeatureModel_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// A name change relabels the node only. Changes to features, contexts or the global
		// variable attribute alter the children, so they fire content refreshes without label
		// updates.
		switch (notification.getFeatureID(DocumentFeatureModel.class)) {
			case DfmPackage.DOCUMENT_FEATURE_MODEL__NAME:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DfmPackage.DOCUMENT_FEATURE_MODEL__FEATURES:
			case DfmPackage.DOCUMENT_FEATURE_MODEL__CONTEXTS:
			case DfmPackage.DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Two descriptors share the features feature, so both a ContentDocumentFeature and a
		// TechnologyDocumentFeature can be created there. Each prototype is made fresh on every
		// call.
		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.DOCUMENT_FEATURE_MODEL__FEATURES,
				 DfmFactory.eINSTANCE.createContentDocumentFeature()));

		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.DOCUMENT_FEATURE_MODEL__FEATURES,
				 DfmFactory.eINSTANCE.createTechnologyDocumentFeature()));

		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.DOCUMENT_FEATURE_MODEL__CONTEXTS,
				 DfmFactory.eINSTANCE.createDocumentContext()));

		// The variable attribute prototype is paired with the globalVariableAttribute feature
		// rather than with features.
		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE,
				 DfmFactory.eINSTANCE.createVariableAttribute()));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Keys missing from DfmEditPlugin are looked up in the datatypes edit plugin it delegates
		// to.
		return DfmEditPlugin.INSTANCE;
	}

}
