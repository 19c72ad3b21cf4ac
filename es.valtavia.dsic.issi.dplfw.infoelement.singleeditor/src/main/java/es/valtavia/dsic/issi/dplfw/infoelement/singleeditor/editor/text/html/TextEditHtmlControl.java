package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.html;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.basic.TextEditBasicControl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Edits the markup of a text: a text field with a tool bar that puts the selected text inside
 * bold, italic, underline, paragraph or list tags.
 */
public class TextEditHtmlControl extends TextEditBasicControl {

	public TextEditHtmlControl(Composite parent, int style) {
		super(parent, style);
		ToolBar toolBar = new ToolBar(this, SWT.FLAT);
		// The tool bar is made after the text field, so it is moved above it to come first in the
		// grid layout.
		toolBar.moveAbove(text);
		addTag(toolBar, "B", "Bold", "<b>", "</b>");
		addTag(toolBar, "I", "Italic", "<i>", "</i>");
		addTag(toolBar, "U", "Underline", "<u>", "</u>");
		addTag(toolBar, "P", "Paragraph", "<p>", "</p>");
		addTag(toolBar, "List", "List item", "<ul><li>", "</li></ul>");
	}

	private void addTag(ToolBar toolBar, String label, String toolTip, final String open, final String close) {
		ToolItem item = new ToolItem(toolBar, SWT.PUSH);
		item.setText(label);
		item.setToolTipText(toolTip);
		item.addListener(SWT.Selection, event -> {
			// Wraps the selection and replaces it; with nothing selected an empty pair such as
			// <b></b> goes in at the caret.
			text.insert(open + text.getSelectionText() + close);
			// Focus returns to the field so typing can go on after a click.
			text.setFocus();
		});
	}
}
