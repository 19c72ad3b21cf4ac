package es.valtavia.dsic.issi.dplfw.dfmconf.impl;

import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;
import es.valtavia.dsic.issi.dplfw.dfmconf.util.SelectionBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Document Feature Model Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureModelConfigurationImpl#getDocumentFeatureModel <em>Document Feature Model</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureModelConfigurationImpl#getTopFeaturesSelection <em>Top Features Selection</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureModelConfigurationImpl#getDocumentFeatureModelURI <em>Document Feature Model URI</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureModelConfigurationImpl#getSelectedContexts <em>Selected Contexts</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureModelConfigurationImpl#getGlobalVariableAttributes <em>Global Variable Attributes</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DocumentFeatureModelConfigurationImpl extends EObjectImpl implements DocumentFeatureModelConfiguration {
	/**
	 * The cached value of the '{@link #getDocumentFeatureModel() <em>Document Feature Model</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentFeatureModel()
	 * @generated
	 * @ordered
	 */
	protected DocumentFeatureModel documentFeatureModel;

	/**
	 * The cached value of the '{@link #getTopFeaturesSelection() <em>Top Features Selection</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTopFeaturesSelection()
	 * @generated
	 * @ordered
	 */
	protected EList<DocumentFeatureSelection> topFeaturesSelection;

	/**
	 * The default value of the '{@link #getDocumentFeatureModelURI() <em>Document Feature Model URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentFeatureModelURI()
	 * @generated
	 * @ordered
	 */
	protected static final URI DOCUMENT_FEATURE_MODEL_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentFeatureModelURI() <em>Document Feature Model URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentFeatureModelURI()
	 * @generated
	 * @ordered
	 */
	protected URI documentFeatureModelURI = DOCUMENT_FEATURE_MODEL_URI_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSelectedContexts() <em>Selected Contexts</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectedContexts()
	 * @generated
	 * @ordered
	 */
	protected EList<DocumentContext> selectedContexts;

	/**
	 * The cached value of the '{@link #getGlobalVariableAttributes() <em>Global Variable Attributes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGlobalVariableAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList<VariableAttributeConfiguration> globalVariableAttributes;

	protected DocumentFeatureModelConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmconfPackage.Literals.DOCUMENT_FEATURE_MODEL_CONFIGURATION;
	}

	@Override
	public DocumentFeatureModel getDocumentFeatureModel() {
		if (documentFeatureModel != null && documentFeatureModel.eIsProxy()) {
			InternalEObject oldDocumentFeatureModel = (InternalEObject)documentFeatureModel;
			documentFeatureModel = (DocumentFeatureModel)eResolveProxy(oldDocumentFeatureModel);
			if (documentFeatureModel != oldDocumentFeatureModel) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL, oldDocumentFeatureModel, documentFeatureModel));
			}
		}
		return documentFeatureModel;
	}

	public DocumentFeatureModel basicGetDocumentFeatureModel() {
		return documentFeatureModel;
	}

	public void setDocumentFeatureModel(DocumentFeatureModel newDocumentFeatureModel) {
		DocumentFeatureModel oldDocumentFeatureModel = documentFeatureModel;
		documentFeatureModel = newDocumentFeatureModel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL, oldDocumentFeatureModel, documentFeatureModel));
	}

	@Override
	public EList<DocumentFeatureSelection> getTopFeaturesSelection() {
		if (topFeaturesSelection == null) {
			// inverse feature: the selection's reference back to this configuration
			topFeaturesSelection = new EObjectContainmentWithInverseEList<DocumentFeatureSelection>(DocumentFeatureSelection.class, this, DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION, 4);
		}
		return topFeaturesSelection;
	}

	@Override
	public URI getDocumentFeatureModelURI() {
		return documentFeatureModelURI;
	}

	@Override
	public void setDocumentFeatureModelURI(URI newDocumentFeatureModelURI) {
		URI oldDocumentFeatureModelURI = documentFeatureModelURI;
		documentFeatureModelURI = newDocumentFeatureModelURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL_URI, oldDocumentFeatureModelURI, documentFeatureModelURI));
	}

	@Override
	public EList<DocumentContext> getSelectedContexts() {
		if (selectedContexts == null) {
			selectedContexts = new EObjectResolvingEList.Unsettable<DocumentContext>(DocumentContext.class, this, DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__SELECTED_CONTEXTS);
		}
		return selectedContexts;
	}

	@Override
	public void unsetSelectedContexts() {
		if (selectedContexts != null) ((InternalEList.Unsettable<?>)selectedContexts).unset();
	}

	@Override
	public boolean isSetSelectedContexts() {
		if (selectedContexts != null) return ((InternalEList.Unsettable<?>)selectedContexts).isSet();
		return false;
	}

	@Override
	public EList<VariableAttributeConfiguration> getGlobalVariableAttributes() {
		if (globalVariableAttributes == null) {
			globalVariableAttributes = new EObjectContainmentEList<VariableAttributeConfiguration>(VariableAttributeConfiguration.class, this, DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES);
		}
		return globalVariableAttributes;
	}

	@Override
	public void initialize() throws FeatureModelNotFoundException {
		URI uri = getDocumentFeatureModelURI();
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource resource = resourceSet.getResource(uri, true);
		if(resource == null)
			throw new FeatureModelNotFoundException(this);
		EObject eObject = resource.getContents().get(0);
		if (!(eObject instanceof DocumentFeatureModel)) {
			throw new FeatureModelNotFoundException(this);
		}
		DocumentFeatureModel featureModel = (DocumentFeatureModel) eObject;
		setDocumentFeatureModel(featureModel);
		
		SelectionBuilder builder = new SelectionBuilder(featureModel);
		builder.build(this);
		resource.unload();
	}

	@Override
	public void reconcile() throws FeatureModelNotFoundException {
		//Store the current feature selection and the global variable attributes
		HashMap<DocumentFeature,Object[]> previousSelection = new HashMap<>();
		HashMap<VariableAttribute,VariableAttributeConfiguration> previousGlobalVarAttr = new HashMap<>();
		TreeIterator<EObject> it = this.eAllContents();
		while(it.hasNext()) {
			EObject configElement = it.next();
			if(configElement instanceof DocumentFeatureSelection) {
				DocumentFeatureSelection selection = (DocumentFeatureSelection)configElement;
				Object[] obj = new Object[3];
				obj[0] = selection.getSelected();
				obj[1] = selection.getVariableAttributesConfiguration();
				obj[2] = selection.getCriterionAttributesConfiguration();
				previousSelection.put(selection.getDocumentFeature(), obj);
			}
		}
	
		for(VariableAttributeConfiguration var : this.getGlobalVariableAttributes()) {
			previousGlobalVarAttr.put((VariableAttribute) var.getAttribute(), var);
		}
		
		//Rebuild the configuration from the feature model
		this.getGlobalVariableAttributes().clear();
		this.getTopFeaturesSelection().clear();

		initialize();
		
		// save current selected contexts which belong to model
		List<DocumentContext> contexts = new ArrayList<DocumentContext>();
		for (DocumentContext context : this.getSelectedContexts()) {
			if (this.getDocumentFeatureModel().getContexts().contains(context)) {
				contexts.add(context);
			}
		}

		this.getSelectedContexts().clear();
		this.getSelectedContexts().addAll(contexts);
		
		
		//Restore the previous configuration on top of the new one
		it = this.eAllContents();
		while(it.hasNext()) {
			EObject configElement = it.next();
			if(configElement instanceof DocumentFeatureSelection) {
				DocumentFeatureSelection selection = (DocumentFeatureSelection)configElement;
				Object[] obj = previousSelection.get(selection.getDocumentFeature());
				if(obj!=null) {
					selection.setSelected((Boolean) obj[0]);
					
					selection.getVariableAttributesConfiguration().clear();
					selection.getVariableAttributesConfiguration().addAll((Collection) obj[1]);
					selection.setCriterionAttributesConfiguration((CriterionAttributeConfiguration) obj[2]);
				}
			}
		}
		
		for(VariableAttributeConfiguration var : this.getGlobalVariableAttributes()) {
			VariableAttributeConfiguration prevVarConf = previousGlobalVarAttr.get(var.getAttribute());
			if(prevVarConf!=null) {
				var.setType(prevVarConf.getType());
				var.setValue(previousGlobalVarAttr.get(var.getAttribute()).getValue());	
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTopFeaturesSelection()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				return ((InternalEList<?>)getTopFeaturesSelection()).basicRemove(otherEnd, msgs);
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES:
				return ((InternalEList<?>)getGlobalVariableAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL:
				if (resolve) return getDocumentFeatureModel();
				return basicGetDocumentFeatureModel();
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				return getTopFeaturesSelection();
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL_URI:
				return getDocumentFeatureModelURI();
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__SELECTED_CONTEXTS:
				return getSelectedContexts();
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES:
				return getGlobalVariableAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL:
				setDocumentFeatureModel((DocumentFeatureModel)newValue);
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				getTopFeaturesSelection().clear();
				getTopFeaturesSelection().addAll((Collection<? extends DocumentFeatureSelection>)newValue);
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL_URI:
				setDocumentFeatureModelURI((URI)newValue);
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__SELECTED_CONTEXTS:
				getSelectedContexts().clear();
				getSelectedContexts().addAll((Collection<? extends DocumentContext>)newValue);
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES:
				getGlobalVariableAttributes().clear();
				getGlobalVariableAttributes().addAll((Collection<? extends VariableAttributeConfiguration>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL:
				setDocumentFeatureModel((DocumentFeatureModel)null);
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				getTopFeaturesSelection().clear();
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL_URI:
				setDocumentFeatureModelURI(DOCUMENT_FEATURE_MODEL_URI_EDEFAULT);
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__SELECTED_CONTEXTS:
				unsetSelectedContexts();
				return;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES:
				getGlobalVariableAttributes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL:
				return documentFeatureModel != null;
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION:
				return topFeaturesSelection != null && !topFeaturesSelection.isEmpty();
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL_URI:
				return DOCUMENT_FEATURE_MODEL_URI_EDEFAULT == null ? documentFeatureModelURI != null : !DOCUMENT_FEATURE_MODEL_URI_EDEFAULT.equals(documentFeatureModelURI);
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__SELECTED_CONTEXTS:
				return isSetSelectedContexts();
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES:
				return globalVariableAttributes != null && !globalVariableAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (documentFeatureModelURI: ");
		result.append(documentFeatureModelURI);
		result.append(')');
		return result.toString();
	}

} //DocumentFeatureModelConfigurationImpl
