package es.valtavia.dsic.issi.dplfw.datatypes;

import es.valtavia.dsic.issi.dplfw.datatypes.impl.DatatypesPackageImpl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the data types shared by the dplfw models: URI (an EMF
 * {@link org.eclipse.emf.common.util.URI}) and UUID (a {@link java.util.UUID}).
 */
public interface DatatypesPackage extends EPackage {
	String eNAME = "datatypes";
	String eNS_URI = "http://es.valtavia.dsic.issi/dplfw/datatypes/1.0";
	String eNS_PREFIX = "datatypes";
	DatatypesPackage eINSTANCE = DatatypesPackageImpl.init();

	/**
	 * Classifier IDs the factory switches on. The package also creates its data types with these
	 * values, so the two must stay in step.
	 */
	int URI = 0;
	int UUID = 1;

	EDataType getURI();
	EDataType getUUID();
	DatatypesFactory getDatatypesFactory();

	public interface Literals {
		EDataType URI = eINSTANCE.getURI();
		EDataType UUID = eINSTANCE.getUUID();
	}
}
