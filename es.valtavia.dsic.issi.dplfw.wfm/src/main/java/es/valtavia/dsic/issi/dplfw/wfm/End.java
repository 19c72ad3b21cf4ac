/*
 * Declares the exit node of a process: a Target with one owning Process.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

public interface End extends Event, TargetNode {
	Process getOwner();
	void setOwner(Process value);
}
