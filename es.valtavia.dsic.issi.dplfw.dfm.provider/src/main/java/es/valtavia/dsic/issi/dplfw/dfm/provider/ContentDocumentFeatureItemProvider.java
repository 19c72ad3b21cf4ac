package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ContentDocumentFeatureItemProvider extends DocumentFeatureItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ContentDocumentFeatureItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addInfoElementURIPropertyDescriptor(object);
			addResponsiblePropertyDescriptor(object);
			addEditorsPropertyDescriptor(object);
			addReadersPropertyDescriptor(object);
			addProvidedByPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Info Element URI feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addInfoElementURIPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ContentDocumentFeature_infoElementURI_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ContentDocumentFeature_infoElementURI_feature", "_UI_ContentDocumentFeature_type"),
				 DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__INFO_ELEMENT_URI,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Responsible feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addResponsiblePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ContentDocumentFeature_responsible_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ContentDocumentFeature_responsible_feature", "_UI_ContentDocumentFeature_type"),
				 DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__RESPONSIBLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Editors feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addEditorsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ContentDocumentFeature_editors_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ContentDocumentFeature_editors_feature", "_UI_ContentDocumentFeature_type"),
				 DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__EDITORS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Readers feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addReadersPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ContentDocumentFeature_readers_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ContentDocumentFeature_readers_feature", "_UI_ContentDocumentFeature_type"),
				 DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__READERS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Provided By feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addProvidedByPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ContentDocumentFeature_providedBy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ContentDocumentFeature_providedBy_feature", "_UI_ContentDocumentFeature_type"),
				 DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__PROVIDED_BY,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__CHILDREN);
			childrenFeatures.add(DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__SEARCH_CRITERION);
			childrenFeatures.add(DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__VARIABLE_ATTRIBUTES);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns a composed image of the document feature icon, the type icon and an icon
	 * that shows whether an info element URI is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		List<Object> images = new ArrayList<Object>(3);
		ContentDocumentFeature cdf = (ContentDocumentFeature) object;
		
		images.add(getResourceLocator().getImage("full/obj16/DocumentFeature.png"));
		images.add(getTypeImage(cdf));
		
		if (cdf.getInfoElementURI() != null) {
			images.add(overlayImage(cdf, getResourceLocator().getImage("full/obj16/ContentDocumentFeature.png")));
		} else {
			images.add(overlayImage(cdf, getResourceLocator().getImage("full/obj16/ContentDocumentFeatureNoIE.png")));
		}
		
		ComposedImage result = new ComposedImage(images);
		
		return result;
	}

	/**
	 * @generated NOT
	 */
	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		ContentDocumentFeature cdf = (ContentDocumentFeature)object;
		
		String visibleName = "unnamed";
		String idName = "undefined";
		String _UI_CDF_Short = getString("_UI_ContentDocumentFeature_type_short");
		
		if ((cdf.getIdName() != null)) {
			idName = cdf.getIdName();
		}
		if ((cdf.getVisibleName() != null)) {
			visibleName = cdf.getVisibleName();
		}
		return String.format("%s: %s (id: %s)", _UI_CDF_Short, visibleName, idName);
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(ContentDocumentFeature.class)) {
			case 9:
			case 10:
			case 11:
			case 12:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case 13:
			case 15:
			case 16:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__CHILDREN,
				 DfmFactory.eINSTANCE.createContentDocumentFeature()));

		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__SEARCH_CRITERION,
				 DfmFactory.eINSTANCE.createCriterionAttribute()));

		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__VARIABLE_ATTRIBUTES,
				 DfmFactory.eINSTANCE.createVariableAttribute()));
	}

}
