/*
 * Declares a FlowNode that also holds a GatewayType value, read and written through getType and
 * setType.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

public interface Gateway extends FlowNode {
	GatewayType getType();
	void setType(GatewayType value);
}
