/*
 * Stand-in for the Net4j library (not served): a small local replacement holding only the
 * members this program calls.
 */
package org.eclipse.net4j.util.lifecycle;

import org.eclipse.net4j.util.event.IEvent;
import org.eclipse.net4j.util.event.IListener;

/**
 * Listener that turns lifecycle events into calls of the matching method.
 */
public class LifecycleEventAdapter implements IListener {
	@Override
	public void notifyEvent(IEvent event) {
		// This stub dispatches only DEACTIVATED, unlike the Net4j adapter, which has handlers for
		// every kind.
		if (event instanceof ILifecycleEvent lifecycleEvent
				&& lifecycleEvent.getKind() == ILifecycleEvent.Kind.DEACTIVATED) {
			onDeactivated(lifecycleEvent.getSource());
		}
	}

	protected void onDeactivated(ILifecycle lifecycle) {
	}
}
