package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Technology Document Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature#getChildren <em>Children</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature#getProvides <em>Provides</em>}</li>
 * </ul>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getTechnologyDocumentFeature()
 * @model
 * @generated
 */
public interface TechnologyDocumentFeature extends DocumentFeature {
	/**
	 * Returns the value of the '<em><b>Children</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature#getParent <em>Parent</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Children</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getTechnologyDocumentFeature_Children()
	 * @see es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature#getParent
	 * @model opposite="parent"
	 * @generated
	 */
	EList<TechnologyDocumentFeature> getChildren();

	/**
	 * Returns the value of the '<em><b>Provides</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getProvidedBy <em>Provided By</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Provides</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Provides</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getTechnologyDocumentFeature_Provides()
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getProvidedBy
	 * @model opposite="providedBy"
	 * @generated
	 */
	EList<ContentDocumentFeature> getProvides();

} // TechnologyDocumentFeature
