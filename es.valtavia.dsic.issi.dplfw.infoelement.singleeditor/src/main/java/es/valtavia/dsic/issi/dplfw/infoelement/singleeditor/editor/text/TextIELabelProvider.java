/*
 * Supplies the text label for TextIE elements, taken from their contents.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text;

import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;

import org.eclipse.jface.viewers.BaseLabelProvider;

public class TextIELabelProvider extends BaseLabelProvider
    implements ITextLabelProvider
{
  public TextIELabelProvider() {}
  
  public String getText(Object element)
  {
    // A null element fails the instanceof test, so null, other types and null contents all yield
    // an empty string.
    if ((element instanceof TextIE)) {
      return ((TextIE)element).getContents() != null ? ((TextIE)element).getContents() : "";
    }
    return "";
  }
}
