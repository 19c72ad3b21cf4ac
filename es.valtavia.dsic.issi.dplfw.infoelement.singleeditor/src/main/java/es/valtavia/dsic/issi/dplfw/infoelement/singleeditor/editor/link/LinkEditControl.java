/*
 * Wraps one bordered, single-line text field in a composite that uses a table-wrap layout, so
 * callers can read and write the link string or reach the field itself.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.link;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class LinkEditControl extends Composite
{
	private Text text;

	public LinkEditControl(Composite parent, int style)
	{
		super(parent, style);
		setLayout(new TableWrapLayout());
		text = new Text(this, SWT.BORDER | SWT.SINGLE);

		TableWrapData twd_text = new TableWrapData(256);
		text.setLayoutData(twd_text);
	}

	public Text getTextControl()
	{
		return text;
	}
	
	public void setLink(String textMessage) {
		// A null link becomes an empty string, so setLink(null) clears the field instead of
		// passing null to the widget.
		this.text.setText(textMessage != null ? textMessage : "");
	}

	public String getLink() {
		return this.text.getText();
	}
}
