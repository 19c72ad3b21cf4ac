/*
 * Advanced tab section that replaces the default property source provider with one that yields the
 * Dfm-specific property sources.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.presentation.DfmAdapterFactoryContentProvider;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.AdvancedPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/*
 * Custom AdvancedPropertySection for providing Dfm specific content provider
 */
public class DfmAdvancedPropertySection extends AdvancedPropertySection {

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		// The super call must come first because it creates the page field that the last line
		// reconfigures.
		super.createControls(parent, aTabbedPropertySheetPage);
		// Precondition: the hosting page must be a DfmPropertySheetPage, otherwise this cast
		// throws ClassCastException; its editor supplies the adapter factory.
		DfmPropertySheetPage p = (DfmPropertySheetPage)aTabbedPropertySheetPage;
		page.setPropertySourceProvider(new DfmAdapterFactoryContentProvider(p.getAdapterFactory()));
	}

}
