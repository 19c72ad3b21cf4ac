/*
 * Declares an intermediate node that has incoming and outgoing links and one owning Process.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

public interface FlowNode extends IntermediateNode {
	Process getOwner();
	void setOwner(Process value);
}
