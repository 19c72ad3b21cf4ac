/*
 * Declares a label provider that returns an element's text as a string.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text;

import org.eclipse.jface.viewers.IBaseLabelProvider;

public abstract interface ITextLabelProvider
  extends IBaseLabelProvider
{
  public abstract String getText(Object paramObject);
}
