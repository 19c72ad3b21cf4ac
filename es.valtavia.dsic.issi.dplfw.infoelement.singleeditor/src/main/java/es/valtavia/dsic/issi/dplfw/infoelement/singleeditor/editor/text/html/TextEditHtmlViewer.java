/*
 * Builds an edit viewer around a TextEditHtmlControl created on the given parent; the one-argument
 * constructor uses style 0.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.html;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.TextEditAbstractViewer;

import org.eclipse.swt.widgets.Composite;

public class TextEditHtmlViewer extends TextEditAbstractViewer
{
  
  public TextEditHtmlViewer(Composite parent)
  {
    this(parent, 0);
  }
  
  public TextEditHtmlViewer(Composite parent, int style)
  {
    super(new TextEditHtmlControl(parent, style));
  }
}
