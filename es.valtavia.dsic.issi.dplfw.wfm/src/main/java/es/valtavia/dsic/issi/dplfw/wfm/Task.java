/*
 * Declares an Activity that is also a FlowNode, so it can be placed in a Process's node list.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

public interface Task extends Activity, FlowNode {
}
