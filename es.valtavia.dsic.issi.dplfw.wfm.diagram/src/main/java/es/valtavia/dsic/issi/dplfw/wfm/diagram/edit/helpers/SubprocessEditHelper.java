package es.valtavia.dsic.issi.dplfw.wfm.diagram.edit.helpers;

/**
 * @generated
 */
public class SubprocessEditHelper extends WfmBaseEditHelper {
}
