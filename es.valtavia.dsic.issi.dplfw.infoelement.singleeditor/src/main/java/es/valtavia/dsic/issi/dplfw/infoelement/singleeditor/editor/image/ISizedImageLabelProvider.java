/*
 * Label provider that supplies an object's image as raw bytes together with a width and a height
 * for it.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.image;

import org.eclipse.jface.viewers.IBaseLabelProvider;

public interface ISizedImageLabelProvider extends IBaseLabelProvider {
	
	public byte[] getImageBytes(Object object);
	
	public int getWidth(Object object);
	
	public int getHeight(Object object);
	
}
