package es.valtavia.dsic.issi.dplfw.dfmconf;

import es.valtavia.dsic.issi.dplfw.dfm.Attribute;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Attribute Configuration</b></em>': the value a
 * configuration gives to an attribute of the feature model.
 *
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getAttributeConfiguration()
 * @model abstract="true"
 * @generated
 */
public interface AttributeConfiguration extends EObject {

	/**
	 * @model required="true"
	 * @generated
	 */
	Attribute getAttribute();

	/**
	 * @generated
	 */
	void setAttribute(Attribute value);

} // AttributeConfiguration
