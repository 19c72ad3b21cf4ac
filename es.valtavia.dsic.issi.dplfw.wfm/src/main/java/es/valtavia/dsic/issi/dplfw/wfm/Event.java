/*
 * Declares no members; it only marks a model object as an event.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

import org.eclipse.emf.ecore.EObject;

public interface Event extends EObject {
}
