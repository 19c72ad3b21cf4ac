/*
 * Passes only for URI editor inputs whose URI has the wfm_diagram file extension; the method name,
 * arguments and expected value are ignored.
 */
package es.valtavia.dsic.issi.dplfw.wfm.diagram.part;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.emf.common.ui.URIEditorInput;

public class WfmUriEditorInputTester extends PropertyTester {

	public boolean test(Object receiver, String method, Object[] args,
			Object expectedValue) {
		if (false == receiver instanceof URIEditorInput) {
			return false;
		}
		URIEditorInput editorInput = (URIEditorInput) receiver;
		return "wfm_diagram".equals(editorInput.getURI().fileExtension()); //$NON-NLS-1$
	}
}
