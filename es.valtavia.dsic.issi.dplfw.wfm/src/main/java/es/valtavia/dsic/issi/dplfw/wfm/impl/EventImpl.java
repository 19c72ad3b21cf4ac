package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.wfm.Event;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Event</b></em>'. It has no features; Start and
 * End add their own.
 */
public abstract class EventImpl extends EObjectImpl implements Event {

	/**
	 * Abstract with no state, so this only runs EObjectImpl's setup for subclasses.
	 */
	protected EventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WfmPackage.Literals.EVENT;
	}

} //EventImpl
