/*
 * Base type that content and technology features extend: an id name, a visible name, a feature
 * type, annotations, and two lists each of requires and excludes link objects.
 */
package es.valtavia.dsic.issi.tipex.dfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This interface is the root for distinct feature definitions
 *
 */
public interface DocumentFeature extends EObject {
	String getIdName();
	void setIdName(String value);
	FeatureType getType();
	void setType(FeatureType value);
	EList<RequiresFeature> getRequires();
	EList<ExcludesFeature> getExcludes();
	String getVisibleName();
	void setVisibleName(String value);
	EList<RequiresFeature> getIsRequiredBy();
	EList<ExcludesFeature> getIsExcludedBy();
	EList<Annotation> getAnnotations();
}
