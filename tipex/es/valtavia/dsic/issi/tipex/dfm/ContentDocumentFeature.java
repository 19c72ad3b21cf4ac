package es.valtavia.dsic.issi.tipex.dfm;

import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;

/**
 * Representa y modela una caracteristica de los modelos documentales
 *
 */
public interface ContentDocumentFeature extends DocumentFeature {
	/**
	 * Children are other content features, so this list builds the content tree, apart from the
	 * technology tree.
	 */
	EList<ContentDocumentFeature> getChildren();
	/**
	 * Technology features that supply this content. The reverse direction is
	 * TechnologyDocumentFeature.getProvides.
	 */
	EList<TechnologyDocumentFeature> getProvidedBy();

	boolean isEditable();
	void setEditable(boolean value);

	/**
	 * URIs to an InfoElement resource associated with this feature.
	 * @return An URI, or null if no InfoElement is associated with the ContentFeature.
	 */
	URI getInfoElementURI();

	void setInfoElementURI(URI uri);

	/**
	 * Returns the UUID identifying the hub-user who is responsible for the
	 * related InfoElement.
	 * */
	UUID getResponsible();

	void setResponsible(UUID responsible);

	/**
	 * Returns a list of UUIDs representing HUB-users who are able to edit
	 * the related InfoElement
	 */
	EList<UUID> getEditors();

	/**
	 * Returns a list of UUIDs representing HUB-users who are able to read
	 * the related InfoElement
	 */
	EList<UUID> getReaders();
}
