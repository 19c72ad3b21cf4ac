/*
 * Gives a DocumentFeature its tree label, icon, six property rows and three kinds of child. One
 * helper adds every property row and derives the label keys from a short feature name. The
 * requires, excludes and annotations lists appear as tree children and can receive a new
 * RequiresFeature, ExcludesFeature or Annotation. Notifications are split into label updates for
 * name and type changes and structural refreshes for the child lists. Both lists are cached on
 * first use, and strings and images come from DfmEditPlugin.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;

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
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature} object,
 * the base of the content and technology feature providers.
 */
public class DocumentFeatureItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public DocumentFeatureItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The six rows are appended once, in the order shown, after the super call creates the
		// list. The object passed on the first call fixes the result for later calls.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addPropertyDescriptor(DfmPackage.Literals.DOCUMENT_FEATURE__VISIBLE_NAME, "visibleName", true, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE);
			addPropertyDescriptor(DfmPackage.Literals.DOCUMENT_FEATURE__ID_NAME, "idName", true, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE);
			addPropertyDescriptor(DfmPackage.Literals.DOCUMENT_FEATURE__TYPE, "type", true, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE);
			// documentContext is settable and has its choice flag set, with no static icon. The
			// isRequiredBy and isExcludedBy rows below are not settable, so they are shown
			// read-only.
			addPropertyDescriptor(DfmPackage.Literals.DOCUMENT_FEATURE__DOCUMENT_CONTEXT, "documentContext", true, true, null);
			addPropertyDescriptor(DfmPackage.Literals.DOCUMENT_FEATURE__IS_REQUIRED_BY, "isRequiredBy", false, true, null);
			addPropertyDescriptor(DfmPackage.Literals.DOCUMENT_FEATURE__IS_EXCLUDED_BY, "isExcludedBy", false, true, null);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Adds a property descriptor for a feature of DocumentFeature, labelled from plugin.properties.
	 */
	protected void addPropertyDescriptor(EStructuralFeature feature, String name, boolean settable, boolean choiceOfValues, Object image) {
		// The label keys are built from name, so name "idName" gives the display key
		// "_UI_DocumentFeature_idName_feature". The description pattern is filled with that label
		// and "_UI_DocumentFeature_type". The settable and choiceOfValues arguments go into the
		// settable and sort-choices positions. Multi-line is always false, and no category or
		// filter flags are set.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DocumentFeature_" + name + "_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DocumentFeature_" + name + "_feature", "_UI_DocumentFeature_type"),
				 feature,
				 settable,
				 false,
				 choiceOfValues,
				 image,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The three features are added after the super call creates the list, in this order:
		// requires, excludes, annotations. The list is cached like the descriptors.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmPackage.Literals.DOCUMENT_FEATURE__REQUIRES);
			childrenFeatures.add(DfmPackage.Literals.DOCUMENT_FEATURE__EXCLUDES);
			childrenFeatures.add(DfmPackage.Literals.DOCUMENT_FEATURE__ANNOTATIONS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * Returns the icon of the feature's type (mandatory, optional, alternative, or).
	 */
	protected Object getTypeImage(DocumentFeature documentFeature) {
		// The file name is built from the literal of the feature's type, so a type whose literal
		// is "optional" gives "full/obj16/FeatureType_optional.png". The type must be non-null, or
		// getLiteral cannot be called.
		return getResourceLocator().getImage("full/obj16/FeatureType_" + documentFeature.getType().getLiteral() + ".png");
	}

	@Override
	public Object getImage(Object object) {
		// Every DocumentFeature gets the same base icon here, whatever its type.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DocumentFeature.png"));
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	@Override
	public String getText(Object object) {
		// The label comes from idName, not visibleName. Null or empty gives only the type label,
		// and idName "intro" gives "<type label> intro".
		String label = ((DocumentFeature)object).getIdName();
		return label == null || label.length() == 0 ?
			getString("_UI_DocumentFeature_type") :
			getString("_UI_DocumentFeature_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The visible name, id name and type change how the node is shown, so they fire label
		// updates. The three child lists fire content refreshes. documentContext, isRequiredBy and
		// isExcludedBy fall through to the superclass.
		switch (notification.getFeatureID(DocumentFeature.class)) {
			case DfmPackage.DOCUMENT_FEATURE__VISIBLE_NAME:
			case DfmPackage.DOCUMENT_FEATURE__ID_NAME:
			case DfmPackage.DOCUMENT_FEATURE__TYPE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DfmPackage.DOCUMENT_FEATURE__REQUIRES:
			case DfmPackage.DOCUMENT_FEATURE__EXCLUDES:
			case DfmPackage.DOCUMENT_FEATURE__ANNOTATIONS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each child list is paired with its own prototype, and every prototype is created fresh
		// on each call.
		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.DOCUMENT_FEATURE__REQUIRES,
				 DfmFactory.eINSTANCE.createRequiresFeature()));

		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.DOCUMENT_FEATURE__EXCLUDES,
				 DfmFactory.eINSTANCE.createExcludesFeature()));

		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.DOCUMENT_FEATURE__ANNOTATIONS,
				 DfmFactory.eINSTANCE.createAnnotation()));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return DfmEditPlugin.INSTANCE;
	}

}
