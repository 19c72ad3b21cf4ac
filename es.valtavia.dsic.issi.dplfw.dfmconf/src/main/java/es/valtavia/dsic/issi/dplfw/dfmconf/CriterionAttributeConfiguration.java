package es.valtavia.dsic.issi.dplfw.dfmconf;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;

/**
 * A representation of the model object '<em><b>Criterion Attribute Configuration</b></em>': the
 * search criteria of a feature and the information element chosen with them.
 *
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getCriterionAttributeConfiguration()
 * @model
 * @generated
 */
public interface CriterionAttributeConfiguration extends AttributeConfiguration {

	/**
	 * @model containment="true" required="true"
	 * @generated
	 */
	EList<Criterion> getCriteria();

	/**
	 * @model dataType="es.valtavia.dsic.issi.dplfw.datatypes.URI"
	 * @generated
	 */
	URI getInfoElementURICandidate();

	/**
	 * @generated
	 */
	void setInfoElementURICandidate(URI value);

} // CriterionAttributeConfiguration
