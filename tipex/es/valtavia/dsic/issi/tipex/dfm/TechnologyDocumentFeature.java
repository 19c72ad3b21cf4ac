package es.valtavia.dsic.issi.tipex.dfm;

import org.eclipse.emf.common.util.EList;

/**
 * Represents a technology. A technology is a special kind of feature characterized by providing
 * content features.
 *
 */
public interface TechnologyDocumentFeature extends DocumentFeature {
	/**
	 * Children of a technology are themselves technology features, so technologies form their own
	 * tree.
	 */
	EList<TechnologyDocumentFeature> getChildren();

	/**
	 * Gives the content features that this technology supplies. Each of them lists this technology
	 * in getProvidedBy.
	 */
	EList<ContentDocumentFeature> getProvides();
}
