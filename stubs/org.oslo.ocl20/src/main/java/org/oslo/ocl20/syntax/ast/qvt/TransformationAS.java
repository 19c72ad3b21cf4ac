// Stand-in for the Kent OCL library (org.oslo.ocl20), which no registry serves: the
// members the QVT launcher calls, nothing more.
package org.oslo.ocl20.syntax.ast.qvt;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/** A transformation header: its name and its typed model parameters. */
public class TransformationAS {
	private final String name;
	private final EList<ModelDeclarationAS> modelDeclarations = new BasicEList<ModelDeclarationAS>();

	public TransformationAS(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public EList<ModelDeclarationAS> getModelDeclarations() {
		return modelDeclarations;
	}
}
