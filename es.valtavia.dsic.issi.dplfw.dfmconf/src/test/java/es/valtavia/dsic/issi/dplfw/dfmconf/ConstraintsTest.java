/*
 * Tests the requires and excludes constraints, and the event that re-checks requirers, without a
 * running validation service. Once per class, fake descriptors are registered under full ids.
 * Before each test, a report model is saved to a fresh directory and a configuration is built from
 * it. Each check sends a constraint through a proxy validation context that returns the target and
 * builds statuses under the registered descriptor. The messages helper flattens the returned
 * status so the assertions can look for single messages.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.dplfw.dfmconf.constraints.ExcludesConstraint;
import es.valtavia.dsic.issi.dplfw.dfmconf.constraints.RequiresConstraint;
import es.valtavia.dsic.issi.dplfw.dfmconf.events.RequiresSelectionChange;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.validation.AbstractModelConstraint;
import org.eclipse.emf.validation.EMFEventType;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintSeverity;
import org.eclipse.emf.validation.model.ConstraintStatus;
import org.eclipse.emf.validation.model.IModelConstraint;
import org.eclipse.emf.validation.service.ConstraintRegistry;
import org.eclipse.emf.validation.service.IConstraintDescriptor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The live constraints, run headless the way the validation service runs them: a constraint
 * registered under its id, a context that gives the target and builds the statuses.
 */
public class ConstraintsTest {

	/**
	 * Prefix of every constraint id; descriptor registers it and validate looks it up, so both
	 * must build the same full id, e.g. "es.valtavia.dsic.issi.dplfw.dfmconf.requires".
	 */
	static final String PLUGIN = "es.valtavia.dsic.issi.dplfw.dfmconf";

	/**
	 * JUnit gives each test a new directory, so the saved model and the configuration files never
	 * carry over between tests.
	 */
	@TempDir
	File dir;

	/**
	 * Rebuilt in setUp for every test, so selections changed by one test start unset in the next.
	 */
	DocumentFeatureModelConfiguration conf;

	/** A descriptor as plugin.xml declares it: WARNING, live, the given id and status code. */
	static IConstraintDescriptor descriptor(String id, int code) {
		// The proxy answers by method name alone; an unlisted method returns false, so callers may
		// only use the listed methods or ones whose result can take a Boolean.
		return (IConstraintDescriptor) Proxy.newProxyInstance(ConstraintsTest.class.getClassLoader(),
				new Class<?>[] { IConstraintDescriptor.class }, (proxy, m, args) -> switch (m.getName()) {
					case "getId" -> PLUGIN + "." + id;
					case "getPluginId" -> PLUGIN;
					case "getName", "getDescription", "getMessagePattern", "getBody", "toString" -> id;
					case "getSeverity" -> ConstraintSeverity.WARNING;
					case "getStatusCode" -> code;
					case "isLive", "isEnabled" -> true;
					// Identity hash and equality keep each proxy distinct, so the registry can key
					// by it.
					case "hashCode" -> System.identityHashCode(proxy);
					case "equals" -> proxy == args[0];
					default -> false;
				});
	}

	@BeforeAll
	static void register() throws Exception {
		// The registry is process-wide, so registration happens once per class; status codes 1 and
		// 2 tell the two constraints' statuses apart.
		ConstraintRegistry.getInstance().register(descriptor("requires", 1));
		ConstraintRegistry.getInstance().register(descriptor("excludes", 2));
		// Registers the custom event name so that EMFEventType.getInstance can resolve it in the
		// event test.
		EMFEventType.addEventType(RequiresSelectionChange.REQUIRES_SELECTION_CHANGE_EVENT, false);
	}

	@BeforeEach
	void setUp() throws Exception {
		// "*" maps every file extension to XMI, so .dfm and configuration files load without
		// extension-point registration.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		// Touching eClass initializes the package and registers it before any model is loaded.
		DfmconfPackage.eINSTANCE.eClass();
		URI dfmUri = URI.createFileURI(new File(dir, "report.dfm").getPath());
		ConfigurationTest.save(ConfigurationTest.reportModel(), dfmUri);
		conf = ConfigurationTest.initialized(dir, dfmUri);
	}

