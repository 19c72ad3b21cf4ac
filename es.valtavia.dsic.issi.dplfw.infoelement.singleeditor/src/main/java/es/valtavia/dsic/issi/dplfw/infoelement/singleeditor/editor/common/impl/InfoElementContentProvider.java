/*
 * Content provider whose getElement only casts the viewer input to InfoElement, so a null input
 * gives null and any other type throws ClassCastException; dispose and inputChanged hold no state
 * and do nothing.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEContentProvider;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import org.eclipse.jface.viewers.Viewer;

public class InfoElementContentProvider implements IIEContentProvider {

	@Override
	public void dispose() {}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}

	@Override
	public InfoElement getElement(Object input) {
		return (InfoElement)input;
	}

}
