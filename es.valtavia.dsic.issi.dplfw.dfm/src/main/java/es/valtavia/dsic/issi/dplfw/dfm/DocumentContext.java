package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Document Context</b></em>': a named situation
 * (e.g. web or print) that features can be tied to, so a configuration shows only the features
 * of the contexts chosen.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentContext#getName <em>Name</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentContext#getDescription <em>Description</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentContext#getFeatures <em>Features</em>}</li>
 * </ul>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getDocumentContext()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='valid_identifier'"
 */
public interface DocumentContext extends EObject {
	/**
	 * @model id="true" required="true"
	 */
	String getName();

	/**
	 * The name is this class's id attribute and is required. It should be set and unique within
	 * the model, because an EMF id attribute can serve as the object's identity in saved
	 * references.
	 */
	void setName(String value);

	/**
	 * @model
	 */
	String getDescription();

	/**
	 * Description is optional and carries no id or required marker.
	 */
	void setDescription(String value);

	/**
	 * The features tied to this context; the opposite of
	 * {@link DocumentFeature#getDocumentContext()}.
	 * @model opposite="documentContext"
	 */
	EList<DocumentFeature> getFeatures();

} // DocumentContext
