/*
 * Declares a Process that is also a FlowNode, so it can sit in another Process's node list.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

public interface Subprocess extends Process, Activity, FlowNode {
}
