package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.link;

import org.eclipse.jface.viewers.IBaseLabelProvider;

public interface ILinkLabelProvider extends IBaseLabelProvider
{
	/**
	 * Returns the text to display as the link label
	 * 
	 * @param element
	 *            the IE
	 * @return string
	 */
	public String getLink(Object element);
}
