/*
 * Creates the controls of a tabbed property section: the standard section setup runs first, then a
 * Dfm content provider is built over the adapter factory of the hosting page.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.presentation.DfmAdapterFactoryContentProvider;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Properties view section for features
 *
 */
public class FeaturePropertySection extends AbstractPropertySection {
	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		// The cast requires this section to sit in a DfmPropertySheetPage; any other
		// TabbedPropertySheetPage makes it throw ClassCastException.
		DfmPropertySheetPage page = (DfmPropertySheetPage)aTabbedPropertySheetPage;
		DfmAdapterFactoryContentProvider contentProvider = new DfmAdapterFactoryContentProvider(page.getAdapterFactory());
		Object propertySource = contentProvider.getPropertySource(null);
	}

}