	/** Runs the constraint on the target as the live validator does after a change of selected. */
	static IStatus validate(AbstractModelConstraint constraint, String id, EObject target) {
		// Returns the descriptor registered in register; the constraint's statuses carry its
		// WARNING severity and status code.
		IConstraintDescriptor desc = ConstraintRegistry.getInstance().getDescriptor(PLUGIN + "." + id);
		IModelConstraint model = new IModelConstraint() {
			public IStatus validate(IValidationContext ctx) {
				return constraint.validate(ctx);
			}

			public IConstraintDescriptor getDescriptor() {
				return desc;
			}
		};
		// Any method not handled throws UnsupportedOperationException, so a constraint that needs
		// more of the context fails the test.
		IValidationContext ctx = (IValidationContext) Proxy.newProxyInstance(ConstraintsTest.class.getClassLoader(),
				new Class<?>[] { IValidationContext.class }, (proxy, m, args) -> switch (m.getName()) {
					case "getCurrentConstraintId" -> desc.getId();
					case "getTarget" -> target;
					// SET is what the live validator reports after the selected attribute changes.
					case "getEventType" -> EMFEventType.SET;
					case "createSuccessStatus" -> new ConstraintStatus(model, target);
					case "createFailureStatus" -> new ConstraintStatus(model, target, IStatus.WARNING,
							desc.getStatusCode(), "failure", java.util.Set.of(target));
					default -> throw new UnsupportedOperationException(m.getName());
				});
		return model.validate(ctx);
	}

	/**
	 * Takes the children of the status and opens each multi-status child one level; the top
	 * status's own message is not included, and a status with no children gives an empty list.
	 */
	static List<String> messages(IStatus status) {
		return java.util.Arrays.stream(status.getChildren()).flatMap(s -> s.isMultiStatus()
				? java.util.Arrays.stream(s.getChildren()) : java.util.stream.Stream.of(s))
				.map(IStatus::getMessage).toList();
	}

	@Test
	void selectedFeatureWhoseRequirementIsUnselectedGetsAWarning() {
		// In the report model Annex requires Tables, so selecting only Annex must fail.
		DocumentFeatureSelection annex = ConfigurationTest.sel(conf, "Annex");
		annex.setSelected(Boolean.TRUE);

		IStatus status = validate(new RequiresConstraint(), "requires", annex);
		assertEquals(IStatus.WARNING, status.getSeverity());
		assertTrue(messages(status).contains("\"Tables\" is required by \"Annex\""), messages(status).toString());
		assertTrue(messages(status).contains("Requirements of feature\"Annex\" are not met"));

		// Selecting the single candidate, Tables, meets the requirement and the status becomes OK.
		ConfigurationTest.sel(conf, "Tables").setSelected(Boolean.TRUE);
		assertTrue(validate(new RequiresConstraint(), "requires", annex).isOK());
		// an unselected feature is never checked
		annex.setSelected(null);
		ConfigurationTest.sel(conf, "Tables").setSelected(null);
		assertTrue(validate(new RequiresConstraint(), "requires", annex).isOK());
		// a requirement without candidates is never met
		annex.setSelected(Boolean.TRUE);
		annex.getRequires().get(0).getCandidates().clear();
		assertEquals(IStatus.WARNING, validate(new RequiresConstraint(), "requires", annex).getSeverity());
	}

	/**
	 * Short excludes Annex: alone Short passes, and once Annex is selected the check warns.
	 */
	@Test
	void selectedFeatureThatExcludesASelectedOneGetsAWarning() {
		DocumentFeatureSelection shortSel = ConfigurationTest.sel(conf, "Short");
		shortSel.setSelected(Boolean.TRUE);
		assertTrue(validate(new ExcludesConstraint(), "excludes", shortSel).isOK());

		ConfigurationTest.sel(conf, "Annex").setSelected(Boolean.TRUE);
		IStatus status = validate(new ExcludesConstraint(), "excludes", shortSel);
		assertEquals(IStatus.WARNING, status.getSeverity());
		assertTrue(messages(status).contains("\"Annex\" is excluded by \"Short\""), messages(status).toString());
	}

	@Test
	void changingARequiredSelectionReChecksItsRequirers() {
		DocumentFeatureSelection tables = ConfigurationTest.sel(conf, "Tables");
		// Simulates Tables' selected going from null to TRUE.
		Notification set = new ENotificationImpl((org.eclipse.emf.ecore.InternalEObject) tables, Notification.SET,
				DfmconfPackage.Literals.DOCUMENT_FEATURE_SELECTION__SELECTED, null, Boolean.TRUE);
		// Exactly one notification comes out, addressed to Annex, the only selection that requires
		// Tables.
		Collection<Notification> generated = new RequiresSelectionChange().generateNotifications(List.of(set));
		assertEquals(1, generated.size());
		Notification event = generated.iterator().next();
		assertSame(ConfigurationTest.sel(conf, "Annex"), event.getNotifier());
		// Both sides go through getInstance, so the int code the notification carries must map to
		// the registered event type.
		assertEquals(EMFEventType.getInstance(RequiresSelectionChange.REQUIRES_SELECTION_CHANGE_EVENT),
				EMFEventType.getInstance(event.getEventType()));
	}
}
