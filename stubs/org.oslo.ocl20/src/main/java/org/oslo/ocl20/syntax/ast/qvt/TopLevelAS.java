// Stand-in for the Kent OCL library (org.oslo.ocl20), which no registry serves: the
// members the QVT launcher calls, nothing more.
package org.oslo.ocl20.syntax.ast.qvt;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/** The parsed QVT script: its transformations. */
public class TopLevelAS {
	private final EList<TransformationAS> transformations = new BasicEList<TransformationAS>();

	public EList<TransformationAS> getTransformations() {
		return transformations;
	}
}
