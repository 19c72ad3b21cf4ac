package es.valtavia.dsic.issi.dplfw.dfm.fama.validation;

import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfm.fama.transformer.DfmToFamaTransformer;
import es.valtavia.dsic.issi.dplfw.fama.FamaDplfwBridePlugin;
import es.us.isa.FAMA.Reasoner.QuestionTrader;
import es.us.isa.FAMA.Reasoner.questions.DetectErrorsQuestion;
import es.us.isa.FAMA.Reasoner.questions.ExplainErrorsQuestion;
import es.us.isa.FAMA.errors.Explanation;
import es.us.isa.FAMA.models.featureModel.GenericRelation;
import es.us.isa.FAMA.models.variabilityModel.VariabilityModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.validation.AbstractModelConstraint;
import org.eclipse.emf.validation.EMFEventType;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintStatus;

/**
 * This class implements a batch validation constraint for the document feature model.
 * It uses FAMA ({@link es.us.isa.FAMA.Reasoner}) in order to analyse the document feature model for
 * contradictions between document features. It internally uses the
 * {@link es.valtavia.dsic.issi.dplfw.dfm.fama.transformer.DfmToFamaTransformer} to convert the document
 * feature model (dfm) into a variability model (vm) which is understood for FAMA.
 */
public class FamaBatchConstraints extends AbstractModelConstraint {

