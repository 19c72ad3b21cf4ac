package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.Annotation;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;

import java.text.Normalizer;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Feature</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.DocumentFeatureImpl#getVisibleName <em>Visible Name</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.DocumentFeatureImpl#getIdName <em>Id Name</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.DocumentFeatureImpl#getType <em>Type</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.DocumentFeatureImpl#getRequires <em>Requires</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.DocumentFeatureImpl#getExcludes <em>Excludes</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.DocumentFeatureImpl#getIsRequiredBy <em>Is Required By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.DocumentFeatureImpl#getIsExcludedBy <em>Is Excluded By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.DocumentFeatureImpl#getAnnotations <em>Annotations</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.DocumentFeatureImpl#getDocumentContext <em>Document Context</em>}</li>
 * </ul>
 */
public abstract class DocumentFeatureImpl extends EObjectImpl implements DocumentFeature {
	/**
	 * The default value of the '{@link #getVisibleName() <em>Visible Name</em>}' attribute.
	 * @see #getVisibleName()
	 */
	protected static final String VISIBLE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVisibleName() <em>Visible Name</em>}' attribute.
	 * @see #getVisibleName()
	 */
	protected String visibleName = VISIBLE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdName() <em>Id Name</em>}' attribute.
	 * @see #getIdName()
	 */
	protected static final String ID_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdName() <em>Id Name</em>}' attribute.
	 * @see #getIdName()
	 */
	protected String idName = ID_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final FeatureType TYPE_EDEFAULT = FeatureType.MANDATORY;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected FeatureType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRequires() <em>Requires</em>}' containment reference list.
	 * @see #getRequires()
	 */
	protected EList<RequiresFeature> requires;

	/**
	 * The cached value of the '{@link #getExcludes() <em>Excludes</em>}' containment reference list.
	 * @see #getExcludes()
	 */
	protected EList<ExcludesFeature> excludes;

	/**
	 * The cached value of the '{@link #getIsRequiredBy() <em>Is Required By</em>}' reference list.
	 * @see #getIsRequiredBy()
	 */
	protected EList<RequiresFeature> isRequiredBy;

	/**
	 * The cached value of the '{@link #getIsExcludedBy() <em>Is Excluded By</em>}' reference list.
	 * @see #getIsExcludedBy()
	 */
	protected EList<ExcludesFeature> isExcludedBy;

	/**
	 * The cached value of the '{@link #getAnnotations() <em>Annotations</em>}' containment reference list.
	 * @see #getAnnotations()
	 */
	protected EList<Annotation> annotations;

	/**
	 * The cached value of the '{@link #getDocumentContext() <em>Document Context</em>}' reference list.
	 * @see #getDocumentContext()
	 */
	protected EList<DocumentContext> documentContext;

	protected DocumentFeatureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.DOCUMENT_FEATURE;
	}

	@Override
	public String getIdName() {
		return idName;
	}

	@Override
	public void setIdName(String newIdName) {
		String oldIdName = idName;
		idName = newIdName;
		// Listeners get a SET for feature 1 with old and new values; this number must match eGet
		// case 1.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdName, idName));
	}

	@Override
	public FeatureType getType() {
		return type;
	}

	@Override
	public void setType(FeatureType newType) {
		FeatureType oldType = type;
		// Null is replaced by MANDATORY, so type is never null and eIsSet can compare by identity.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
	}

	@Override
	public EList<RequiresFeature> getRequires() {
		if (requires == null) {
			// Containment with inverse: adding a RequiresFeature makes this object its container
			// and sets its feature 1 to point back. Feature ID 3 must match the notifications and
			// every switch below.
			requires = new EObjectContainmentWithInverseEList<RequiresFeature>(RequiresFeature.class, this, 3, 1);
		}
		return requires;
	}

	@Override
	public EList<ExcludesFeature> getExcludes() {
		if (excludes == null) {
			excludes = new EObjectContainmentWithInverseEList<ExcludesFeature>(ExcludesFeature.class, this, 4, 1);
		}
		return excludes;
	}

	@Override
	public String getVisibleName() {
		return visibleName;
	}

	@Override
	public void setVisibleName(String newVisibleName) {
		String oldVisibleName = visibleName;
		visibleName = newVisibleName;
		// Keeps the id in sync with the visible name while the feature in a resource has none.
		if (eResource() != null && (getIdName() == null || getIdName().equals("")))
			setIdName(computeIdName());
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldVisibleName, visibleName));
	}

	@Override
	public EList<RequiresFeature> getIsRequiredBy() {
		if (isRequiredBy == null) {
			// Non-containment link, many-valued on both sides: adding here also adds this object
			// to feature 0 of the RequiresFeature, and proxies are resolved on access.
			isRequiredBy = new EObjectWithInverseResolvingEList.ManyInverse<RequiresFeature>(RequiresFeature.class, this, 5, 0);
		}
		return isRequiredBy;
	}

	@Override
	public EList<ExcludesFeature> getIsExcludedBy() {
		if (isExcludedBy == null) {
			isExcludedBy = new EObjectWithInverseResolvingEList.ManyInverse<ExcludesFeature>(ExcludesFeature.class, this, 6, 0);
		}
		return isExcludedBy;
	}

	@Override
	public EList<Annotation> getAnnotations() {
		if (annotations == null) {
			// Plain containment with no opposite, which is why eInverseAdd has no case 7.
			annotations = new EObjectContainmentEList<Annotation>(Annotation.class, this, 7);
		}
		return annotations;
	}

	@Override
	public EList<DocumentContext> getDocumentContext() {
		if (documentContext == null) {
			// Two-way link with feature 2 of DocumentContext, resolving proxies on access.
			documentContext = new EObjectWithInverseResolvingEList.ManyInverse<DocumentContext>(DocumentContext.class, this, 8, 2);
		}
		return documentContext;
	}

	/**
	 * Builds a camel-case id from the visible name without diacritics,
	 * adding a numeric suffix while another object in the resource uses it.
	 */
	@Override
	public String computeIdName() {
		// Decompose to NFD and drop combining marks so accented letters keep only their base
		// letter. A null visible name gives an empty id.
		String normalizedVisibleName = visibleName == null ? "" : Normalizer.normalize(visibleName, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
		// Java \w matches only ASCII letters, digits and underscore here, so any other character
		// splits words and is dropped. Example: "Área de trabajo" gives "AreaDeTrabajo", and
		// "my_name" stays one word, giving "My_name".
		Pattern p = Pattern.compile("\\b(\\w)(\\w*)\\b");
		Matcher m = p.matcher(normalizedVisibleName);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			sb.append(m.group(1).toUpperCase());
			sb.append(m.group(2).toLowerCase());
		}
		String originalId = sb.toString();
		String newId = originalId;

		// Without a resource there is nothing to clash with, so the bare id is returned.
		if(eResource() != null){
			int i = 0;
			EObject eObject = eResource().getEObject(newId);
			// Resource.getEObject resolves the string as a URI fragment. The loop stops at the
			// first id that is free or already points to this object, and the suffix always goes
			// on the unsuffixed id. Example: if "AreaDeTrabajo" and "AreaDeTrabajo_1" belong to
			// other objects, "AreaDeTrabajo_2" is returned.
			while (eObject != null && eObject != this){
				newId = originalId + "_" + (++i);
				eObject = eResource().getEObject(newId);
			}
		}

		// The id is only returned; idName is left unchanged, so callers must set it themselves.
		return newId;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from the other end of a two-way link to add without bouncing the call back.
		// Annotations (7) have no opposite, so they have no case.
		switch (featureID) {
			case 3:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRequires()).basicAdd(otherEnd, msgs);
			case 4:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getExcludes()).basicAdd(otherEnd, msgs);
			case 5:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getIsRequiredBy()).basicAdd(otherEnd, msgs);
			case 6:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getIsExcludedBy()).basicAdd(otherEnd, msgs);
			case 8:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDocumentContext()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Case 7 is needed here even though eInverseAdd has none: a contained annotation moved to
		// another container is removed through this path.
		switch (featureID) {
			case 3:
				return ((InternalEList<?>)getRequires()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getExcludes()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>)getIsRequiredBy()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList<?>)getIsExcludedBy()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList<?>)getAnnotations()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList<?>)getDocumentContext()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getVisibleName();
			case 1:
				return getIdName();
			case 2:
				return getType();
			case 3:
				return getRequires();
			case 4:
				return getExcludes();
			case 5:
				return getIsRequiredBy();
			case 6:
				return getIsExcludedBy();
			case 7:
				return getAnnotations();
			case 8:
				return getDocumentContext();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// List features are replaced in full: cleared first, then filled. Clearing a containment
		// list detaches its current children.
		switch (featureID) {
			case 0:
				setVisibleName((String)newValue);
				return;
			case 1:
				setIdName((String)newValue);
				return;
			case 2:
				setType((FeatureType)newValue);
				return;
			case 3:
				getRequires().clear();
				getRequires().addAll((Collection<? extends RequiresFeature>)newValue);
				return;
			case 4:
				getExcludes().clear();
				getExcludes().addAll((Collection<? extends ExcludesFeature>)newValue);
				return;
			case 5:
				getIsRequiredBy().clear();
				getIsRequiredBy().addAll((Collection<? extends RequiresFeature>)newValue);
				return;
			case 6:
				getIsExcludedBy().clear();
				getIsExcludedBy().addAll((Collection<? extends ExcludesFeature>)newValue);
				return;
			case 7:
				getAnnotations().clear();
				getAnnotations().addAll((Collection<? extends Annotation>)newValue);
				return;
			case 8:
				getDocumentContext().clear();
				getDocumentContext().addAll((Collection<? extends DocumentContext>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setVisibleName(VISIBLE_NAME_EDEFAULT);
				return;
			case 1:
				setIdName(ID_NAME_EDEFAULT);
				return;
			case 2:
				setType(TYPE_EDEFAULT);
				return;
			case 3:
				getRequires().clear();
				return;
			case 4:
				getExcludes().clear();
				return;
			case 5:
				getIsRequiredBy().clear();
				return;
			case 6:
				getIsExcludedBy().clear();
				return;
			case 7:
				getAnnotations().clear();
				return;
			case 8:
				getDocumentContext().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A list that was never created and an empty list both count as unset, so calling a getter
		// alone never marks a feature as set.
		switch (featureID) {
			case 0:
				return VISIBLE_NAME_EDEFAULT == null ? visibleName != null : !VISIBLE_NAME_EDEFAULT.equals(visibleName);
			case 1:
				return ID_NAME_EDEFAULT == null ? idName != null : !ID_NAME_EDEFAULT.equals(idName);
			case 2:
				return type != TYPE_EDEFAULT;
			case 3:
				return requires != null && !requires.isEmpty();
			case 4:
				return excludes != null && !excludes.isEmpty();
			case 5:
				return isRequiredBy != null && !isRequiredBy.isEmpty();
			case 6:
				return isExcludedBy != null && !isExcludedBy.isEmpty();
			case 7:
				return annotations != null && !annotations.isEmpty();
			case 8:
				return documentContext != null && !documentContext.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's attributes are not loaded, so only the base form is printed.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (visibleName: ");
		result.append(visibleName);
		result.append(", idName: ");
		result.append(idName);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //DocumentFeatureImpl
