/*
 * Serves a class of the infoelements model in EMF.Edit viewers by reading that class's attributes
 * and containments at run time rather than using per-class code. Property descriptors and children
 * features are cached in this instance the first time they are asked for. The cached lists follow
 * the class of the first object queried, so one instance must only ever serve objects of a single
 * class. Labels, icons and property texts come from the edit plug-in's resource locator, which
 * falls back to the datatypes edit plug-in.
 */
package es.valtavia.dsic.issi.dplfw.infoelements.provider;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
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
 * The item provider of a class of the infoelements model, read from the class (one instance per
 * class):
 * a property for each attribute (the uuid read-only), the contained objects as children, the
 * type and title (or variable name) as label, and an icon named after the class.
 */
public class InfoelementsItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public InfoelementsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// super creates the empty cached list on first use.
			super.getPropertyDescriptors(object);
		}
		// The list is filled only while it is empty, so later calls reuse the descriptors built
		// for the first object.
		if (itemPropertyDescriptors.isEmpty()) {
			for (EAttribute attribute : ((EObject) object).eClass().getEAllAttributes()) {
				// The key uses the class that declares the attribute, so an inherited uuid looks
				// up "_UI_InfoElement_uuid_feature" whatever the object's own class.
				String owner = attribute.getEContainingClass().getName();
				// The descriptor is settable only when the attribute is not the uuid; it is not
				// multi-line, its choices are not sorted, and it has no category or filter flags.
				itemPropertyDescriptors.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_" + owner + "_" + attribute.getName() + "_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_" + owner + "_" + attribute.getName() + "_feature", "_UI_" + owner + "_type"),
						attribute, attribute != InfoelementsPackage.Literals.INFO_ELEMENT__UUID, false, false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
			}
		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			// super creates the list, and then every containment is added, inherited ones
			// included; this runs only once per instance.
			super.getChildrenFeatures(object);
			childrenFeatures.addAll(((EObject) object).eClass().getEAllContainments());
		}
		return childrenFeatures;
	}

	@Override
	public Object getImage(Object object) {
		// The icon path is "full/obj16/" followed by the class name, for example
		// full/obj16/TextIE.png. overlayImage lets the framework add its decorations on top.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/" + ((EObject) object).eClass().getName() + ".png"));
	}

	@Override
	public String getText(Object object) {
		EClass eClass = ((EObject) object).eClass();
		// VariableIEContents is labelled by idName and every other class by title; a class without
		// that feature gets just its type name.
		EStructuralFeature name = eClass.getEStructuralFeature(eClass == InfoelementsPackage.Literals.VARIABLE_IE_CONTENTS ? "idName" : "title");
		Object label = name == null ? null : ((EObject) object).eGet(name);
		String type = getString("_UI_" + eClass.getName() + "_type");
		// A TextIE titled "Intro" gives "Text IE Intro", while an empty or missing label gives
		// only the type.
		return label == null || label.toString().isEmpty() ? type : type + " " + label;
	}

	/**
	 * Refreshes the label on an attribute change and the children on a containment change.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached child wrappers are brought up to date first, so viewers see the new children when
		// they refresh.
		updateChildren(notification);
		if (notification.getFeature() instanceof EAttribute) {
			// An attribute change updates only the label and does not refresh the content.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
		} else if (notification.getFeature() instanceof EReference reference && reference.isContainment()) {
			// A containment change refreshes the content but leaves the label alone.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
		} else {
			// Any other change, such as a non-containment reference, goes to the default handling.
			super.notifyChanged(notification);
		}
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
		for (EReference containment : ((EObject) object).eClass().getEAllContainments()) {
			// Each containment offers one new child, built as a fresh object of the reference's
			// declared type.
			newChildDescriptors.add(createChildParameter(containment, EcoreUtil.create(containment.getEReferenceType())));
		}
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return InfoelementsEditPlugin.INSTANCE;
	}
}
