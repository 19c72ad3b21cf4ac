package es.valtavia.dsic.issi.dplfw.dfmconf;

import es.valtavia.dsic.issi.dplfw.dfm.VariableType;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Variable Attribute Configuration</b></em>'.
 *
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getVariableAttributeConfiguration()
 * @model
 * @generated
 */
public interface VariableAttributeConfiguration extends AttributeConfiguration {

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
	VariableType getType();

	/**
	 * @generated
	 */
	void setType(VariableType value);

	/**
	 * @model containment="true" required="true"
	 * @generated
	 */
	EList<Reference> getReferences();

} // VariableAttributeConfiguration
