package es.valtavia.dsic.issi.tipex.wfm;

import es.valtavia.dsic.issi.tipex.infoelements.InfoElement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A workflow step with a name, description, one responsible actor, editor and reader lists, an
 * attached info element and an approval flag.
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
	
}
