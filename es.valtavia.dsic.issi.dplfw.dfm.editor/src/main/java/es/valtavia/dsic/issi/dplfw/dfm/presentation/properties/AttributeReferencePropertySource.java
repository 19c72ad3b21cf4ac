/*
 * Property source for Reference objects that keeps the default EMF handling of values and changes
 * only how each property descriptor is built.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/*
 * IPropertySource for providing a custom property descriptor
 */
public final class AttributeReferencePropertySource extends PropertySource {

	public AttributeReferencePropertySource(Object object, IItemPropertySource itemPropertySource) {
		super(object, itemPropertySource);
	}

	@Override
	protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		// Called once per item descriptor; object is the inherited field holding the model object
		// passed to the constructor.
		return new AttributeReferencePropertyDescriptor(object, itemPropertyDescriptor);
	}

}
