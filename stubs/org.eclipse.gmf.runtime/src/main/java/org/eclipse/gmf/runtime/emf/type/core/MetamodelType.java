// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.emf.type.core;

import java.net.URL;

import org.eclipse.emf.ecore.EClass;

/** An element type that stands for one model class. */
public class MetamodelType implements IElementType {
	private final String id;
	private final EClass eClass;

	/**
	 * Icon, display name and edit helper are dropped here, while GMF's MetamodelType keeps and
	 * returns them.
	 */
	public MetamodelType(String id, URL iconURL, String displayName, EClass eClass, IEditHelper editHelper) {
		this.id = id;
		this.eClass = eClass;
	}

	public String getId() {
		return id;
	}

	public EClass getEClass() {
		return eClass;
	}
}
