package es.valtavia.dsic.issi.tipex.dfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 *  Modela anotaciones (pares key->value) que describen y caracterizan la caracter√≠stica.
 */
public interface Annotation extends EObject {
	/**
	 * Entries are held in an EList, so they keep their insertion order; the type itself does
	 * nothing to stop two entries sharing a key.
	 */
	EList<AnnotationEntry> getEntries();
	String getName();
	void setName(String name);
}
