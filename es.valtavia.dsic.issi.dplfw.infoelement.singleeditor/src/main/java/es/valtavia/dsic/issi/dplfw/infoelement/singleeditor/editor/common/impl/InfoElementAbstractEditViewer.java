/*
 * Edit viewer base that adds a stored IPropertyModifier to the display-viewer base; the field is
 * returned as is and stays null until setPropertyModifier is called.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEEditViewer;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IPropertyModifier;

public abstract class InfoElementAbstractEditViewer extends InfoElementAbstractDisplayViewer implements IIEEditViewer {
	
	private IPropertyModifier propertyModifier;

	public IPropertyModifier getPropertyModifier() {
		return propertyModifier;
	}

	public void setPropertyModifier(IPropertyModifier propertyModifier) {
		this.propertyModifier = propertyModifier;
	}
}
