/*
 * Builds the metadata of the datatypes package: two EDataTypes, URI and UUID, with their Java
 * classes, names and namespace. init reuses or creates the instance, then runs
 * createPackageContents before initializePackageContents, freezes the package and registers it
 * under eNS_URI. A guard flag makes each phase run only once. The getters return null until
 * createPackageContents has run.
 */
package es.valtavia.dsic.issi.dplfw.datatypes.impl;

import es.valtavia.dsic.issi.dplfw.datatypes.DatatypesFactory;
import es.valtavia.dsic.issi.dplfw.datatypes.DatatypesPackage;

import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DatatypesPackageImpl extends EPackageImpl implements DatatypesPackage {
	private EDataType uriEDataType = null;

	private EDataType uuidEDataType = null;

	private DatatypesPackageImpl() {
		// Passing DatatypesFactory.eINSTANCE means that building the package also initializes its
		// factory.
		super(eNS_URI, DatatypesFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static DatatypesPackage init() {
		// After the first call, init returns what the registry holds rather than building again.
		if (isInited) return (DatatypesPackage)EPackage.Registry.INSTANCE.getEPackage(DatatypesPackage.eNS_URI);

		// A DatatypesPackageImpl already in the registry is reused; otherwise a new instance is
		// built.
		DatatypesPackageImpl theDatatypesPackage = (DatatypesPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof DatatypesPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new DatatypesPackageImpl());

		// Set before the contents are built, so a nested call to init does not start a second
		// build.
		isInited = true;

		theDatatypesPackage.createPackageContents();
		theDatatypesPackage.initializePackageContents();
		theDatatypesPackage.freeze();

		EPackage.Registry.INSTANCE.put(DatatypesPackage.eNS_URI, theDatatypesPackage);
		return theDatatypesPackage;
	}

	public EDataType getURI() {
		return uriEDataType;
	}

	public EDataType getUUID() {
		return uuidEDataType;
	}

	public DatatypesFactory getDatatypesFactory() {
		return (DatatypesFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Must run before initializePackageContents, which fills in the EDataType objects created
	 * here. The IDs URI (0) and UUID (1) become their classifier IDs.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		uriEDataType = createEDataType(URI);
		uuidEDataType = createEDataType(UUID);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The instance classes are library types rather than generated ones. Being serializable,
		// their values are written through the factory's string conversions.
		initEDataType(uriEDataType, URI.class, "URI", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(uuidEDataType, UUID.class, "UUID", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Places the package in a resource named by its namespace URI, so references to its data
		// types can resolve.
		createResource(eNS_URI);
	}

} //DatatypesPackageImpl
