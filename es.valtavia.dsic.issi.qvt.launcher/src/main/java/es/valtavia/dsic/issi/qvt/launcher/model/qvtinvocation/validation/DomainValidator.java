/*
 * Declares checks for a domain: an overall validate, plus a boolean check for each of its name,
 * namespace prefix, model path and owning invocation.
 */
package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.validation;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;

import org.eclipse.core.runtime.IPath;

public interface DomainValidator {
	boolean validate();

	boolean validateName(String value);
	boolean validateNsPrefix(String value);
	boolean validateModelPath(IPath value);
	boolean validateInvocation(QvtTransformationInvocation value);

}
