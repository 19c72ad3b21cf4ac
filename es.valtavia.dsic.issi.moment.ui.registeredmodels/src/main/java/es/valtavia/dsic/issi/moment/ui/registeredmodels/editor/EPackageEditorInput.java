package es.valtavia.dsic.issi.moment.ui.registeredmodels.editor;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Editor input of a registered package, opened in the reflective package editor. Two inputs
 * of one package are equal, so opening a package again shows its open editor.
 */
public class EPackageEditorInput implements IEditorInput {

	/**
	 * Compared by identity in equals and hashCode, so two inputs match only when they hold the
	 * very same package instance, or both hold null.
	 */
	private final EPackage ePackage;

	public EPackageEditorInput(EPackage ePackage) {
		this.ePackage = ePackage;
	}

	public EPackage getEPackage() {
		return ePackage;
	}

	/**
	 * Returning false keeps this input out of the recently opened editors list.
	 */
	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return ePackage == null ? "" : ePackage.getName();
	}

	/**
	 * With no persistable element, the editor is not reopened after a workbench restart.
	 */
	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return ePackage == null ? "" : ePackage.getNsURI();
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	public boolean equals(Object other) {
		return other instanceof EPackageEditorInput && ((EPackageEditorInput) other).ePackage == ePackage;
	}

	public int hashCode() {
		// Stays consistent with the identity test in equals. A null package hashes to 0.
		return System.identityHashCode(ePackage);
	}
}
