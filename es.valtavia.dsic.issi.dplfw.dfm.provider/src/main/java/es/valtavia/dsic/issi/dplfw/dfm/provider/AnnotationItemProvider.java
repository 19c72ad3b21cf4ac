/*
 * Adapts an Annotation model object for EMF editors as a named node whose contained entries appear
 * as its tree children. It exposes one editable name property and adds the entries feature as its
 * children feature. It offers a fresh AnnotationEntry as the child that can be created. Change
 * notifications are mapped onto label updates or structural refreshes. The descriptor list and the
 * children-feature list are both built lazily and cached in inherited fields, and strings and
 * images come from DfmEditPlugin.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.Annotation;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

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
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfm.Annotation} object.
 */
public class AnnotationItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public AnnotationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once and cached, so only the object passed on the first call matters.
		// The super call must run first so that the list exists before the name row is appended.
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
		// adapter factory is used, so the adapter factory must be a ComposeableAdapterFactory.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Annotation_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Annotation_name_feature", "_UI_Annotation_type"),
				 DfmPackage.Literals.ANNOTATION__NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Entries is added after the super call creates the list, so every AnnotationEntry held in
		// the entries feature is shown under its Annotation. Like the descriptors, this list is
		// filled once per provider.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmPackage.Literals.ANNOTATION__ENTRIES);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns Annotation.png.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Annotation.png"));
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	@Override
	public String getText(Object object) {
		// The name drives the label: a null or empty name leaves only the type label, while name
		// "author" gives "<type label> author".
		Object labelValue = ((Annotation)object).getName();
		String label = labelValue == null ? null : labelValue.toString();
		return label == null || label.length() == 0 ?
			getString("_UI_Annotation_type") :
			getString("_UI_Annotation_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// A name change only needs this node's label redrawn. A change to entries adds or removes
		// tree children, so it fires a content refresh without a label update.
		switch (notification.getFeatureID(Annotation.class)) {
			case DfmPackage.ANNOTATION__NAME:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DfmPackage.ANNOTATION__ENTRIES:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// The prototype passed to createChildParameter is a new AnnotationEntry made on each call
		// and paired with the entries feature it will be added to.
		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.ANNOTATION__ENTRIES,
				 DfmFactory.eINSTANCE.createAnnotationEntry()));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return DfmEditPlugin.INSTANCE;
	}

}
