/*
 * Stand-in for the Net4j library (not served): a small local replacement holding only the
 * members this program calls.
 */
package org.eclipse.net4j.util.event;

public interface IListener {
	void notifyEvent(IEvent event);
}
