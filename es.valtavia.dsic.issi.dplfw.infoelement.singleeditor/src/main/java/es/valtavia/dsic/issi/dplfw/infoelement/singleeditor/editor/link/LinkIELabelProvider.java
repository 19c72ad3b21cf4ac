/*
 * Supplies the link label for LinkIE elements, taken from their contents.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.link;

import es.valtavia.dsic.issi.dplfw.infoelements.LinkIE;

import org.eclipse.jface.viewers.BaseLabelProvider;

public class LinkIELabelProvider extends BaseLabelProvider
    implements ILinkLabelProvider
{
  public LinkIELabelProvider() {}
  
  public String getLink(Object element)
  {
    // A null element fails the instanceof test, so null, other types and null contents all yield
    // an empty string and never null.
    if ((element instanceof LinkIE)) {
      return ((LinkIE)element).getContents() != null ? ((LinkIE)element).getContents() : "";
    }
    return "";
  }
}
