package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;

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
 * Item provider of a feature selection: labelled and drawn as the feature it selects, with the
 * selections of the child features, its requires/excludes and its attribute configurations as
 * children.
 *
 * @generated
 */
public class DocumentFeatureSelectionItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource {

	public DocumentFeatureSelectionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addDocumentFeaturePropertyDescriptor(object);
			addSelectedPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addDocumentFeaturePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_DocumentFeatureSelection_documentFeature_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_DocumentFeatureSelection_documentFeature_feature",
						"_UI_DocumentFeatureSelection_type"),
				DfmconfPackage.Literals.DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE,
				false, false, false, null, null, null));
	}

	protected void addSelectedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_DocumentFeatureSelection_selected_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_DocumentFeatureSelection_selected_feature",
						"_UI_DocumentFeatureSelection_type"),
				DfmconfPackage.Literals.DOCUMENT_FEATURE_SELECTION__SELECTED,
				true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmconfPackage.Literals.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION);
			childrenFeatures.add(DfmconfPackage.Literals.DOCUMENT_FEATURE_SELECTION__REQUIRES);
			childrenFeatures.add(DfmconfPackage.Literals.DOCUMENT_FEATURE_SELECTION__EXCLUDES);
			childrenFeatures.add(DfmconfPackage.Literals.DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION);
			childrenFeatures.add(DfmconfPackage.Literals.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION);
		}
		return childrenFeatures;
	}

	/**
	 * The image of the selected feature from the DFM label provider, or DocumentFeatureSelection.png
	 * when there is no feature.
	 */
	@Override
	public Object getImage(Object object) {
		DocumentFeature feature = ((DocumentFeatureSelection) object).getDocumentFeature();
		if (feature != null) {
			return DfmconfEditPlugin.getDfmLabelProvider().getImage(feature);
		}
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DocumentFeatureSelection.png"));
	}

	/**
	 * The label of the selected feature from the DFM label provider, or the type name when there is
	 * no feature.
	 */
	@Override
	public String getText(Object object) {
		DocumentFeature feature = ((DocumentFeatureSelection) object).getDocumentFeature();
		if (feature != null) {
			return DfmconfEditPlugin.getDfmLabelProvider().getText(feature);
		}
		return getString("_UI_DocumentFeatureSelection_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(DocumentFeatureSelection.class)) {
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE:
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__SELECTED:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION:
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__REQUIRES:
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__EXCLUDES:
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION:
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return DfmconfEditPlugin.INSTANCE;
	}

}
