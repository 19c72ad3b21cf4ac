/*
 * Converts the two data types of the datatypes package, EMF URI and java.util.UUID, between
 * objects and their text form for EMF serialization. init returns the factory already registered
 * under the package's namespace URI, or a new one. createFromString and convertToString switch on
 * the data type's classifier ID and hand the value to the matching per-type method, and each of
 * those turns null into null. The package holds data types only, so create rejects every EClass it
 * is given.
 */
package es.valtavia.dsic.issi.dplfw.datatypes.impl;

import es.valtavia.dsic.issi.dplfw.datatypes.DatatypesFactory;
import es.valtavia.dsic.issi.dplfw.datatypes.DatatypesPackage;

import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DatatypesFactoryImpl extends EFactoryImpl implements DatatypesFactory {
	/**
	 * Looks up the registry first so that callers share the factory bound to the package. A lookup
	 * that throws is logged, and a fresh factory is returned instead.
	 */
	public static DatatypesFactory init() {
		try {
			DatatypesFactory theDatatypesFactory = (DatatypesFactory)EPackage.Registry.INSTANCE.getEFactory(DatatypesPackage.eNS_URI);
			if (theDatatypesFactory != null) {
				return theDatatypesFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered under the namespace URI or when the lookup threw.
		return new DatatypesFactoryImpl();
	}

	public DatatypesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The IDs compared are DatatypesPackage.URI (0) and UUID (1), which DatatypesPackageImpl
		// assigns when it creates the data types. Any other ID throws.
		switch (eDataType.getClassifierID()) {
			case DatatypesPackage.URI:
				return createURIFromString(eDataType, initialValue);
			case DatatypesPackage.UUID:
				return createUUIDFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case DatatypesPackage.URI:
				return convertURIToString(eDataType, instanceValue);
			case DatatypesPackage.UUID:
				return convertUUIDToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public URI createURIFromString(EDataType eDataType, String initialValue) {
		// Null stays null; any other string is parsed by URI.createURI.
		return initialValue == null ? null : URI.createURI(initialValue);
	}

	public String convertURIToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public UUID createUUIDFromString(EDataType eDataType, String initialValue) {
		// UUID.fromString throws IllegalArgumentException when the text is not five dash-separated
		// hex groups.
		return initialValue == null ? null : UUID.fromString(initialValue);
	}

	public String convertUUIDToString(EDataType eDataType, Object instanceValue) {
		// toString gives the dashed hex form that UUID.fromString reads back, so a value survives
		// a save and load unchanged.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DatatypesPackage getDatatypesPackage() {
		return (DatatypesPackage)getEPackage();
	}

	@Deprecated
	public static DatatypesPackage getPackage() {
		return DatatypesPackage.eINSTANCE;
	}

} //DatatypesFactoryImpl
