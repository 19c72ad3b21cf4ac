/*
 * Stand-in for the Net4j library (not served): a small local replacement holding only the
 * members this program calls.
 */
package org.eclipse.net4j.util.lifecycle;

import org.eclipse.net4j.util.event.IEvent;

public interface ILifecycleEvent extends IEvent {
	/**
	 * This stub has only DEACTIVATED; Net4j also defines activation kinds.
	 */
	enum Kind {
		DEACTIVATED
	}

	Kind getKind();

	ILifecycle getSource();
}
