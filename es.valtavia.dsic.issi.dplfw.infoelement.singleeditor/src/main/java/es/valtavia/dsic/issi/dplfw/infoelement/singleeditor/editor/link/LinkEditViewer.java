/*
 * Binds a link text field to the element in both directions. Typing sends the field's text through
 * the property modifier, and refresh copies the label provider's link into the field only when it
 * differs. The refreshing flag keeps the Modify event raised by a refresh from being written back.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.link;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementAbstractEditViewer;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Edits the link of a link info element in a {@link LinkEditControl}.
 */
public class LinkEditViewer extends InfoElementAbstractEditViewer {

	private final LinkEditControl control;
	private boolean refreshing;

	public LinkEditViewer(Composite parent) {
		control = new LinkEditControl(parent, SWT.NONE);
		control.getTextControl().addModifyListener(event -> {
			if (!refreshing && getPropertyModifier() != null) {
				getPropertyModifier().setValue(getElement(), InfoelementsPackage.Literals.LINK_IE__CONTENTS, control.getLink());
			}
		});
	}

	@Override
	public void refresh() {
		String link = ((ILinkLabelProvider) getLabelProvider()).getLink(getElement());
		// equals is called on the label provider's result, so getLink must return non-null here.
		if (!link.equals(control.getLink())) {
			// Raised so the modify listener ignores the event setLink fires; the finally block
			// lowers it even if setLink throws.
			refreshing = true;
			try {
				control.setLink(link);
			} finally {
				refreshing = false;
			}
		}
	}

	@Override
	public Control getControl() {
		return control;
	}
}
