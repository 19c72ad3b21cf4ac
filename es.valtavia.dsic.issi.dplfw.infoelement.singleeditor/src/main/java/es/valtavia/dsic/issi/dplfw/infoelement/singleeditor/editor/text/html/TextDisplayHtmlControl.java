/*
 * Chooses at construction between a Browser and a read-only Text fallback; exactly one of the two
 * fields is set, and setText writes to that one. The inherited FillLayout is replaced by a
 * GridLayout so the browser's height hint takes effect.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.html;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.TextDisplayAbstractControl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Shows a text as HTML in a browser. Where the system offers no browser the markup is shown as
 * it is, read-only.
 */
public class TextDisplayHtmlControl extends TextDisplayAbstractControl {

	private Browser browser;
	private Text markup;

	public TextDisplayHtmlControl(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout());
		try {
			browser = new Browser(this, SWT.NONE);
			GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
			data.heightHint = 200;
			browser.setLayoutData(data);
		} catch (SWTError e) {
			markup = new Text(this, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);
			markup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		}
	}

	@Override
	public void setText(String string) {
		// Both branches turn null into an empty string, since neither setText accepts null.
		if (browser != null) {
			browser.setText(string != null ? string : "");
		} else {
			markup.setText(string != null ? string : "");
		}
	}
}
