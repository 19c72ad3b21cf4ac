package es.valtavia.dsic.issi.dplfw.datatypes;

import es.valtavia.dsic.issi.dplfw.datatypes.impl.DatatypesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the datatypes package: converts its data types from and to text.
 */
public interface DatatypesFactory extends EFactory {
	/**
	 * Resolves to the factory registered under the package namespace, or a new one.
	 */
	DatatypesFactory eINSTANCE = DatatypesFactoryImpl.init();

	DatatypesPackage getDatatypesPackage();
}
