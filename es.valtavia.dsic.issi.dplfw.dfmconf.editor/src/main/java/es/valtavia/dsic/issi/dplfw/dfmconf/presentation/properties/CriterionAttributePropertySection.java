/*
 * Property section that builds the standard controls and then makes a content provider from the
 * page's adapter factory, asking it for the property source of a null object. The page passed in
 * must be a DfmconfPropertySheetPage, since the cast fails otherwise.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfmconf.presentation.DfmconfAdapterFactoryContentProvider;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class CriterionAttributePropertySection extends AbstractPropertySection {

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
		super.createControls(parent, tabbedPropertySheetPage);

		DfmconfAdapterFactoryContentProvider cp = new DfmconfAdapterFactoryContentProvider(
					((DfmconfPropertySheetPage) tabbedPropertySheetPage).getAdapterFactory());
		cp.getPropertySource(null);
	}
}
