package es.valtavia.dsic.issi.dplfw.dfmconf;

import es.valtavia.dsic.issi.dplfw.dfm.MetadataElement;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Criterion</b></em>'.
 *
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getCriterion()
 * @model
 * @generated
 */
public interface Criterion extends EObject {

	/**
	 * @model
	 * @generated
	 */
	String getValue();

	/**
	 * @generated
	 */
	void setValue(String value);

	/**
	 * @model
	 * @generated
	 */
	MetadataElement getMetadataElement();

	/**
	 * @generated
	 */
	void setMetadataElement(MetadataElement value);

} // Criterion
