/*
 * An InfoElement that is also DitaRepresentable and adds one String contents property.
 */
package es.valtavia.dsic.issi.dplfw.infoelements;

public interface TextIE extends InfoElement, DitaRepresentable {
	String getContents();

	void setContents(String newValue);

}
