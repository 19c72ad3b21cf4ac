/*
 * Declares an Activity that also holds one Start, one End and a list of FlowNodes.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

import org.eclipse.emf.common.util.EList;

public interface Process extends Activity {
	End getEnd();
	void setEnd(End value);
	Start getStart();
	void setStart(Start value);
	EList<FlowNode> getNodes();
}
