/*
 * Builds a display viewer around a TextDisplayHtmlControl created on the given parent; the
 * one-argument constructor uses style 0.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.html;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.TextDisplayAbstractViewer;

import org.eclipse.swt.widgets.Composite;

public class TextDisplayHtmlViewer extends TextDisplayAbstractViewer
{
  
  public TextDisplayHtmlViewer(Composite parent)
  {
    this(parent, 0);
  }
  
  public TextDisplayHtmlViewer(Composite parent, int style)
  {
    super(new TextDisplayHtmlControl(parent, style));
  }
}
