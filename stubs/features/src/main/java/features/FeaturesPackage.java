// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features;

import features.impl.BiconditionalImpl;
import features.impl.ExcludesImpl;
import features.impl.FeatureImpl;
import features.impl.FeatureModelImpl;
import features.impl.GroupImpl;
import features.impl.ImpliesImpl;
import features.impl.StructuralRelationshipImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/** The features metamodel, built in code; registers itself under {@link #eNS_URI}. */
public class FeaturesPackage extends EPackageImpl {

	public static final String eNS_URI = "http:///features.ecore";

	public static final FeaturesPackage eINSTANCE = new FeaturesPackage();

	private FeaturesPackage() {
		super(eNS_URI, new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				switch (eClass.getName()) {
				case "FeatureModel": return new FeatureModelImpl(eClass);
				case "Feature": return new FeatureImpl(eClass);
				case "Group": return new GroupImpl(eClass);
				case "StructuralRelationship": return new StructuralRelationshipImpl(eClass);
				case "Implies": return new ImpliesImpl(eClass);
				case "Biconditional": return new BiconditionalImpl(eClass);
				case "Excludes": return new ExcludesImpl(eClass);
				default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
				}
			}
		});
		setName("features");
		setNsPrefix("features");
		setNsURI(eNS_URI);
		EClass model = newClass("FeatureModel", FeatureModel.class, null);
		EClass feature = newClass("Feature", Feature.class, null);
		EClass group = newClass("Group", Group.class, null);
		EClass relationship = newClass("Relationship", Relationship.class, null);
		relationship.setAbstract(true);
		EClass structural = newClass("StructuralRelationship", StructuralRelationship.class, relationship);
		newClass("Implies", Implies.class, relationship);
		newClass("Biconditional", Biconditional.class, relationship);
		newClass("Excludes", Excludes.class, relationship);
		newFeature(model, "features", feature, true, -1);
		newFeature(model, "relationships", relationship, true, -1);
		newFeature(feature, "name", EcorePackage.Literals.ESTRING, false, 1);
		newFeature(feature, "childs", structural, true, -1);
		newFeature(feature, "group", group, true, 1);
		newFeature(group, "lowerBound", EcorePackage.Literals.EINT, false, 1);
		newFeature(group, "upperBound", EcorePackage.Literals.EINT, false, 1);
		newFeature(group, "childs", structural, true, -1);
		newFeature(relationship, "from", feature, false, 1);
		newFeature(relationship, "to", feature, false, 1);
		newFeature(structural, "lowerBound", EcorePackage.Literals.EINT, false, 1);
		createResource(eNS_URI);
	}

	private EClass newClass(String name, Class<?> instanceClass, EClass superType) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(instanceClass);
		if (superType != null) {
			eClass.getESuperTypes().add(superType);
		}
		getEClassifiers().add(eClass);
		return eClass;
	}

	private void newFeature(EClass owner, String name, EClassifier type, boolean containment, int upperBound) {
		EStructuralFeature feature;
		if (type instanceof EClass) {
			feature = EcoreFactory.eINSTANCE.createEReference();
			((EReference) feature).setContainment(containment);
		} else {
			feature = EcoreFactory.eINSTANCE.createEAttribute();
		}
		feature.setName(name);
		feature.setEType(type);
		feature.setUpperBound(upperBound);
		owner.getEStructuralFeatures().add(feature);
	}
}
