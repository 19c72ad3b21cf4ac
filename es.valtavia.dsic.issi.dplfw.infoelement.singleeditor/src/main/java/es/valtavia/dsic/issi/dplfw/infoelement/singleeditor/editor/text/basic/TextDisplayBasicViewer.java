/*
 * Builds a display viewer around a TextDisplayBasicControl created on the given parent; the
 * one-argument constructor uses style 0.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.basic;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.TextDisplayAbstractViewer;

import org.eclipse.swt.widgets.Composite;

public class TextDisplayBasicViewer extends TextDisplayAbstractViewer
{
  
  public TextDisplayBasicViewer(Composite parent)
  {
    this(parent, 0);
  }
  
  public TextDisplayBasicViewer(Composite parent, int style)
  {
    super(new TextDisplayBasicControl(parent, style));
  }
}
