package es.valtavia.dsic.issi.tipex.wfm;

/**
 * A node that can only emit links, such as Start.
 */
public interface SourceNode extends Source {
}
