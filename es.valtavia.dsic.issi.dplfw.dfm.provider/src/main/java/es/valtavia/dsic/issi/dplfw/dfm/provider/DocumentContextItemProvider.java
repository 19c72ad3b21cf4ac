/*
 * Adapts a DocumentContext for EMF editors as a node labelled by its name, with three editable
 * property rows: name, description and features. Name and description are plain single-line rows,
 * and the features row is built to sort its choices and has no fixed icon. The descriptor list is
 * built once on the first request and cached in an inherited field. Only name and description
 * changes are turned into viewer label updates here, and strings and images come from
 * DfmEditPlugin.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;

import java.util.Collection;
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
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfm.DocumentContext} object.
 */
public class DocumentContextItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public DocumentContextItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once, so the object passed on the first call fixes the rows. The super
		// call creates the list, after which the three rows are appended in order: name,
		// description, features.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addFeaturesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		// The flags make the name settable, single-line and without sorted choices. The cast
		// requires a ComposeableAdapterFactory, whose root factory serves lookups across the
		// composed factory.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DocumentContext_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DocumentContext_name_feature", "_UI_DocumentContext_type"),
				 DfmPackage.Literals.DOCUMENT_CONTEXT__NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Description feature.
	 */
	protected void addDescriptionPropertyDescriptor(Object object) {
		// The description row has the same flags as the name row, so even long text is edited on a
		// single line.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DocumentContext_description_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DocumentContext_description_feature", "_UI_DocumentContext_type"),
				 DfmPackage.Literals.DOCUMENT_CONTEXT__DESCRIPTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Features feature.
	 */
	protected void addFeaturesPropertyDescriptor(Object object) {
		// Unlike the other two rows, the sort-choices flag is true and the static image is null.
		// The choices offered for features are therefore sorted, and the row takes no fixed
		// generic-value icon.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DocumentContext_features_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DocumentContext_features_feature", "_UI_DocumentContext_type"),
				 DfmPackage.Literals.DOCUMENT_CONTEXT__FEATURES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This returns DocumentContext.png.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DocumentContext.png"));
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	@Override
	public String getText(Object object) {
		// The name drives the label: null or empty gives only the type label, and name "print"
		// gives "<type label> print".
		Object labelValue = ((DocumentContext)object).getName();
		String label = labelValue == null ? null : labelValue.toString();
		return label == null || label.length() == 0 ?
			getString("_UI_DocumentContext_type") :
			getString("_UI_DocumentContext_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Name and description changes relabel this node only. Features is not in the switch, so
		// its changes go to the superclass.
		switch (notification.getFeatureID(DocumentContext.class)) {
			case DfmPackage.DOCUMENT_CONTEXT__NAME:
			case DfmPackage.DOCUMENT_CONTEXT__DESCRIPTION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No child descriptors are added here beyond whatever the superclass collects.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// DfmEditPlugin resolves strings and images and falls back to the datatypes edit plugin
		// for keys it lacks.
		return DfmEditPlugin.INSTANCE;
	}

}
