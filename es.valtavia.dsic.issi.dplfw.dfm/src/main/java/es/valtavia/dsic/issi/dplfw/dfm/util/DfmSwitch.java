/*
 * Dispatches on the model class of an EObject, calling the case method for that exact type first,
 * then the case for its supertype, then defaultCase. The first non-null result is returned, so a
 * subclass overrides only the case methods it needs and gets null for the rest. Which objects
 * reach the numbered switch depends on isSwitchFor, which accepts only the package singleton
 * stored in the shared static field. Every case method here returns null, so an unextended switch
 * yields null for any input.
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class DfmSwitch<T> extends Switch<T> {
    /**
     * Static and shared by all switch instances; the first constructor call sets it, and
     * isSwitchFor relies on it being non-null.
     */
    protected static DfmPackage modelPackage;

    /**
     * Ensures the package singleton is stored before isSwitchFor is used; creating any instance is
     * enough.
     */
    public DfmSwitch() {
        if (modelPackage == null) {
            modelPackage = DfmPackage.eINSTANCE;
        }
    }

    /**
     * Identity check against the stored package. It returns true only for that exact package
     * object; an EPackage with the same contents but a different instance gives false.
     */
    protected boolean isSwitchFor(EPackage ePackage) {
        if (ePackage == modelPackage) {
            return true;
        }
        return false;
    }

    /**
     * The classifierID picks the case, and each cast assumes that ID belongs to the class being
     * cast to; a mismatched ID throws ClassCastException. Within a case, each step runs only while
     * result is still null, so the most specific non-null answer is kept and the later calls are
     * skipped.
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case 0: {
                DocumentFeatureModel documentFeatureModel = (DocumentFeatureModel)theEObject;
                T result = caseDocumentFeatureModel(documentFeatureModel);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                DocumentFeature documentFeature = (DocumentFeature)theEObject;
                T result = caseDocumentFeature(documentFeature);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A ContentDocumentFeature is also a DocumentFeature. If caseContentDocumentFeature
            // returns null and caseDocumentFeature returns X, the result is X and defaultCase is
            // never called.
            case 2: {
                ContentDocumentFeature contentDocumentFeature = (ContentDocumentFeature)theEObject;
                T result = caseContentDocumentFeature(contentDocumentFeature);
                if (result == null) result = caseDocumentFeature(contentDocumentFeature);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Same fallback as case 2: if caseTechnologyDocumentFeature returns null,
            // caseDocumentFeature is tried next.
            case 3: {
                TechnologyDocumentFeature technologyDocumentFeature = (TechnologyDocumentFeature)theEObject;
                T result = caseTechnologyDocumentFeature(technologyDocumentFeature);
                if (result == null) result = caseDocumentFeature(technologyDocumentFeature);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                Annotation annotation = (Annotation)theEObject;
                T result = caseAnnotation(annotation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                AnnotationEntry annotationEntry = (AnnotationEntry)theEObject;
                T result = caseAnnotationEntry(annotationEntry);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                RequiresFeature requiresFeature = (RequiresFeature)theEObject;
                T result = caseRequiresFeature(requiresFeature);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                ExcludesFeature excludesFeature = (ExcludesFeature)theEObject;
                T result = caseExcludesFeature(excludesFeature);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                DocumentContext documentContext = (DocumentContext)theEObject;
                T result = caseDocumentContext(documentContext);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                Attribute attribute = (Attribute)theEObject;
                T result = caseAttribute(attribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                Reference reference = (Reference)theEObject;
                T result = caseReference(reference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A VariableAttribute falls back to caseAttribute, so a handler written for Attribute
            // also covers it unless caseVariableAttribute returns non-null.
            case 11: {
                VariableAttribute variableAttribute = (VariableAttribute)theEObject;
                T result = caseVariableAttribute(variableAttribute);
                if (result == null) result = caseAttribute(variableAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Like case 11, a CriterionAttribute goes to caseAttribute when its own case returns
            // null.
            case 12: {
                CriterionAttribute criterionAttribute = (CriterionAttribute)theEObject;
                T result = caseCriterionAttribute(criterionAttribute);
                if (result == null) result = caseAttribute(criterionAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                Criterion criterion = (Criterion)theEObject;
                T result = caseCriterion(criterion);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // An ID with no case goes straight to defaultCase, with no type-specific method
            // called.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Every case method returns null, which means not handled and lets doSwitch try the next
     * fallback. Overriding one to return non-null stops dispatch at that type.
     */
    public T caseDocumentFeatureModel(DocumentFeatureModel object) {
        return null;
    }

    public T caseDocumentFeature(DocumentFeature object) {
        return null;
    }

    public T caseContentDocumentFeature(ContentDocumentFeature object) {
        return null;
    }

    public T caseTechnologyDocumentFeature(TechnologyDocumentFeature object) {
        return null;
    }

    public T caseAnnotation(Annotation object) {
        return null;
    }

    public T caseAnnotationEntry(AnnotationEntry object) {
        return null;
    }

    public T caseRequiresFeature(RequiresFeature object) {
        return null;
    }

    public T caseExcludesFeature(ExcludesFeature object) {
        return null;
    }

    public T caseDocumentContext(DocumentContext object) {
        return null;
    }

    /**
     * Also the fallback for VariableAttribute and CriterionAttribute, so an override here runs for
     * those types when their own cases return null.
     */
    public T caseAttribute(Attribute object) {
        return null;
    }

    public T caseReference(Reference object) {
        return null;
    }

    public T caseVariableAttribute(VariableAttribute object) {
        return null;
    }

    public T caseCriterionAttribute(CriterionAttribute object) {
        return null;
    }

    public T caseCriterion(Criterion object) {
        return null;
    }

    /**
     * Last step of every dispatch path. If it returns null, doSwitch returns null for that object.
     */
    public T defaultCase(EObject object) {
        return null;
    }

}
