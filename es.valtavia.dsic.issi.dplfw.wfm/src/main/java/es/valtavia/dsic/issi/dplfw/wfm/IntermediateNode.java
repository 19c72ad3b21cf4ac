/*
 * Combines Target and Source, so one node can have both incoming and outgoing links.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

public interface IntermediateNode extends Target, Source {

}
