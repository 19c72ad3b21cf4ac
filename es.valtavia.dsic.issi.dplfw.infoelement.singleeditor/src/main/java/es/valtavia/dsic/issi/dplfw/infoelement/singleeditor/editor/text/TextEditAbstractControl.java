/*
 * Base composite for text editing controls: subclasses decide how text is set and read, and a list
 * of variable contents can be attached for them to use.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text;

import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public abstract class TextEditAbstractControl extends Composite
{
  /**
   * Holds the reference passed to addVariables and stays null until that call.
   */
  protected List<VariableIEContents> variables;
  
  public TextEditAbstractControl(Composite parent, int style)
  {
    super(parent, style);
  }
  
  public abstract void setText(String paramString);
  
  public abstract String getText();
  
  public void addVariables(List<VariableIEContents> variables)
  {
    this.variables = variables;
  }
}
