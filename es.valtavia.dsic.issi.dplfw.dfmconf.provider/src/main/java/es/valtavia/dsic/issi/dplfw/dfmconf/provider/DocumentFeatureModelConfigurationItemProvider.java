package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.common.util.URI;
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
 * Item provider of the configuration root: the feature selections and global variables are its
 * children; the feature model it was built from is shown read-only, the contexts that filter the
 * tree can be chosen.
 *
 * @generated
 */
public class DocumentFeatureModelConfigurationItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource {

	public DocumentFeatureModelConfigurationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addDocumentFeatureModelURIPropertyDescriptor(object);
			addSelectedContextsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addDocumentFeatureModelURIPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_DocumentFeatureModelConfiguration_documentFeatureModelURI_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_DocumentFeatureModelConfiguration_documentFeatureModelURI_feature",
						"_UI_DocumentFeatureModelConfiguration_type"),
				DfmconfPackage.Literals.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL_URI,
				false, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addSelectedContextsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_DocumentFeatureModelConfiguration_selectedContexts_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_DocumentFeatureModelConfiguration_selectedContexts_feature",
						"_UI_DocumentFeatureModelConfiguration_type"),
				DfmconfPackage.Literals.DOCUMENT_FEATURE_MODEL_CONFIGURATION__SELECTED_CONTEXTS,
				true, false, true, null, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmconfPackage.Literals.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION);
			childrenFeatures.add(DfmconfPackage.Literals.DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES);
		}
		return childrenFeatures;
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DocumentFeatureModelConfiguration.png"));
	}

	/**
	 * The type name followed by the name of the feature model file the configuration is built from.
	 */
	@Override
	public String getText(Object object) {
		URI uri = ((DocumentFeatureModelConfiguration) object).getDocumentFeatureModelURI();
		return uri == null ? getString("_UI_DocumentFeatureModelConfiguration_type")
				: getString("_UI_DocumentFeatureModelConfiguration_type") + " " + uri.lastSegment();
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(DocumentFeatureModelConfiguration.class)) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL_URI:
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__SELECTED_CONTEXTS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, true));
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES:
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
