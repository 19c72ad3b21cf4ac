/*
 * Supplies property sources for the Properties view and swaps in custom sources for two model
 * types. ContentDocumentFeature and Reference objects get their own PropertySource subclasses, and
 * every other object falls back to the default EMF behaviour.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.dfm.presentation.properties.AttributeReferencePropertySource;
import es.valtavia.dsic.issi.dplfw.dfm.presentation.properties.ContentDocumentFeaturePropertySource;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;

/*
 * Custom AdapterFactoryContentProvider for providing Dfm specific IPropertySource
 */
public class DfmAdapterFactoryContentProvider extends AdapterFactoryContentProvider {

	public DfmAdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	protected IPropertySource createPropertySource(Object object, IItemPropertySource itemPropertySource) {
		// Order matters for an object that is both a ContentDocumentFeature and a Reference: the
		// first check wins, so it gets the ContentDocumentFeature source.
		if(object instanceof ContentDocumentFeature) {
			return new ContentDocumentFeaturePropertySource(object, itemPropertySource);
		}
		else if(object instanceof Reference){
			return new AttributeReferencePropertySource(object, itemPropertySource);
		}
		else {
			return super.createPropertySource(object, itemPropertySource);
		}
	}

}
