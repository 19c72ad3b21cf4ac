/*
 * Sets a feature of an object to a new value, with all three passed untyped.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common;

public interface IPropertyModifier {
	
	public void setValue(Object objectToEdit, Object feature, Object value);

}
