/*
 * Creates EMF adapters for objects of the dfm model package by passing each target through a
 * DfmSwitch whose cases forward to one create method per model type. Every create method here
 * returns null, so this class makes no adapters on its own; a subclass overrides the create
 * methods for the types it cares about. When a type-specific create method returns null, the
 * switch tries the supertype's case and then defaultCase, which ends in createEObjectAdapter.
 * isFactoryForType limits the factory to the package object and to objects whose class belongs to
 * that package.
 */
package es.valtavia.dsic.issi.dplfw.dfm.util;

import es.valtavia.dsic.issi.dplfw.dfm.Annotation;
import es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry;
import es.valtavia.dsic.issi.dplfw.dfm.Attribute;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.Criterion;
import es.valtavia.dsic.issi.dplfw.dfm.CriterionAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class DfmAdapterFactory extends AdapterFactoryImpl {
    /**
     * Static, so every instance of this factory shares it; the first constructor call sets it to
     * the package singleton, and isFactoryForType compares against it by identity.
     */
    protected static DfmPackage modelPackage;

    public DfmAdapterFactory() {
        // Set lazily and only once, so later instances reuse the value already stored.
        if (modelPackage == null) {
            modelPackage = DfmPackage.eINSTANCE;
        }
    }

    /**
     * Returns true for the package object itself or for an EObject whose EClass belongs to that
     * package; any other object, including null, gives false.
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // Compared by identity with the stored singleton, so a class from any other EPackage
            // instance is rejected.
            if (((EObject)object).eClass().getEPackage() == modelPackage) 
                return true;
            else return false;
        }
        return false;
    }

    /**
     * Each case ignores its argument and returns the matching create method's result. A null
     * result lets DfmSwitch go on to the supertype case and finally to defaultCase.
     */
    protected DfmSwitch<Adapter> modelSwitch =
            new DfmSwitch<Adapter>() {
                @Override
                public Adapter caseDocumentFeatureModel(DocumentFeatureModel object) {
                    return createDocumentFeatureModelAdapter();
                }
                @Override
                public Adapter caseDocumentFeature(DocumentFeature object) {
                    return createDocumentFeatureAdapter();
                }
                @Override
                public Adapter caseContentDocumentFeature(ContentDocumentFeature object) {
                    return createContentDocumentFeatureAdapter();
                }
                @Override
                public Adapter caseTechnologyDocumentFeature(TechnologyDocumentFeature object) {
                    return createTechnologyDocumentFeatureAdapter();
                }
                @Override
                public Adapter caseAnnotation(Annotation object) {
                    return createAnnotationAdapter();
                }
                @Override
                public Adapter caseAnnotationEntry(AnnotationEntry object) {
                    return createAnnotationEntryAdapter();
                }
                @Override
                public Adapter caseRequiresFeature(RequiresFeature object) {
                    return createRequiresFeatureAdapter();
                }
                @Override
                public Adapter caseExcludesFeature(ExcludesFeature object) {
                    return createExcludesFeatureAdapter();
                }
                @Override
                public Adapter caseDocumentContext(DocumentContext object) {
                    return createDocumentContextAdapter();
                }
                @Override
                public Adapter caseAttribute(Attribute object) {
                    return createAttributeAdapter();
                }
                @Override
                public Adapter caseReference(Reference object) {
                    return createReferenceAdapter();
                }
                @Override
                public Adapter caseVariableAttribute(VariableAttribute object) {
                    return createVariableAttributeAdapter();
                }
                @Override
                public Adapter caseCriterionAttribute(CriterionAttribute object) {
                    return createCriterionAttributeAdapter();
                }
                @Override
                public Adapter caseCriterion(Criterion object) {
                    return createCriterionAdapter();
                }
                @Override
                public Adapter defaultCase(EObject object) {
                    return createEObjectAdapter();
                }
            };

    /**
     * The target must be an EObject or the cast throws ClassCastException. For a VariableAttribute
     * the path is createVariableAttributeAdapter, then createAttributeAdapter, then
     * createEObjectAdapter; with the defaults all three return null, so the method returns null.
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Returns null to mean no adapter for this type; override it to return one, and that adapter
     * wins over any supertype or default adapter.
     */
    public Adapter createDocumentFeatureModelAdapter() {
        return null;
    }

    public Adapter createDocumentFeatureAdapter() {
        return null;
    }

    public Adapter createContentDocumentFeatureAdapter() {
        return null;
    }

    public Adapter createTechnologyDocumentFeatureAdapter() {
        return null;
    }

    public Adapter createAnnotationAdapter() {
        return null;
    }

    public Adapter createAnnotationEntryAdapter() {
        return null;
    }

    public Adapter createRequiresFeatureAdapter() {
        return null;
    }

    public Adapter createExcludesFeatureAdapter() {
        return null;
    }

    public Adapter createDocumentContextAdapter() {
        return null;
    }

    public Adapter createAttributeAdapter() {
        return null;
    }

    public Adapter createReferenceAdapter() {
        return null;
    }

    public Adapter createVariableAttributeAdapter() {
        return null;
    }

    public Adapter createCriterionAttributeAdapter() {
        return null;
    }

    public Adapter createCriterionAdapter() {
        return null;
    }

    /**
     * Last fallback for every target; a non-null result here becomes the adapter for any object
     * that no more specific create method handled.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
