// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.emf.type.core;

/** The editing behaviour of an element type (not rebuilt: the diagram editor is not). */
public interface IEditHelper {
}
