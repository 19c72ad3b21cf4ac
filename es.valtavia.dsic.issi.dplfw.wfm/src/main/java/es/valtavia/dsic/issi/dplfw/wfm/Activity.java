package es.valtavia.dsic.issi.dplfw.wfm;

import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A workflow step with a name, description, one responsible actor, editor and reader lists, an
 * attached info element, an approval flag and the configuration selection it comes from.
 */
public interface Activity extends EObject{
	String getName();
	void setName(String name);
	String getDescription();
	void setDescription(String value);
	Actor getResponsible();
	void setResponsible(Actor value);
	EList<Actor> getEditors();
	EList<Actor> getReaders();
	InfoElement getInfoElement();
	void setInfoElement(InfoElement value);
	/**
	 * Keep the spelling "Aproved", because ACTIVITY__APROVED and getActivity_Aproved use the same
	 * name.
	 */
	boolean isAproved();
	void setAproved(boolean value);
	DocumentFeatureSelection getDocumentFeatureSelection();
	void setDocumentFeatureSelection(DocumentFeatureSelection value);
	
}
