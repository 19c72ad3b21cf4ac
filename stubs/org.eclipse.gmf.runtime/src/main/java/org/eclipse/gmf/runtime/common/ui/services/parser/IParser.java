// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IAdaptable;

/** Gives the text shown for a model element. */
public interface IParser {
	/**
	 * GMF's IParser also declares edit and parse methods.
	 */
	String getPrintString(IAdaptable element, int flags);
}
