/*
 * Holds a multi-line Text in a zero-margin grid and passes each of its Modify events on as a
 * Modify on the composite, so viewers can listen to the control itself. The context menu is
 * rebuilt every time it opens, with edit actions and an entry for each variable in the inherited
 * variables list. The Text is protected so subclasses can insert at the caret.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.basic;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.TextEditAbstractControl;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;

/**
 * A multi-line text field. Its context menu inserts the element's variables as [var="idName"].
 * Changes of the text are sent to this control's SWT.Modify listeners.
 */
public class TextEditBasicControl extends TextEditAbstractControl {

	protected final Text text;

	public TextEditBasicControl(Composite parent, int style) {
		super(parent, style);
		GridLayout layout = new GridLayout();
		layout.marginWidth = layout.marginHeight = 0;
		setLayout(layout);
		text = new Text(this, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 100;
		data.heightHint = 200;
		text.setLayoutData(data);
		// The Event carries no data; listeners read the current contents through getText.
		text.addListener(SWT.Modify, event -> notifyListeners(SWT.Modify, new Event()));

		final Menu menu = new Menu(text);
		// Filling the menu on each Show picks up variables added since the last time it opened.
		menu.addListener(SWT.Show, event -> fillMenu(menu));
		text.setMenu(menu);
	}

	private void fillMenu(Menu menu) {
		// The previous items are disposed first, or every opening would add another copy of them.
		for (MenuItem item : menu.getItems()) {
			item.dispose();
		}
		addItem(menu, "Cut", null).addListener(SWT.Selection, event -> text.cut());
		addItem(menu, "Copy", null).addListener(SWT.Selection, event -> text.copy());
		addItem(menu, "Paste", null).addListener(SWT.Selection, event -> text.paste());
		new MenuItem(menu, SWT.SEPARATOR);
		// A null or empty variables list gives one disabled item instead of insert entries.
		if (variables == null || variables.isEmpty()) {
			addItem(menu, "No variables to insert", null).setEnabled(false);
		} else {
			for (VariableIEContents variable : variables) {
				// For example, a variable whose idName is price gives the mark [var="price"].
				String mark = "[var=\"" + variable.getIdName() + "\"]";
				addItem(menu, "Insert " + mark, mark);
			}
		}
	}

	private MenuItem addItem(Menu menu, String label, final String insertion) {
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		item.setText(label);
		if (insertion != null) {
			// Text.insert replaces the current selection, or inserts at the caret when nothing is
			// selected.
			item.addListener(SWT.Selection, event -> text.insert(insertion));
		}
		return item;
	}

	@Override
	public void setText(String string) {
		text.setText(string != null ? string : "");
	}

	@Override
	public String getText() {
		return text.getText();
	}
}
