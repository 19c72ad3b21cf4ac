package es.valtavia.dsic.issi.tipex.dfmconf.exceptions;

import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureModelConfiguration;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Checked exception used by the initialize and reconcile operations of the configuration model.
 */
public class FeatureModelNotFoundException extends Exception {
	
	private static final long serialVersionUID = 1L;
	private DocumentFeatureModelConfiguration documentFeatureModelConfiguration;
	
	public FeatureModelNotFoundException() {
		super();
	}
	
	public FeatureModelNotFoundException(DocumentFeatureModelConfiguration documentFeatureModelConfiguration) {
		super();
		this.documentFeatureModelConfiguration = documentFeatureModelConfiguration;
	}
	
	@Override
	public String getMessage(){
		// Reads the configuration's URI when the one-argument constructor was used; with
		// the no-argument constructor the field is null and the default message is returned.
		if (this.documentFeatureModelConfiguration == null) {
			return super.getMessage();
		}
		return EcoreUtil.getURI(this.documentFeatureModelConfiguration).toString() + " does not point to any DocumentFeatureModel element";
	}

}
