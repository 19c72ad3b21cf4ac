/*
 * Declares an object whose getFrom list holds its incoming links from Source objects.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Target extends EObject {
	EList<Source> getFrom();
}
