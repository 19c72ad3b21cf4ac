/*
 * Supplies property sources for the editor's property sheet, sending criterion attribute
 * configurations to a dedicated property source and leaving every other object to the inherited
 * EMF behaviour.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation;

import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.presentation.properties.CriterionAttributePropertySource;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;

public class DfmconfAdapterFactoryContentProvider extends
		AdapterFactoryContentProvider {

	public DfmconfAdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	protected IPropertySource createPropertySource(Object object,
			IItemPropertySource itemPropertySource) {
		// Only this type gets the custom source, whose descriptors are
		// CriterionAttributePropertyDescriptor instances, and other objects keep the default.
		if (object instanceof CriterionAttributeConfiguration) {
			return new CriterionAttributePropertySource(object,
					itemPropertySource);
		} else {
			return super.createPropertySource(object, itemPropertySource);
		}
	}
}
