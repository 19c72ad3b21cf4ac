/*
 * Adapts a Criterion for EMF editors as a node labelled by its value, with editable value and
 * metadataElement properties. The descriptors are built on the first request and cached. Changes
 * to either feature trigger only a label update, because no children features are declared here.
 * Strings and images come from DfmEditPlugin.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.Criterion;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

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
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfm.Criterion} object.
 */
public class CriterionItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public CriterionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once and cached, and the rows are appended in order: value, then
		// metadataElement. The super call must come first because it creates the list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addValuePropertyDescriptor(object);
			addMetadataElementPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Value feature.
	 */
	protected void addValuePropertyDescriptor(Object object) {
		// The flags make the value settable, single-line and without sorted choices, and the row
		// shows the generic value icon. The adapter factory must be a ComposeableAdapterFactory
		// for the root lookup.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Criterion_value_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Criterion_value_feature", "_UI_Criterion_type"),
				 DfmPackage.Literals.CRITERION__VALUE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the MetadataElement feature.
	 */
	protected void addMetadataElementPropertyDescriptor(Object object) {
		// The metadataElement row uses the same flags and icon as the value row.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Criterion_metadataElement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Criterion_metadataElement_feature", "_UI_Criterion_type"),
				 DfmPackage.Literals.CRITERION__METADATA_ELEMENT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns Criterion.png.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Criterion.png"));
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	@Override
	public String getText(Object object) {
		// The value drives the label after toString. Null or empty gives only the type label,
		// while value "draft" gives "<type label> draft".
		Object labelValue = ((Criterion)object).getValue();
		String label = labelValue == null ? null : labelValue.toString();
		return label == null || label.length() == 0 ?
			getString("_UI_Criterion_type") :
			getString("_UI_Criterion_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Both features are shown as property rows, so a change to either fires a label update and
		// no content refresh. Other notifications go to the superclass.
		switch (notification.getFeatureID(Criterion.class)) {
			case DfmPackage.CRITERION__VALUE:
			case DfmPackage.CRITERION__METADATA_ELEMENT:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Strings missing from DfmEditPlugin fall back to the datatypes edit plugin it delegates
		// to.
		return DfmEditPlugin.INSTANCE;
	}

}
