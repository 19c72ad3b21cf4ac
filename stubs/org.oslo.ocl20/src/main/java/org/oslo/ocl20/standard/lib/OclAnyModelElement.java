// Stand-in for the Kent OCL library (org.oslo.ocl20), which no registry serves: the
// members the QVT launcher calls, nothing more.
package org.oslo.ocl20.standard.lib;

/** An OCL value wrapping a model element. */
public class OclAnyModelElement {
	private final Object element;

	public OclAnyModelElement(Object element) {
		this.element = element;
	}

	public Object asJavaObject() {
		return element;
	}
}
