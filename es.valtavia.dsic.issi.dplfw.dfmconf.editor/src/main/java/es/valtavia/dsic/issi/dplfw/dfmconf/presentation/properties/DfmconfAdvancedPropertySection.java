/*
 * Advanced tab of the tabbed property sheet that replaces the default property source provider
 * with DfmconfAdapterFactoryContentProvider, built on the editor's adapter factory.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfmconf.presentation.DfmconfAdapterFactoryContentProvider;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.AdvancedPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class DfmconfAdvancedPropertySection extends AdvancedPropertySection {

	public DfmconfAdvancedPropertySection() {
	}

    @Override
    public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
        super.createControls(parent, aTabbedPropertySheetPage);

        // The cast assumes a DfmconfPropertySheetPage hosts this section, and the superclass call
        // must come first because it creates the page set next.
        final DfmconfPropertySheetPage propertySheetPage = (DfmconfPropertySheetPage) aTabbedPropertySheetPage;
        page.setPropertySourceProvider(new DfmconfAdapterFactoryContentProvider(propertySheetPage.getAdapterFactory()));
    }
}
