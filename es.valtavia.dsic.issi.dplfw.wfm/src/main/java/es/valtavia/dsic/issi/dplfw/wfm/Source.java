/*
 * Declares an object whose getTo list holds its outgoing links to Target objects.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Source extends EObject {
	EList<Target> getTo();
}
