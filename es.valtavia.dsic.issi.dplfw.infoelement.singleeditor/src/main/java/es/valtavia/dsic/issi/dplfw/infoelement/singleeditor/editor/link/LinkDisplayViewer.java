/*
 * Shows the element's link as a clickable hyperlink and passes it to the system launcher when
 * clicked. refresh stores the label provider's link in a field that the click listener reads.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.link;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementAbstractDisplayViewer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;

/**
 * Shows the link of a link info element; clicking it opens it with the system's program for it.
 */
public class LinkDisplayViewer extends InfoElementAbstractDisplayViewer {

	private final Link control;
	private String link = "";

	public LinkDisplayViewer(Composite parent) {
		control = new Link(parent, SWT.WRAP);
		// The field is read at click time, so the link launched is the one stored by the latest
		// refresh, or the empty string before any refresh.
		control.addListener(SWT.Selection, event -> Program.launch(link));
	}

	@Override
	public void refresh() {
		link = ((ILinkLabelProvider) getLabelProvider()).getLink(getElement());
		// In Link text an ampersand marks a mnemonic, so each one is doubled to show it literally;
		// for example "a&b" becomes "a&&b" and displays as a&b.
		control.setText("<a>" + link.replace("&", "&&") + "</a>");
	}

	@Override
	public Control getControl() {
		return control;
	}
}
