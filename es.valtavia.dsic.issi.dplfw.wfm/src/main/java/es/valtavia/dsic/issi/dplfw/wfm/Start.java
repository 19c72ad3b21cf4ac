/*
 * The start event of a process, with a reference back to its owning process.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

public interface Start extends Event, SourceNode {
	Process getOwner();
	void setOwner(Process value);
}
