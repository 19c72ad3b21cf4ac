/*
 * Stand-in for the Net4j library (not served): a small local replacement holding only the
 * members this program calls.
 */
package org.eclipse.net4j.util.lifecycle;

import org.eclipse.net4j.util.event.INotifier;

/**
 * Something that is active from its creation until it is deactivated; listeners hear of the
 * deactivation through an {@link ILifecycleEvent}.
 */
public interface ILifecycle extends INotifier {
	boolean isActive();
}
