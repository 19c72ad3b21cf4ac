/*
 * Supplies the document feature type attribute and the "Type:" label to the inherited enum
 * property section logic.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

import org.eclipse.emf.ecore.EAttribute;

public class DocumentFeatureTypePropertySection extends AbstractEnumPropertySection {

	@Override
	protected EAttribute getFeature() {
		return DfmPackage.eINSTANCE.getDocumentFeature_Type();
	}
	
	@Override
	protected String getLabelText() {
		return "Type:";
	}
	
}
