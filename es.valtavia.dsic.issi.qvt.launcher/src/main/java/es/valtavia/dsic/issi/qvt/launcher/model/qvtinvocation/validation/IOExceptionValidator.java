/*
 * Declares one boolean validate check that takes no arguments.
 */
package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.validation;

public interface IOExceptionValidator {
	boolean validate();

}
