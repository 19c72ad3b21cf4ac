/*
 * Declares a Source with no members of its own, used as a separate node type.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

public interface SourceNode extends Source {
}
