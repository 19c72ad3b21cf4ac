/*
 * Display viewer that also accepts an IPropertyModifier to apply value changes through.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common;

public interface IIEEditViewer extends IIEDisplayViewer {

	void setPropertyModifier(IPropertyModifier propertyModifier);
	
}
