package es.valtavia.dsic.issi.dplfw.dfmconf.impl;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Document Feature Selection</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getDocumentFeature <em>Document Feature</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getChildrenSelection <em>Children Selection</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getParentSelection <em>Parent Selection</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getSelected <em>Selected</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getModelOwner <em>Model Owner</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getRequires <em>Requires</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getExcludes <em>Excludes</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getIsRequiredBy <em>Is Required By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getIsExcludedBy <em>Is Excluded By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getVariableAttributesConfiguration <em>Variable Attributes Configuration</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl#getCriterionAttributesConfiguration <em>Criterion Attributes Configuration</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DocumentFeatureSelectionImpl extends EObjectImpl implements DocumentFeatureSelection {
    /**
     * The cached value of the '{@link #getDocumentFeature() <em>Document Feature</em>}' reference.
     *
     * @see #getDocumentFeature()
     * @generated
     * @ordered
     */
    protected DocumentFeature documentFeature;

    /**
     * The cached value of the '{@link #getChildrenSelection() <em>Children Selection</em>}' containment reference
     * list.
     *
     * @see #getChildrenSelection()
     * @generated
     * @ordered
     */
    protected EList<DocumentFeatureSelection> childrenSelection;

    /**
     * The default value of the '{@link #getSelected() <em>Selected</em>}' attribute.
     *
     * @see #getSelected()
     * @generated
     * @ordered
     */
    protected static final Boolean SELECTED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSelected() <em>Selected</em>}' attribute.
     *
     * @see #getSelected()
     * @generated
     * @ordered
     */
    protected Boolean selected = SELECTED_EDEFAULT;

    /**
     * The cached value of the '{@link #getRequires() <em>Requires</em>}' containment reference list.
     *
     * @see #getRequires()
     * @generated
     * @ordered
     */
    protected EList<RequiresSelection> requires;

    /**
     * The cached value of the '{@link #getExcludes() <em>Excludes</em>}' containment reference list.
     *
     * @see #getExcludes()
     * @generated
     * @ordered
     */
    protected EList<ExcludesSelection> excludes;

    /**
     * The cached value of the '{@link #getIsRequiredBy() <em>Is Required By</em>}' reference list.
     *
     * @see #getIsRequiredBy()
     * @generated
     * @ordered
     */
    protected EList<RequiresSelection> isRequiredBy;

    /**
     * The cached value of the '{@link #getIsExcludedBy() <em>Is Excluded By</em>}' reference list.
     *
     * @see #getIsExcludedBy()
     * @generated
     * @ordered
     */
    protected EList<ExcludesSelection> isExcludedBy;

    /**
     * The cached value of the '{@link #getVariableAttributesConfiguration() <em>Variable Attributes Configuration</em>}' containment reference
     * list.
     *
     * @see #getVariableAttributesConfiguration()
     * @generated
     * @ordered
     */
    protected EList<VariableAttributeConfiguration> variableAttributesConfiguration;

    /**
     * The cached value of the '{@link #getCriterionAttributesConfiguration() <em>Criterion Attributes Configuration</em>}' containment reference.
     *
     * @see #getCriterionAttributesConfiguration()
     * @generated
     * @ordered
     */
    protected CriterionAttributeConfiguration criterionAttributesConfiguration;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected DocumentFeatureSelectionImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DfmconfPackage.Literals.DOCUMENT_FEATURE_SELECTION;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public DocumentFeature getDocumentFeature() {
        if (documentFeature != null && documentFeature.eIsProxy()) {
            InternalEObject oldDocumentFeature = (InternalEObject) documentFeature;
            documentFeature = (DocumentFeature) eResolveProxy(oldDocumentFeature);
            if (documentFeature != oldDocumentFeature) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE,
                            oldDocumentFeature, documentFeature));
            }
        }
        return documentFeature;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public DocumentFeature basicGetDocumentFeature() {
        return documentFeature;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public void setDocumentFeature(DocumentFeature newDocumentFeature) {
        DocumentFeature oldDocumentFeature = documentFeature;
        documentFeature = newDocumentFeature;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE, oldDocumentFeature,
                    documentFeature));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public EList<DocumentFeatureSelection> getChildrenSelection() {
        if (childrenSelection == null) {
            childrenSelection = new EObjectContainmentWithInverseEList<DocumentFeatureSelection>(DocumentFeatureSelection.class, this,
                    DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION);
        }
        return childrenSelection;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public DocumentFeatureSelection getParentSelection() {
        if (eContainerFeatureID() != DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION) {
            return null;
        }
        return (DocumentFeatureSelection) eContainer();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public NotificationChain basicSetParentSelection(DocumentFeatureSelection newParentSelection, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject) newParentSelection, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION, msgs);
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setParentSelection(DocumentFeatureSelection newParentSelection) {
        if (newParentSelection != eInternalContainer()
                || (eContainerFeatureID() != DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION && newParentSelection != null)) {
            if (EcoreUtil.isAncestor(this, newParentSelection))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newParentSelection != null)
                msgs = ((InternalEObject) newParentSelection).eInverseAdd(this,
                        DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION, DocumentFeatureSelection.class, msgs);
            msgs = basicSetParentSelection(newParentSelection, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION, newParentSelection,
                    newParentSelection));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Boolean getSelected() {
        return selected;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated NOT
     */
    @Override
    public void setSelected(Boolean newSelected) {
        Boolean oldSelected = selected;
        selected = newSelected;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__SELECTED, oldSelected, selected));

        // Selecting automatically its parent
        if (newSelected == Boolean.TRUE) {
            if (this.getParentSelection() != null && this.getParentSelection().getSelected() != Boolean.TRUE) {
                this.getParentSelection().setSelected(Boolean.TRUE);
            }
            // Selecting automatically its mandatory children
            for (DocumentFeatureSelection child : this.getChildrenSelection()) {
                if (child.mustBeSelected()) {
                    child.setSelected(true);
                }
            }
        }
        else {
            // Unselecting/deselecting automatically its children
            for (DocumentFeatureSelection child : this.getChildrenSelection()) {
                child.setSelected(null);
            }
        }
        if(this.getDocumentFeature() == null){
        	
        }else
        if(this.getDocumentFeature().getType().equals(FeatureType.ALTERNATIVE) && newSelected == null){
        	// We unselect the sibling features that are selected
        	this.unselectChildSiblings(this);
        }else
        if(this.getDocumentFeature().getType().equals(FeatureType.ALTERNATIVE) && newSelected == Boolean.TRUE){
        	// We disable the sibling features
        	this.disableChildSiblings(this);
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public DocumentFeatureModelConfiguration getModelOwner() {
        if (eContainerFeatureID() != DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER) {
            return null;
        }
        return (DocumentFeatureModelConfiguration) eContainer();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public NotificationChain basicSetModelOwner(DocumentFeatureModelConfiguration newModelOwner, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject) newModelOwner, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER, msgs);
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setModelOwner(DocumentFeatureModelConfiguration newModelOwner) {
        if (newModelOwner != eInternalContainer()
                || (eContainerFeatureID() != DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER && newModelOwner != null)) {
            if (EcoreUtil.isAncestor(this, newModelOwner))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newModelOwner != null)
                msgs = ((InternalEObject) newModelOwner).eInverseAdd(this,
                        1, DocumentFeatureModelConfiguration.class, msgs);
            msgs = basicSetModelOwner(newModelOwner, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER, newModelOwner,
                    newModelOwner));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public EList<RequiresSelection> getRequires() {
        if (requires == null) {
            requires = new EObjectContainmentWithInverseEList<RequiresSelection>(RequiresSelection.class, this, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__REQUIRES,
                    2);
        }
        return requires;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public EList<ExcludesSelection> getExcludes() {
        if (excludes == null) {
            excludes = new EObjectContainmentWithInverseEList<ExcludesSelection>(ExcludesSelection.class, this, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__EXCLUDES,
                    2);
        }
        return excludes;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public EList<RequiresSelection> getIsRequiredBy() {
        if (isRequiredBy == null) {
            isRequiredBy = new EObjectWithInverseResolvingEList.ManyInverse<RequiresSelection>(RequiresSelection.class, this,
                    DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY, 0);
        }
        return isRequiredBy;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public EList<ExcludesSelection> getIsExcludedBy() {
        if (isExcludedBy == null) {
            isExcludedBy = new EObjectWithInverseResolvingEList.ManyInverse<ExcludesSelection>(ExcludesSelection.class, this,
                    DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY, 0);
        }
        return isExcludedBy;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public EList<VariableAttributeConfiguration> getVariableAttributesConfiguration() {
        if (variableAttributesConfiguration == null) {
            variableAttributesConfiguration = new EObjectContainmentEList<VariableAttributeConfiguration>(VariableAttributeConfiguration.class, this, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION);
        }
        return variableAttributesConfiguration;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public CriterionAttributeConfiguration getCriterionAttributesConfiguration() {
        return criterionAttributesConfiguration;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public NotificationChain basicSetCriterionAttributesConfiguration(CriterionAttributeConfiguration newCriterionAttributesConfiguration, NotificationChain msgs) {
        CriterionAttributeConfiguration oldCriterionAttributesConfiguration = criterionAttributesConfiguration;
        criterionAttributesConfiguration = newCriterionAttributesConfiguration;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION, oldCriterionAttributesConfiguration, newCriterionAttributesConfiguration);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setCriterionAttributesConfiguration(CriterionAttributeConfiguration newCriterionAttributesConfiguration) {
        if (newCriterionAttributesConfiguration != criterionAttributesConfiguration) {
            NotificationChain msgs = null;
            if (criterionAttributesConfiguration != null)
                msgs = ((InternalEObject)criterionAttributesConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION, null, msgs);
            if (newCriterionAttributesConfiguration != null)
                msgs = ((InternalEObject)newCriterionAttributesConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION, null, msgs);
            msgs = basicSetCriterionAttributesConfiguration(newCriterionAttributesConfiguration, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION, newCriterionAttributesConfiguration, newCriterionAttributesConfiguration));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public Boolean mustBeSelected() {
    	
    	// A mandatory top-level feature must always be selected
		if (this.getModelOwner() != null
				&& this.getDocumentFeature() != null
				&& this.getDocumentFeature().getType().equals(FeatureType.MANDATORY)) {
			return true;
		}

		if (this.getParentSelection() != null
				&& this.getParentSelection().getSelected() == Boolean.TRUE
				&& this.getDocumentFeature()!= null
				&& this.getDocumentFeature().getType().equals(FeatureType.MANDATORY)) {
			// A mandatory feature is selected if its parent selection is
			// selected
			return true;
		}

    	return false;
    }    

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public Boolean canBeSelected() {
    	// Displaying if it is possible to select child sibling features of alternative ones
    	if(this.getDocumentFeature() == null || !this.getDocumentFeature().getType().equals(FeatureType.ALTERNATIVE)) return true;
    	if(this.getModelOwner() != null) {	
    		// No other selected alternative top-level feature is allowed
    		for(DocumentFeatureSelection featureSel : ((DocumentFeatureModelConfiguration)this.getModelOwner()).getTopFeaturesSelection()){
    			if(featureSel != this && this.getDocumentFeature() instanceof ContentDocumentFeature &&
    					featureSel.getDocumentFeature() instanceof ContentDocumentFeature &&
    					featureSel.getDocumentFeature().getType().equals(FeatureType.ALTERNATIVE) &&
    					featureSel.getSelected() == Boolean.TRUE){
    					return false;
    			}
    		}
    		for(DocumentFeatureSelection topSel : ((DocumentFeatureModelConfiguration)this.getModelOwner()).getTopFeaturesSelection()) {
    			if (topSel != this && this.getDocumentFeature() instanceof TechnologyDocumentFeature && topSel.getDocumentFeature() instanceof TechnologyDocumentFeature){
    				if(topSel.getDocumentFeature().getType().equals(FeatureType.ALTERNATIVE) &&
        					topSel.getSelected() == Boolean.TRUE){
        					return false;
    				}
    			}
    		}    		
    	}
    	
    	if(this.getParentSelection() != null) {
	    	
    		// No other selected alternative sibling is allowed
    		for(DocumentFeatureSelection featureSel : this.getParentSelection().getChildrenSelection()){
    			if(featureSel != this && 
    					featureSel.getDocumentFeature().getType().equals(FeatureType.ALTERNATIVE) &&
    					featureSel.getSelected() == Boolean.TRUE){
    					return false;
    			}
    		}
    	} 
    	
    	return true;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public void disableChildSiblings(DocumentFeatureSelection child) {
        List<DocumentFeatureSelection> list = null;
        if (this.getParentSelection() != null) {
            list = new ArrayList<DocumentFeatureSelection>();
            for (DocumentFeatureSelection featureSelection : this.getParentSelection().getChildrenSelection()) {
                if (featureSelection != child
                        && featureSelection.getDocumentFeature().eClass() == child.getDocumentFeature().eClass()
                        && featureSelection.getDocumentFeature().getType() == child.getDocumentFeature().getType()) {
                    list.add(featureSelection);
                }
            }
        }
        if (this.getModelOwner() != null) {
            list = new ArrayList<DocumentFeatureSelection>();
            for (DocumentFeatureSelection featureSelection : ((DocumentFeatureModelConfiguration)this.getModelOwner()).getTopFeaturesSelection()) {
                if (featureSelection != child
                        && featureSelection.getDocumentFeature().eClass() == child.getDocumentFeature().eClass()
                        && featureSelection.getDocumentFeature().getType() == child.getDocumentFeature().getType()) {
                    list.add(featureSelection);
                }
            }
        }

        if (list == null) {
            return;
        }

        for (DocumentFeatureSelection sibling : list) {
            if (sibling.getSelected() != Boolean.FALSE) {
                sibling.setSelected(false);
            }
        }
    }
    
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public void unselectChildSiblings(DocumentFeatureSelection child) {
    	List<DocumentFeatureSelection> list = null;
    	if(this.getParentSelection() != null) {
        	list = new ArrayList<DocumentFeatureSelection>();
    		for(DocumentFeatureSelection featureSelection : this.getParentSelection().getChildrenSelection()){
    			if(featureSelection.getDocumentFeature().eClass() == child.getDocumentFeature().eClass() && 
    					featureSelection.getDocumentFeature().getType() == child.getDocumentFeature().getType()){
    				list.add(featureSelection);
    			}
    		}
    	}
    	if(this.getModelOwner() != null) {
			list = new ArrayList<DocumentFeatureSelection>();
    		for(DocumentFeatureSelection featureSelection : ((DocumentFeatureModelConfiguration)this.getModelOwner()).getTopFeaturesSelection()){
    			if(featureSelection.getDocumentFeature().eClass() == child.getDocumentFeature().eClass() && 
    					featureSelection.getDocumentFeature().getType() == child.getDocumentFeature().getType()){
    				list.add(featureSelection);
    			}
    		}
    	}

    	if(list == null){
    		return;
    	}
    	
    	for(DocumentFeatureSelection sibling : list){
    		if(sibling.getSelected() != null){
    			sibling.setSelected(null);
    		}
    	}
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildrenSelection()).basicAdd(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION:
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            return basicSetParentSelection((DocumentFeatureSelection) otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER:
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            return basicSetModelOwner((DocumentFeatureModelConfiguration) otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__REQUIRES:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getRequires()).basicAdd(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__EXCLUDES:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getExcludes()).basicAdd(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getIsRequiredBy()).basicAdd(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getIsExcludedBy()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION:
            return ((InternalEList<?>) getChildrenSelection()).basicRemove(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION:
            return basicSetParentSelection(null, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER:
            return basicSetModelOwner(null, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__REQUIRES:
            return ((InternalEList<?>) getRequires()).basicRemove(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__EXCLUDES:
            return ((InternalEList<?>) getExcludes()).basicRemove(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY:
            return ((InternalEList<?>) getIsRequiredBy()).basicRemove(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY:
            return ((InternalEList<?>) getIsExcludedBy()).basicRemove(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION:
            return ((InternalEList<?>)getVariableAttributesConfiguration()).basicRemove(otherEnd, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION:
            return basicSetCriterionAttributesConfiguration(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION:
            return eInternalContainer().eInverseRemove(this, DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION, DocumentFeatureSelection.class, msgs);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER:
            return eInternalContainer().eInverseRemove(this, 1, DocumentFeatureModelConfiguration.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE:
            if (resolve)
                return getDocumentFeature();
            return basicGetDocumentFeature();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION:
            return getChildrenSelection();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION:
            return getParentSelection();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__SELECTED:
            return getSelected();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER:
            return getModelOwner();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__REQUIRES:
            return getRequires();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__EXCLUDES:
            return getExcludes();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY:
            return getIsRequiredBy();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY:
            return getIsExcludedBy();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION:
            return getVariableAttributesConfiguration();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION:
            return getCriterionAttributesConfiguration();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE:
            setDocumentFeature((DocumentFeature) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION:
            getChildrenSelection().clear();
            getChildrenSelection().addAll((Collection<? extends DocumentFeatureSelection>) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION:
            setParentSelection((DocumentFeatureSelection) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__SELECTED:
            setSelected((Boolean) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER:
            setModelOwner((DocumentFeatureModelConfiguration) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__REQUIRES:
            getRequires().clear();
            getRequires().addAll((Collection<? extends RequiresSelection>) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__EXCLUDES:
            getExcludes().clear();
            getExcludes().addAll((Collection<? extends ExcludesSelection>) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY:
            getIsRequiredBy().clear();
            getIsRequiredBy().addAll((Collection<? extends RequiresSelection>) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY:
            getIsExcludedBy().clear();
            getIsExcludedBy().addAll((Collection<? extends ExcludesSelection>) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION:
            getVariableAttributesConfiguration().clear();
            getVariableAttributesConfiguration().addAll((Collection<? extends VariableAttributeConfiguration>) newValue);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION:
            setCriterionAttributesConfiguration((CriterionAttributeConfiguration) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE:
            setDocumentFeature((DocumentFeature) null);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION:
            getChildrenSelection().clear();
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION:
            setParentSelection((DocumentFeatureSelection) null);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__SELECTED:
            setSelected(SELECTED_EDEFAULT);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER:
            setModelOwner((DocumentFeatureModelConfiguration) null);
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__REQUIRES:
            getRequires().clear();
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__EXCLUDES:
            getExcludes().clear();
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY:
            getIsRequiredBy().clear();
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY:
            getIsExcludedBy().clear();
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION:
            getVariableAttributesConfiguration().clear();
            return;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION:
            setCriterionAttributesConfiguration((CriterionAttributeConfiguration) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE:
            return documentFeature != null;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION:
            return childrenSelection != null && !childrenSelection.isEmpty();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION:
            return getParentSelection() != null;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__SELECTED:
            return SELECTED_EDEFAULT == null ? selected != null : !SELECTED_EDEFAULT.equals(selected);
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__MODEL_OWNER:
            return getModelOwner() != null;
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__REQUIRES:
            return requires != null && !requires.isEmpty();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__EXCLUDES:
            return excludes != null && !excludes.isEmpty();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY:
            return isRequiredBy != null && !isRequiredBy.isEmpty();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY:
            return isExcludedBy != null && !isExcludedBy.isEmpty();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION:
            return variableAttributesConfiguration != null && !variableAttributesConfiguration.isEmpty();
        case DfmconfPackage.DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION:
            return criterionAttributesConfiguration != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (selected: ");
        result.append(selected);
        result.append(')');
        return result.toString();
    }

}
