/*
 * Checked exception whose message names, by its EMF URI, a stored configuration that does not
 * point to any DocumentFeatureModel element.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.exceptions;

import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class FeatureModelNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;
	
	private DocumentFeatureModelConfiguration documentFeatureModelConfiguration;

	public FeatureModelNotFoundException() {};
	
	public FeatureModelNotFoundException(DocumentFeatureModelConfiguration documentFeatureModelConfiguration) {
		this.documentFeatureModelConfiguration = documentFeatureModelConfiguration;
	};
	
	public String getMessage() {
		// With no configuration (the no-argument constructor, or null passed in), this falls back
		// to Throwable's message, which is null because neither constructor passes a message to
		// super.
		if (documentFeatureModelConfiguration == null) {
			return super.getMessage();
		}
		return EcoreUtil.getURI(documentFeatureModelConfiguration).toString() + " does not point to any DocumentFeatureModel element";
	}
}
