package es.valtavia.dsic.issi.dplfw.dfmconf;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Reference</b></em>'.
 *
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getReference()
 * @model
 * @generated
 */
public interface Reference extends EObject {

	/**
	 * @model dataType="es.valtavia.dsic.issi.dplfw.datatypes.URI"
	 * @generated
	 */
	URI getInfoElementURI();

	/**
	 * @generated
	 */
	void setInfoElementURI(URI value);

	/**
	 * @model
	 * @generated
	 */
	String getReferenceName();

	/**
	 * @generated
	 */
	void setReferenceName(String value);

} // Reference
