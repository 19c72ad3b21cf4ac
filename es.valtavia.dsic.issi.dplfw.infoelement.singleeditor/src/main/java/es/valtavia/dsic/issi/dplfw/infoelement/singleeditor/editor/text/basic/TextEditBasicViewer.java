/*
 * Builds an edit viewer around a TextEditBasicControl created on the given parent; the
 * one-argument constructor uses style 0.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.basic;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.TextEditAbstractViewer;

import org.eclipse.swt.widgets.Composite;

public class TextEditBasicViewer extends TextEditAbstractViewer
{
  
  public TextEditBasicViewer(Composite parent)
  {
    this(parent, 0);
  }
  
  public TextEditBasicViewer(Composite parent, int style)
  {
    super(new TextEditBasicControl(parent, style));
  }
}
