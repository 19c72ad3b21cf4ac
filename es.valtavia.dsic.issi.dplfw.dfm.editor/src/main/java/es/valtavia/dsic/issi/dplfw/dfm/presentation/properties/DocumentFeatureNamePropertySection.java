/*
 * Configures a string property section with the DfmPackage attribute for a document feature's
 * visible name and the label text shown beside its field.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

import org.eclipse.emf.ecore.EAttribute;

public class DocumentFeatureNamePropertySection extends AbstractStringPropertySection {
	@Override
	protected EAttribute getFeature() {
		return DfmPackage.eINSTANCE.getDocumentFeature_VisibleName();
	}

	@Override
	protected String getLabelText() {
		return "Visible name:";
	}
	
}
