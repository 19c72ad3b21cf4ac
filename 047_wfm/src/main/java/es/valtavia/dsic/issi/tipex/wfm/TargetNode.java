package es.valtavia.dsic.issi.tipex.wfm;

/**
 * A node that can only receive links, such as End.
 */
public interface TargetNode extends Target {
}
