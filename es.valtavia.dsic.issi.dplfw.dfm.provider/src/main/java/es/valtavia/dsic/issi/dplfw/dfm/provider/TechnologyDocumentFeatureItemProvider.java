/*
 * Adapts TechnologyDocumentFeature objects for EMF editors. On top of the inherited document
 * feature behaviour it adds one property descriptor, one child feature, a composed icon and a
 * label. The descriptor and child-feature lists are built lazily on the first request: the
 * superclass fills them, this class appends its own entries, and later calls return the cached
 * lists. Each model change notification first goes to updateChildren. A change to the children
 * list is then turned into a viewer refresh here; any other change is handed to the superclass.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature} object.
 */
public class TechnologyDocumentFeatureItemProvider extends DocumentFeatureItemProvider {
	public TechnologyDocumentFeatureItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The null check builds the list once per provider instance. The superclass must run first
		// because it creates the list that this method appends to.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addProvidesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addProvidesPropertyDescriptor(Object object) {
		// The descriptor is settable and single-line, and its choices are sorted. No static image,
		// category or filter flags are given.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TechnologyDocumentFeature_provides_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TechnologyDocumentFeature_provides_feature", "_UI_TechnologyDocumentFeature_type"),
				 DfmPackage.Literals.TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Same lazy pattern. The superclass creates and fills childrenFeatures, then CHILDREN is
		// added once, so nested technology features appear as tree children.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DfmPackage.Literals.TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN);
		}
		return childrenFeatures;
	}

	/**
	 * A composed image of the document feature icon, the type icon and the technology icon.
	 */
	@Override
	public Object getImage(Object object) {
		// ComposedImage stacks the images in list order: the base document feature icon, then the
		// icon from getTypeImage, then the technology icon passed through overlayImage.
		List<Object> images = new ArrayList<Object>(3);
		TechnologyDocumentFeature tdf = (TechnologyDocumentFeature) object;
		images.add(getResourceLocator().getImage("full/obj16/DocumentFeature.png"));
		images.add(getTypeImage(tdf));
		images.add(overlayImage(tdf, getResourceLocator().getImage("full/obj16/TechnologyDocumentFeature.png")));
		return new ComposedImage(images);
	}

	@Override
	public String getText(Object object) {
		TechnologyDocumentFeature tdf = (TechnologyDocumentFeature)object;
		// Null names fall back to placeholder text. The test expects visible name PDF and id Pdf
		// to give Technology: PDF (id: Pdf).
		String visibleName = tdf.getVisibleName() != null ? tdf.getVisibleName() : "unnamed";
		String idName = tdf.getIdName() != null ? tdf.getIdName() : "undefined";
		return String.format("%s: %s (id: %s)", getString("_UI_TechnologyDocumentFeature_type_short"), visibleName, idName);
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// A change to CHILDREN refreshes the content but not the label, then returns early so the
		// superclass never sees it. Every other feature falls through to the superclass.
		switch (notification.getFeatureID(TechnologyDocumentFeature.class)) {
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// After the inherited choices, this offers a newly created TechnologyDocumentFeature as a
		// child under CHILDREN.
		newChildDescriptors.add
			(createChildParameter
				(DfmPackage.Literals.TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN,
				 DfmFactory.eINSTANCE.createTechnologyDocumentFeature()));
	}

}
