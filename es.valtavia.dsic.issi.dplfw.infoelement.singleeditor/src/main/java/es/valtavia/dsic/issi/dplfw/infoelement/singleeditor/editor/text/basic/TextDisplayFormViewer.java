/*
 * Builds a display viewer around a TextDisplayFormControl created on the given parent with style
 * 0.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.basic;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.TextDisplayAbstractViewer;

import org.eclipse.swt.widgets.Composite;

public class TextDisplayFormViewer extends TextDisplayAbstractViewer
{
  public TextDisplayFormViewer(Composite parent)
  {
    super(new TextDisplayFormControl(parent, 0));
  }
}
