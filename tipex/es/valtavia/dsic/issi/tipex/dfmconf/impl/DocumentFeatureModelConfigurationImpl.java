/*
 * Holds one configuration of a document feature model: a reference to the model and a tree of
 * selection objects, with one selection per feature, rooted in the top-level selection list. The
 * model reference may be a proxy; the getter resolves it on access. initialize requires the model
 * to be set and hands this object to a SelectionBuilder, which fills the tree. reconcile saves
 * each feature's selected state, rebuilds the tree from the current model and writes the saved
 * states back. The eGet, eSet, eUnset and eIsSet overrides expose both features to reflective EMF
 * code by feature ID.
 */
package es.valtavia.dsic.issi.tipex.dfmconf.impl;

import es.valtavia.dsic.issi.tipex.dfm.DocumentFeature;
import es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.tipex.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.exceptions.FeatureModelNotFoundException;
import es.valtavia.dsic.issi.tipex.dfmconf.util.SelectionBuilder;

import java.util.Collection;
import java.util.HashMap;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DocumentFeatureModelConfigurationImpl extends EObjectImpl implements DocumentFeatureModelConfiguration {
	
	/**
	 * Non-containment reference. It may hold an unresolved proxy until getDocumentFeatureModel
	 * replaces it with the resolved object.
	 */
	protected DocumentFeatureModel documentFeatureModel;
	/**
	 * Created lazily by getTopFeaturesSelection, so read it only through that getter.
	 */
	protected EList<DocumentFeatureSelection> topFeaturesSelection;
	
	protected DocumentFeatureModelConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmconfPackage.Literals.DOCUMENT_FEATURE_MODEL_CONFIGURATION;
	}
	
	public DocumentFeatureModel getDocumentFeatureModel() {
		// Resolution happens once. After the field holds the resolved object, eIsProxy is false
		// and later calls return the field directly.
		if (documentFeatureModel != null && documentFeatureModel.eIsProxy()) {
			final InternalEObject oldDocumentFeatureModel = (InternalEObject)documentFeatureModel;
			documentFeatureModel = (DocumentFeatureModel)eResolveProxy(oldDocumentFeatureModel);
			// A RESOLVE notification is sent only when resolution actually produced a different
			// object.
			if (documentFeatureModel != oldDocumentFeatureModel && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL, oldDocumentFeatureModel, documentFeatureModel));
		}
		return documentFeatureModel;
	}

	/**
	 * Returns the field without resolving it. eGet uses this when the caller passes resolve as
	 * false.
	 */
	public DocumentFeatureModel basicGetDocumentFeatureModel() {
		return documentFeatureModel;
	}

	public void setDocumentFeatureModel(DocumentFeatureModel newDocumentFeatureModel) {
		final DocumentFeatureModel oldDocumentFeatureModel = documentFeatureModel;
		documentFeatureModel = newDocumentFeatureModel;
		// A SET notification is sent even when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL, oldDocumentFeatureModel, documentFeatureModel));
	}

	public EList<DocumentFeatureSelection> getTopFeaturesSelection() {
		if (topFeaturesSelection == null) {
			// 4 is the feature ID of the selection's parent reference
			topFeaturesSelection = new EObjectContainmentWithInverseEList<DocumentFeatureSelection>(DocumentFeatureSelection.class, this, DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION, 4);
		}
		return topFeaturesSelection;
	}
	
	public void initialize() throws FeatureModelNotFoundException {

    	// The getter is used instead of the field, so a proxy model is resolved before the null
    	// check and before it reaches the builder.
    	DocumentFeatureModel featureModel = this.getDocumentFeatureModel();
    	if (featureModel == null) 
    		throw new FeatureModelNotFoundException(this);
    	
    	SelectionBuilder builder = new SelectionBuilder(featureModel);    	
    	builder.build(this);
	}

	/**
	 * Rebuilds the selection tree from the current feature model and keeps each feature's previous
	 * selected state. Features that are new in the model get a null state. Throws before clearing
	 * anything if no feature model is set, because the model is checked before the old tree is
	 * cleared.
	 */
	public void reconcile() throws FeatureModelNotFoundException {
		
		// Keyed by feature. If two selections point to the same feature, the one visited later in
		// the tree walk overwrites the earlier state.
		HashMap<DocumentFeature, Boolean> previousSelection = new HashMap<DocumentFeature, Boolean>();
		
		// eAllContents walks every nested element, so nested selections are saved as well as the
		// top-level ones.
		for (TreeIterator<EObject> it = this.eAllContents(); it.hasNext();) {
			EObject configElement = it.next();
			if (configElement instanceof DocumentFeatureSelection) {
				DocumentFeatureSelection selection = (DocumentFeatureSelection) configElement;
				previousSelection.put(selection.getDocumentFeature(), selection.getSelected());
			}
		}
		
		if (this.getDocumentFeatureModel() == null)
			throw new FeatureModelNotFoundException(this);
		// Without this clear, the old selections would stay contained and would be visited again
		// by the second walk.
		this.getTopFeaturesSelection().clear();
		this.initialize();
		
		for (TreeIterator<EObject> it = this.eAllContents(); it.hasNext();) {
			EObject configElement = it.next();
			if (configElement instanceof DocumentFeatureSelection) {
				DocumentFeatureSelection selection = (DocumentFeatureSelection) configElement;
				// A feature that is missing from the map gets null here, not false.
				selection.setSelected(previousSelection.get(selection.getDocumentFeature()));
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				// Called when a selection sets its parent reference from its own side. basicAdd
				// inserts the selection without starting another inverse update, which stops the
				// two ends from recursing.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTopFeaturesSelection()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				// This is the matching removal for the same inverse link, and it also uses the
				// basic form so that no further inverse update starts.
				return ((InternalEList<?>)getTopFeaturesSelection()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL:
				if (resolve) 
					return getDocumentFeatureModel();
				return basicGetDocumentFeatureModel();
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				return getTopFeaturesSelection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch(featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL:
				setDocumentFeatureModel((DocumentFeatureModel)newValue);
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				getTopFeaturesSelection().clear();
				// A reflective set replaces the whole list. Clearing first removes the old
				// selections from this container.
				getTopFeaturesSelection().addAll((Collection<? extends DocumentFeatureSelection>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch(featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL:
				setDocumentFeatureModel((DocumentFeatureModel)null);
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				getTopFeaturesSelection().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch(featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL:
				// The check reads the field directly, so an unresolved proxy still counts as set.
				return documentFeatureModel != null;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				// An empty list counts as unset, the same as a list that was never created.
				return topFeaturesSelection != null && !topFeaturesSelection.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
