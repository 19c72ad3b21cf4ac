package es.valtavia.dsic.issi.moment.registeremf.utils;

import org.eclipse.emf.ecore.EPackage;

/**
 * Told by {@link es.valtavia.dsic.issi.moment.registeremf.RegisterEMFPlugin} of each package
 * added to the global EMF package registry, on the UI thread.
 */
public interface EPackageRegistryObserver {

	/**
	 * Called at most once per registry key by one plug-in instance.
	 */
	void packageAdded(EPackage pkg);

}