	/** Document feature model resource to be analysed. */
	private Resource resource;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.validation.AbstractModelConstraint#validate(org.eclipse.emf.validation.
	 * IValidationContext)
	 */
	@Override
	public IStatus validate(IValidationContext context) {
		List<IStatus> statuses = new ArrayList<>();

		// get target object, resource file and its content
		EObject eObject = context.getTarget();
		// Stored in a field because getTarget resolves fragments against it. getTarget is only
		// usable after validate has set this.
		resource = eObject.eResource();
		// Only the NULL event type, which is batch validation, triggers the analysis. Any other
		// event returns success.
		EMFEventType eType = context.getEventType();

		// run the batch validation
		if (eType == EMFEventType.NULL) {
			// Validates the resource's first root, not only the target, so any error in the whole
			// model blocks the analysis.
			Diagnostic diagnostic = Diagnostician.INSTANCE.validate((EObject) resource.getContents().get(0));

			// selected feature model must be syntactically correct to start the transformation too and
			// analyse it
			if (eObject instanceof DocumentFeatureModel && diagnostic.getSeverity() == Diagnostic.OK) {

				DocumentFeatureModel dfm = (DocumentFeatureModel) eObject;
				// A new transformer is used on each run, because convert caches its result per
				// instance.
				VariabilityModel vm = new DfmToFamaTransformer(dfm).convert();

				// setup FAMA question trader (question/answer pattern)
				QuestionTrader qt = FamaDplfwBridePlugin.getDefault().getQuestionTrader(); // (reutilization)
				// The trader is shared through the plugin, so its model and reasoner are replaced
				// on every run.
				qt.setVariabilityModel(vm);
				qt.setSelectedReasoner("ChocoAtt");

				// detect errors in the model
				DetectErrorsQuestion detectErrQuest =
						(DetectErrorsQuestion) qt.createQuestion("DetectErrors");
				detectErrQuest.setObservations(vm.getObservations());
				qt.ask(detectErrQuest);

				/*
				 * For each detected error in the analysis, create a header status, indicating which error
				 * was found, and several child statuses indicating which document features of the original
				 * model are involved in the error.
				 */
				Collection<es.us.isa.FAMA.errors.Error> errors = detectErrQuest.getErrors();
				// Explanation uses a different reasoner, so it runs only when detection found
				// errors.
				if (!errors.isEmpty()) {
					// change reasoner to explain the detected errors
					qt.setSelectedReasoner("ChocoAtt4Exp");

					// ask for error explanations
					ExplainErrorsQuestion explainErrQuest =
							(ExplainErrorsQuestion) qt.createQuestion("Explanations");
					explainErrQuest.setErrors(errors);
					qt.ask(explainErrQuest);
					// The explained errors replace the detected ones so their explanations can be
					// read.
					errors = explainErrQuest.getErrors();

					for (es.us.isa.FAMA.errors.Error error : errors) {
						List<IStatus> childStatuses = new ArrayList<>();
						Collection<Explanation> explanations = error.getExplanations();
						// The status target is resolved from the error text and is null when no
						// element matches.
						statuses.add(ConstraintStatus.createStatus(context, getTarget(error.toString()),
								null, IStatus.ERROR, 1, error.toString(), null));

						// avoid duplicates by storing the reference of the previous explained relations
						Set<GenericRelation> relations = new HashSet<>();
						for (Explanation explanation : explanations) {
							// Deduplication is keyed on the first relation only. Explanations
							// sharing a first relation produce a single child status.
							GenericRelation firstRelation = explanation.getRelations().iterator().next();
							if (!relations.contains(firstRelation)) {
								relations.add(firstRelation);

								childStatuses.add(ConstraintStatus.createStatus(context,
										getTarget(explanation.toString()), null, IStatus.INFO, 1, buildExplanationText(explanation), null));
							}
						}

						// The grouping status is added only when at least one explanation remains.
						if (!childStatuses.isEmpty()) {
							statuses.add(ConstraintStatus.createMultiStatus(context,
									String.format("Explanations for \"%s\"", error.toString()), null, childStatuses));
						}
					}
				}
			} else {
				// Reached both when the diagnostic is not OK and when the target is not a
				// DocumentFeatureModel.
				statuses.add(ConstraintStatus.createStatus(context, null,
						"Unable to analyse syntactically invalid feature model", null));
			}
		}

		if (!statuses.isEmpty()) {
			return ConstraintStatus.createMultiStatus(context, statuses);
		}

		return context.createSuccessStatus();
	}

	/**
	 * Builds the explanation which will be shown to the user based on a FAMA explanation object.
	 * 
	 * @param explanation The FAMA explanation object
	 * @return A readable text of the explanation
	 */
	private String buildExplanationText(Explanation explanation) {
		// The explanation text carries a relation or constraint name in "PREFIX: fragment" form,
		// as written by DfmToFamaTransformer.
		EObject target = getTarget(explanation.toString());
		String explanationText = explanation.toString();

		if (target != null) {
			// Each cast assumes the fragment resolves to the element type the transformer used for
			// that prefix.
			if (explanationText.startsWith("MAN: ")) {
				// Feature is mandatory
				// MAN: {mandatory dead feature id}
				return String.format("Feature %s is mandatory", ((DocumentFeature) target).getIdName());
			} else if (explanationText.startsWith("EXC: ")) {
				// Feature excludes others
				// EXC: {non-dead feature} IMPLIES NOT ({excluded dead feature})
				return String.format("Feature %s excludes (%s)",
						((ExcludesFeature) target).getOwnerFeature().getIdName(),
						buildOrText(((ExcludesFeature) target).getCandidates()));
			} else if (explanationText.startsWith("REQ: ")) {
				// Feature requires others
				// REQ: {non-dead feature} IMPLIES ( {required dead feature} )
				return String.format("Feature %s requires (%s)",
						((RequiresFeature) target).getOwnerFeature().getIdName(),
						buildOrText(((RequiresFeature) target).getCandidates()));
			}
		}

		// OPT, OR and ALT relations, and names that resolve to nothing, are shown unchanged.
		return explanation.toString();
	}

	/**
	 * Joins the id names of a list of document features with " OR " prior to be shown to the user.
	 * 
	 * @param features The list of features to be joined
	 * @return The formatted text of features separated by "OR"
	 */
	private String buildOrText(List<DocumentFeature> features) {
		StringBuilder builder = new StringBuilder();

		for (DocumentFeature feature : features) {
			builder.append(feature.getIdName());
			builder.append(" OR ");
		}

		// Removes the trailing " OR ". For example, features B and C give "B OR C".
		builder.setLength(builder.length() - 4);
		return builder.toString();
	}

	/**
	 * Returns the object represented by a validation error.
	 * The target object internal representation format is certain, so a simple String parsing is valid to
	 * identify a concrete FeatureModel object from its string representation.
	 * 
	 * @param errorDescription A string representation of the explanation, obtained by invoking
	 *        {@link Explanation#toString()}.
	 * @return The target object
	 */
	protected EObject getTarget(String errorDescription) {
		// Only the first colon counts, so any later colons stay in the id. For "EXC: x1", begin is
		// 3 and the id is "x1".
		int begin = errorDescription.indexOf(":");
		String id = errorDescription.substring(begin + 2);
		// Resource.getEObject returns null when no element has this fragment.
		return resource.getEObject(id.trim());
	}
}
