package es.valtavia.dsic.issi.tipex.dfm.presentation;

import es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * 
 * This is the customization of the AdapterFactoryContentProvider generated
 * by EMF to use the customized PropertySource {@link ContentDocumentFeaturePropertySource}
 * to have several files and several actors.
 */
final class DfmAdapterFactoryContentProvider extends AdapterFactoryContentProvider {
	
	DfmAdapterFactoryContentProvider(final AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
	
	/**
	 * Called by the property sheet for each selected object, so this test runs on every selection
	 * change.
	 */
	@Override
	protected IPropertySource createPropertySource(final Object object, final IItemPropertySource itemPropertySource) {
		// Only ContentDocumentFeature objects get the custom property source; all other objects
		// keep the default EMF descriptors and cell editors.
		if(object instanceof ContentDocumentFeature) {
			return new ContentDocumentFeaturePropertySource(object, itemPropertySource);
		}
		return super.createPropertySource(object, itemPropertySource);
	}
	
}
