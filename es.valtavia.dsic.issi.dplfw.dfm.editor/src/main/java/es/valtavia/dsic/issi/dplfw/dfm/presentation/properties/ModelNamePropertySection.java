/*
 * Supplies the document feature model name attribute and the "Model name:" label to the inherited
 * string property section logic.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

import org.eclipse.emf.ecore.EAttribute;

public class ModelNamePropertySection extends AbstractStringPropertySection {

	@Override
	protected EAttribute getFeature() {
		return DfmPackage.eINSTANCE.getDocumentFeatureModel_Name();
	}
	
	@Override
	protected String getLabelText() {
		return "Model name:";
	}
	
}
