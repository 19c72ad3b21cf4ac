// Stand-in for the Kent OCL library (org.oslo.ocl20), which no registry serves: the
// members the QVT launcher calls, nothing more.
package org.oslo.ocl20.syntax.ast.qvt;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/** A typed model parameter "modelId : metaModelId" (or "{mm1, mm2}"). */
public class ModelDeclarationAS {
	private final String modelId;
	private final EList<String> metaModelIds = new BasicEList<String>();

	public ModelDeclarationAS(String modelId) {
		this.modelId = modelId;
	}

	public String getModelId() {
		return modelId;
	}

	public EList<String> getMetaModelIds() {
		return metaModelIds;
	}
}
