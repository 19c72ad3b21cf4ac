// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.emf.ecore.EClass;

/** A kind of diagram element: an id and the model class it stands for. */
public interface IElementType {
	String getId();

	/**
	 * GMF's IElementType also declares getters for display name, icon and edit helper.
	 */
	EClass getEClass();
}
