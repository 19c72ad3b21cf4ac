/*
 * Lets a viewer get the InfoElement that a given input object stands for, on top of the usual
 * JFace content provider contract.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import org.eclipse.jface.viewers.IContentProvider;

public interface IIEContentProvider extends IContentProvider {
	
	public InfoElement getElement(Object input);
	
}
