/*
 * A key string paired with a value string, both settable.
 */
package es.valtavia.dsic.issi.tipex.dfm;

import org.eclipse.emf.ecore.EObject;

public interface AnnotationEntry extends EObject {
	String getKey();
	void setKey(String key);
	String getValue();
	void setValue(String value);
}
