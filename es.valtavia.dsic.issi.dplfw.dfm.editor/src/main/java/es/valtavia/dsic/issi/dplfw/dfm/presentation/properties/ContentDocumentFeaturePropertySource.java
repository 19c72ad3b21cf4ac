/*
 * Property source for ContentDocumentFeature objects that acts like the default EMF one, except
 * that every property gets a ResourcePropertyDescriptor.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/*
 * IPropertySource for providing a custom property descriptor
 */
public final class ContentDocumentFeaturePropertySource extends PropertySource {

	public ContentDocumentFeaturePropertySource(Object object, IItemPropertySource itemPropertySource) {
		super(object, itemPropertySource);
	}

	@Override
	protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		// Passes the inherited object field set by the constructor, so each descriptor knows which
		// model object it edits.
		return new ResourcePropertyDescriptor(object, itemPropertyDescriptor);
	}

}
