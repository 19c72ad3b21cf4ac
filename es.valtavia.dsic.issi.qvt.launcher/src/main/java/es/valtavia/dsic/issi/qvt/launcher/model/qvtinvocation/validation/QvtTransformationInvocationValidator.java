/*
 * Declares checks for a transformation invocation: an overall validate, plus a boolean check for
 * each of its direction domain, domain list, name and path.
 */
package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.validation;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;

public interface QvtTransformationInvocationValidator {
	boolean validate();

	boolean validateDirection(Domain value);
	boolean validateDomains(EList<Domain> value);
	boolean validateName(String value);
	boolean validatePath(IPath value);
}
