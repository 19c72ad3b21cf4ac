/*
 * Registers an EValidatorAdapter for this package in EMF's global validator registry when the
 * bundle starts and removes it when the bundle stops.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

import es.valtavia.dsic.issi.dplfw.wfm.validation.EValidatorAdapter;

import org.eclipse.emf.ecore.EValidator;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class WfmPlugin implements BundleActivator {
	
	@Override
	public void start(BundleContext bundleContext) throws Exception {
		EValidator.Registry.INSTANCE.put(
				WfmPackage.eINSTANCE, 
				new EValidatorAdapter());
		
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		EValidator.Registry.INSTANCE.remove(WfmPackage.eINSTANCE);
	}
}
