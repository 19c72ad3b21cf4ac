/*
 * Creates the controls for a tabbed property section by running the standard setup and then
 * wrapping the hosting page's adapter factory in a Dfm content provider.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.presentation.DfmAdapterFactoryContentProvider;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class ReferencePropertySection extends AbstractPropertySection {
	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		// Only a DfmPropertySheetPage can host this section, since it alone has getAdapterFactory;
		// another page type throws ClassCastException here.
		DfmPropertySheetPage page = (DfmPropertySheetPage)aTabbedPropertySheetPage;
		DfmAdapterFactoryContentProvider contentProvider = new DfmAdapterFactoryContentProvider(page.getAdapterFactory());
		Object propertySource = contentProvider.getPropertySource(null);
	}

}
