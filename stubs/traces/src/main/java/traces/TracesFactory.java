// Stand-in for the outside `traces` metamodel of the QVT launcher, which no registry serves:
// the members the launcher calls, as plain EMF classes.
package traces;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.common.util.URI;

/**
 * The traces package (built here, registered under {@link #eNS_URI}) and its factory. A
 * TraceabilityModel names the domain and target models of a run and holds its links; a
 * TraceabilityLink names the rule that made it and refers to the domain and range elements.
 */
public class TracesFactory extends EFactoryImpl {

	public static final String eNS_URI = "http://traces";

	public static final TracesFactory eINSTANCE = new TracesFactory();

	static final EClass TRACEABILITY_MODEL, TRACEABILITY_LINK;
	static final EAttribute MODEL_NAME, MODEL_DOMAIN_MODELS, MODEL_TARGET_MODELS, LINK_MANIPULATION_RULE;
	static final EReference MODEL_LINKS, LINK_DOMAIN, LINK_RANGE;
	private static final EDataType URI_TYPE;

	static {
		EcoreFactory f = EcoreFactory.eINSTANCE;
		EPackage pkg = f.createEPackage();
		pkg.setName("traces");
		pkg.setNsPrefix("traces");
		pkg.setNsURI(eNS_URI);
		URI_TYPE = f.createEDataType();
		URI_TYPE.setName("URI");
		URI_TYPE.setInstanceClass(URI.class);
		TRACEABILITY_MODEL = eClass(pkg, "TraceabilityModel");
		TRACEABILITY_LINK = eClass(pkg, "TraceabilityLink");
		MODEL_NAME = attribute(TRACEABILITY_MODEL, "name", EcorePackage.Literals.ESTRING, 1);
		MODEL_DOMAIN_MODELS = attribute(TRACEABILITY_MODEL, "domainModels", URI_TYPE, -1);
		MODEL_TARGET_MODELS = attribute(TRACEABILITY_MODEL, "targetModels", URI_TYPE, -1);
		MODEL_LINKS = reference(TRACEABILITY_MODEL, "links", TRACEABILITY_LINK, true);
		LINK_MANIPULATION_RULE = attribute(TRACEABILITY_LINK, "manipulationRule", EcorePackage.Literals.ESTRING, 1);
		LINK_DOMAIN = reference(TRACEABILITY_LINK, "domain", EcorePackage.Literals.EOBJECT, false);
		LINK_RANGE = reference(TRACEABILITY_LINK, "range", EcorePackage.Literals.EOBJECT, false);
		pkg.getEClassifiers().add(URI_TYPE);
		pkg.setEFactoryInstance(eINSTANCE);
		EPackage.Registry.INSTANCE.put(eNS_URI, pkg);
	}

	private static EClass eClass(EPackage pkg, String name) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		pkg.getEClassifiers().add(eClass);
		return eClass;
	}

	private static EAttribute attribute(EClass owner, String name, EDataType type, int upper) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		attribute.setUpperBound(upper);
		owner.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private static EReference reference(EClass owner, String name, EClass type, boolean containment) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setUpperBound(-1);
		reference.setContainment(containment);
		owner.getEStructuralFeatures().add(reference);
		return reference;
	}

	public TraceabilityModel createTraceabilityModel() {
		return new TraceabilityModel();
	}

	public TraceabilityLink createTraceabilityLink() {
		return new TraceabilityLink();
	}

	@Override
	public EObject create(EClass eClass) {
		return eClass == TRACEABILITY_MODEL ? createTraceabilityModel()
				: eClass == TRACEABILITY_LINK ? createTraceabilityLink() : super.create(eClass);
	}

	@Override
	public Object createFromString(EDataType eDataType, String value) {
		return eDataType == URI_TYPE ? URI.createURI(value) : super.createFromString(eDataType, value);
	}

	@Override
	public String convertToString(EDataType eDataType, Object value) {
		return eDataType == URI_TYPE ? String.valueOf(value) : super.convertToString(eDataType, value);
	}
}
