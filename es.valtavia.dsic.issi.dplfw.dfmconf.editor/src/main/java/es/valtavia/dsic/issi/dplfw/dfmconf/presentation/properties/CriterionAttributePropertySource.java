/*
 * Property source for criterion attribute configurations, created by
 * DfmconfAdapterFactoryContentProvider, that wraps each item property descriptor in a
 * CriterionAttributePropertyDescriptor bound to the same model object.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.properties;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public final class CriterionAttributePropertySource extends PropertySource {
	public CriterionAttributePropertySource(Object object, IItemPropertySource itemPropertySource) {
		super(object, itemPropertySource);
	}

	@Override
	 protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		 return new CriterionAttributePropertyDescriptor(object, itemPropertyDescriptor);
	 }
}
