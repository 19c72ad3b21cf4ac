/*
 * Runs FamaBatchConstraints.validate without the validation service. registerConstraint
 * instantiates the bridge plug-in so its shared trader is reachable, registers a proxy descriptor
 * under ID once per JVM, and wraps it in a proxy constraint. validate then builds a proxy context
 * for one model and returns the constraint's status. The tests check that status's children: a
 * dead feature, a void model or a false-optional feature each give a finding plus a multi-status
 * of explanations. A sound model gives OK, and a model with a feature id such as "1abc" gives a
 * single child and nothing else.
 */
package es.valtavia.dsic.issi.dplfw.dfm.fama.validation;

import static es.valtavia.dsic.issi.dplfw.dfm.fama.DfmModels.excludes;
import static es.valtavia.dsic.issi.dplfw.dfm.fama.DfmModels.feature;
import static es.valtavia.dsic.issi.dplfw.dfm.fama.DfmModels.model;
import static es.valtavia.dsic.issi.dplfw.dfm.fama.DfmModels.requires;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.fama.FamaDplfwBridePlugin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.EMFEventType;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintSeverity;
import org.eclipse.emf.validation.model.ConstraintStatus;
import org.eclipse.emf.validation.model.IModelConstraint;
import org.eclipse.emf.validation.service.ConstraintRegistry;
import org.eclipse.emf.validation.service.IConstraintDescriptor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the constraint the way the batch validator does, with a validation context built here on
 * the constraint's descriptor.
 */
public class FamaBatchConstraintsTest {

	/**
	 * One id serves both the registry entry and the context's current constraint id.
	 */
	private static final String ID = "es.valtavia.dsic.issi.dplfw.dfm.fama.famaAnalysis";

	private static IModelConstraint constraint;

	@BeforeAll
	public static void registerConstraint() throws Exception {
		// The constructor stores the instance in the plug-in's static field; without it getDefault
		// would return null.
		new FamaDplfwBridePlugin();
		// Unlisted methods return null; for a method with a primitive return type, the proxy would
		// throw on unboxing, so any such method that gets called must be listed.
		IConstraintDescriptor descriptor = proxy(IConstraintDescriptor.class, (p, m, a) -> switch (m.getName()) {
			case "getId" -> ID;
			case "getPluginId" -> "es.valtavia.dsic.issi.dplfw.dfm.fama";
			case "getStatusCode" -> 1;
			case "getSeverity" -> ConstraintSeverity.ERROR;
			case "hashCode" -> 1;
			// Equality is identity with the proxy, and the constant hashCode is consistent with
			// it.
			case "equals" -> p == a[0];
			default -> null;
		});
		// The registry is JVM-wide and keeps entries across test classes, so the id is registered
		// only when it is still absent.
		if (ConstraintRegistry.getInstance().getDescriptor(ID) == null) {
			ConstraintRegistry.getInstance().register(descriptor);
		}
		// This proxy answers every call with the descriptor, whatever method is called.
		constraint = proxy(IModelConstraint.class, (p, m, a) -> descriptor);
	}

	private static IStatus validate(DocumentFeatureModel model) {
		// The two create methods ignore their arguments: failures always carry the message
		// "failure" with the model as target. Any other message asserted below therefore comes
		// from statuses that the constraint builds itself.
		IValidationContext context = proxy(IValidationContext.class, (p, m, a) -> switch (m.getName()) {
			case "getTarget" -> model;
			case "getEventType" -> EMFEventType.NULL;
			case "getCurrentConstraintId" -> ID;
			case "createSuccessStatus" -> new ConstraintStatus(constraint, model);
			case "createFailureStatus" -> new ConstraintStatus(constraint, model, IStatus.ERROR, 1, "failure", Set.of(model));
			default -> null;
		});
		return new FamaBatchConstraints().validate(context);
	}

