/*
 * Tests the plug-in's registry check without a running workbench. Each test builds a plug-in
 * directly and calls checkRegistry by hand instead of waiting for the periodic UI job. The test's
 * packages are registered under unique namespace URIs and removed after each test, so one test's
 * packages do not reach the global registry of the next.
 */
package es.valtavia.dsic.issi.moment.registeremf;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.moment.registeremf.utils.EPackageRegistryObserver;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegisterEMFPluginTest {

	private final List<EPackage> told = new ArrayList<EPackage>();
	private final EPackageRegistryObserver observer = told::add;
	private final List<String> registered = new ArrayList<String>();

	private EPackage register(String name) {
		EPackage pkg = EcoreFactory.eINSTANCE.createEPackage();
		pkg.setName(name);
		// System.nanoTime makes each key new to a fresh plug-in, which passes over keys it has
		// already seen.
		pkg.setNsURI("http://test/" + name + "/" + System.nanoTime());
		EPackage.Registry.INSTANCE.put(pkg.getNsURI(), pkg);
		registered.add(pkg.getNsURI());
		return pkg;
	}

	@BeforeAll
	static void registerEcore() {
		// Ecore registers itself on first use: before the plug-in starts, as in the workbench.
		EcorePackage.eINSTANCE.getName();
	}

	@AfterEach
	void unregister() {
		registered.forEach(EPackage.Registry.INSTANCE::remove);
	}

	@Test
	void anObserverIsToldOfPackagesRegisteredLater() {
		RegisterEMFPlugin plugin = new RegisterEMFPlugin();
		EPackage before = register("before");
		// Adding the observer runs a check first, which marks before as seen while no observer
		// listens.
		plugin.addRegistryObserver(observer);
		EPackage added = register("added");

		plugin.checkRegistry();
		// The second check finds no new key, so added is told only once.
		plugin.checkRegistry();

		assertEquals(List.of(added), told);
		assertFalse(told.contains(before));
	}

	@Test
	void aRemovedObserverIsToldNothing() {
		RegisterEMFPlugin plugin = new RegisterEMFPlugin();
		plugin.addRegistryObserver(observer);
		// The observer is gone before late is registered, so the check has no one to tell.
		plugin.removeRegistryObserver(observer);
		register("late");

		plugin.checkRegistry();

		assertTrue(told.isEmpty());
	}

	@Test
	void aPackageThatFailsToLoadIsSkipped() {
		RegisterEMFPlugin plugin = new RegisterEMFPlugin();
		plugin.addRegistryObserver(observer);
		EPackage.Registry.INSTANCE.put("http://test/broken", new EPackage.Descriptor() {
			public EPackage getEPackage() {
				throw new IllegalStateException("cannot load");
			}

			public EFactory getEFactory() {
				return null;
			}
		});
		registered.add("http://test/broken");
		// Whatever order the registry gives its keys in, the check must skip the broken descriptor
		// and still reach good.
		EPackage good = register("good");

		plugin.checkRegistry();

		// Only good is told: the descriptor's exception is caught, and its key stays marked as
		// seen.
		assertEquals(List.of(good), told);
	}
}
