/*
 * Declares a Target with no members of its own, extended here by End.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

public interface TargetNode extends Target {
}