	@Test
	public void deadFeatureIsReportedWithItsExplanations() {
		DocumentFeatureModel report = model("Report");
		feature(report.getFeatures(), "Intro", FeatureType.MANDATORY);
		ContentDocumentFeature shortText = feature(report.getFeatures(), "Short", FeatureType.MANDATORY);
		ContentDocumentFeature annex = feature(report.getFeatures(), "Annex", FeatureType.OPTIONAL);
		excludes(shortText, annex);

		// The constraint answers with a multi-status; its children are the findings.
		IStatus[] statuses = validate(report).getChildren();

		// Two children: the finding itself, followed by the multi-status that explains it.
		assertEquals(2, statuses.length);
		assertEquals(IStatus.ERROR, statuses[0].getSeverity());
		assertEquals("Dead feature: Annex", statuses[0].getMessage());
		assertSame(annex, ((ConstraintStatus) statuses[0]).getTarget());
		assertEquals("Explanations for \"Dead feature: Annex\"", statuses[1].getMessage());
		// The explanations come in order, the mandatory relation first and then the excludes link;
		// the first one targets Short.
		assertEquals(List.of("Feature Short is mandatory", "Feature Short excludes (Annex)"), messages(statuses[1]));
		assertSame(shortText, ((ConstraintStatus) statuses[1].getChildren()[0]).getTarget());
	}

	@Test
	public void voidModelIsReportedWithItsExplanations() {
		DocumentFeatureModel report = model("Report");
		ContentDocumentFeature shortText = feature(report.getFeatures(), "Short", FeatureType.MANDATORY);
		ContentDocumentFeature annex = feature(report.getFeatures(), "Annex", FeatureType.MANDATORY);
		excludes(shortText, annex);

		IStatus result = validate(report);
		IStatus[] statuses = result.getChildren();

		assertEquals(IStatus.ERROR, result.getSeverity());
		// Short and Annex are both mandatory yet exclude each other, so no product exists; only
		// the void model is reported, not Short and Annex as dead.
		assertEquals(2, statuses.length, "only the void model, not each feature dead with it");
		assertEquals("Void model: Report", statuses[0].getMessage());
		assertEquals(List.of("Feature Short is mandatory", "Feature Annex is mandatory", "Feature Short excludes (Annex)"),
				messages(statuses[1]));
	}

	@Test
	public void falseOptionalFeatureIsReported() {
		DocumentFeatureModel report = model("Report");
		ContentDocumentFeature body = feature(report.getFeatures(), "Body", FeatureType.MANDATORY);
		ContentDocumentFeature tables = feature(report.getFeatures(), "Tables", FeatureType.OPTIONAL);
		// Body is mandatory and requires Tables, so Tables appears in every product despite being
		// optional.
		requires(body, tables);

		IStatus[] statuses = validate(report).getChildren();

		assertEquals("False-optional feature: Tables", statuses[0].getMessage());
		assertEquals(List.of("Feature Body is mandatory", "Feature Body requires (Tables)"),
				messages(statuses[1]));
	}

	@Test
	public void soundModelIsValid() {
		DocumentFeatureModel report = model("Report");
		ContentDocumentFeature shortText = feature(report.getFeatures(), "Short", FeatureType.ALTERNATIVE);
		ContentDocumentFeature longText = feature(report.getFeatures(), "Long", FeatureType.ALTERNATIVE);
		// An excludes between two alternatives only repeats what the group already forbids, so the
		// model stays valid.
		excludes(shortText, longText);

		assertEquals(IStatus.OK, validate(report).getSeverity());
	}

	@Test
	public void invalidModelIsNotAnalysed() {
		DocumentFeatureModel report = model("Report");
		feature(report.getFeatures(), "1abc", FeatureType.MANDATORY);

		IStatus[] statuses = validate(report).getChildren();

		// A single child: the analysis doesn't run, so no findings or explanations follow.
		assertEquals(1, statuses.length);
		assertEquals("Unable to analyse syntactically invalid feature model", statuses[0].getMessage());
	}

	/**
	 * Collects the messages of the children in order, for comparing whole explanation lists.
	 */
	private static List<String> messages(IStatus multi) {
		return Arrays.stream(multi.getChildren()).map(IStatus::getMessage).toList();
	}

	/**
	 * Creates a JDK dynamic proxy implementing only the given interface.
	 */
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}
}
