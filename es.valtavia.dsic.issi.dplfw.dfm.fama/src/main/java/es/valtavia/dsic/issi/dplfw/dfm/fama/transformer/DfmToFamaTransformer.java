package es.valtavia.dsic.issi.dplfw.dfm.fama.transformer;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature;
import es.us.isa.FAMA.models.FAMAAttributedfeatureModel.AttributedFeature;
import es.us.isa.FAMA.models.FAMAAttributedfeatureModel.ComplexConstraint;
import es.us.isa.FAMA.models.FAMAAttributedfeatureModel.FAMAAttributedFeatureModel;
import es.us.isa.FAMA.models.FAMAAttributedfeatureModel.Relation;
import es.us.isa.FAMA.models.featureModel.Cardinality;
import es.us.isa.FAMA.models.featureModel.Constraint;
import es.us.isa.FAMA.models.variabilityModel.VariabilityModel;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class is in charge of converting an document feature model into a variability model of the FAMA
 * reasoner.<br>
 * More specifically, converting our document feature model meta-model (dfm) to a FAMA attributed feature
 * model (vm), which is a more specific extension of a feature model (fm).
 */
public class DfmToFamaTransformer {

	/** The document feature model to be transformed. */
	protected DocumentFeatureModel dfm;

	/**
	 * Result of the transformation.
	 * It gets created in the first call to #convert() and subsequent calls will return always the
	 * same instance.
	 */
	protected FAMAAttributedFeatureModel vm;

	/**
	 * Constructor method.
	 * 
	 * @param dfm The document feature model to be transformed.
	 */
	public DfmToFamaTransformer(DocumentFeatureModel dfm) {
		this.dfm = dfm;
	}

	/**
	 * Converts the document feature model in DFM into a variability model of the FAMA reasoner.
	 * 
	 * @return The result of the transformation.
	 */
	public VariabilityModel convert() {

		// The result is built once and cached, so edits to the model after the first call are not
		// reflected; create a new transformer to convert the current state.
		if (vm == null) {
			AttributedFeature rootFeature = new AttributedFeature(dfm.getName());
			// Top-level features become children of a root named after the model, so the model
			// itself never appears as a feature.
			createCorrespondingChildren(rootFeature, dfm.getFeatures());

			vm = new FAMAAttributedFeatureModel(rootFeature);
			// Constraints refer to features by id name, so they are added only after the whole
			// feature tree exists.
			vm.getConstraints().addAll(buildConstraints(dfm));
		}
		return vm;
	}

	/**
	 * Creates a corresponding variability model structure at a certain depth of the document feature
	 * model tree.<br>
	 * Mandatory and optional children get their own relation with cardinality [1,1] and [0,1]
	 * respectively. All "or" children of a parent share a single relation with cardinality [1,n],
	 * and all alternative children share a single relation with cardinality [1,1].
	 * 
	 * @param parentAF Attributed feature of the variability model
	 * @param childDFs Children document features to be added to the parent of the variability model
	 */
	protected static void createCorrespondingChildren(AttributedFeature parentAF, Collection<DocumentFeature> childDFs) {

		// At most one OR relation and one ALT relation per parent, created when the first child of
		// that kind is met.
		Relation orRelation = null;
		Relation altRelation = null;

		for (DocumentFeature df : childDFs) {
			AttributedFeature childAf = new AttributedFeature(df.getIdName());

			Relation rel = null;
			if (df.getType() == FeatureType.MANDATORY) {
				// Relation names are "PREFIX: fragment". FamaBatchConstraints.getTarget parses the
				// text after the first ": " back into a model element, so this format must be
				// kept.
				rel = new Relation("MAN: " + EcoreUtil.getURI(df).fragment());
				rel.addCardinality(new Cardinality(1, 1));
				parentAF.addRelation(rel);
			} else if (df.getType() == FeatureType.OPTIONAL) {
				rel = new Relation("OPT: " + EcoreUtil.getURI(df).fragment());
				rel.addCardinality(new Cardinality(0, 1));
				parentAF.addRelation(rel);
			} else if (df.getType() == FeatureType.OR) {
				if (orRelation == null) {
					// OR and ALT relations are named after the parent's URI fragment, because they
					// are shared by several children.
					orRelation = new Relation("OR: " + EcoreUtil.getURI(df.eContainer()).fragment());
					parentAF.addRelation(orRelation);
				}
				rel = orRelation;
			} else if (df.getType() == FeatureType.ALTERNATIVE) {
				if (altRelation == null) {
					altRelation = new Relation("ALT: " + EcoreUtil.getURI(df.eContainer()).fragment());
					parentAF.addRelation(altRelation);
					// Alternative cardinality is fixed at [1,1] regardless of the number of
					// children, so it can be set when the relation is created.
					altRelation.addCardinality(new Cardinality(1, 1));
				}
				rel = altRelation;
			}

			rel.addDestination(childAf);

			// Continue iteration over next level
			createCorrespondingChildren(childAf, getChildren(df));
		}

		if (orRelation != null) {
			// The OR upper bound is known only after every child is attached. For example, three
			// OR children give [1,3].
			orRelation.addCardinality(new Cardinality(1, orRelation.getNumberOfDestination()));
		}
	}

	/**
	 * Returns all documentFeatures in an element that has children.<br>
	 * A document feature model has one or more features.<br>
	 * A content document feature and a technology document feature have children too.
	 * 
	 * @param dfModelElement Element which may have children document features
	 * @return List of children
	 */
	protected static Collection<DocumentFeature> getChildren(EObject dfModelElement) {

		// Always a new list. It is empty for elements of any other type, which ends the recursion
		// in createCorrespondingChildren.
		Collection<DocumentFeature> result = new ArrayList<>();

		if (dfModelElement instanceof DocumentFeatureModel) {
			result.addAll(((DocumentFeatureModel) dfModelElement).getFeatures());
		} else if (dfModelElement instanceof ContentDocumentFeature) {
			result.addAll(((ContentDocumentFeature) dfModelElement).getChildren());
		} else if (dfModelElement instanceof TechnologyDocumentFeature) {
			result.addAll(((TechnologyDocumentFeature) dfModelElement).getChildren());
		}

		return result;
	}

	/**
	 * Builds all the constraints present in the document feature model required or excludes relations.
	 * These constraints have a name, built from the URI fragment of the model element that generated
	 * the constraint for traceability, and the formula.
	 * 
	 * @param dfm The document feature model to be analysed
	 * @return The list of constraints.
	 */
	protected static Collection<Constraint> buildConstraints(DocumentFeatureModel dfm) {

		Collection<Constraint> constraints = new ArrayList<>();
		// Visits every descendant of the model, but not the model itself. Constraints therefore
		// follow containment order.
		TreeIterator<EObject> it = EcoreUtil.getAllContents(dfm, true);

		while (it.hasNext()) {
			EObject dfmElement = it.next();
			if (dfmElement instanceof RequiresFeature) {
				StringBuilder builder = new StringBuilder();

				RequiresFeature requiresFeature = (RequiresFeature) dfmElement;
				builder.append(requiresFeature.getOwnerFeature().getIdName());
				// For owner A and candidates B, C this builds "A IMPLIES (B OR C);".
				builder.append(" IMPLIES (");

				for (DocumentFeature childDfm : requiresFeature.getCandidates()) {
					builder.append(childDfm.getIdName());
					builder.append(" OR ");
				}
				// Drops the trailing " OR " (4 characters) left after the last candidate.
				builder.setLength(builder.length() - 4);
				builder.append(");");

				ComplexConstraint complexConstraint = new ComplexConstraint(builder.toString());
				// The "REQ: " prefix is matched in FamaBatchConstraints.buildExplanationText. The
				// fragment lets getTarget find this element again.
				complexConstraint.setName("REQ: " + EcoreUtil.getURI(requiresFeature).fragment());
				constraints.add(complexConstraint);
			} else if (dfmElement instanceof ExcludesFeature) {
				StringBuilder builder = new StringBuilder();

				ExcludesFeature excludesFeature = (ExcludesFeature) dfmElement;
				builder.append(excludesFeature.getOwnerFeature().getIdName());
				builder.append(" IMPLIES NOT (");

				// For owner A and candidates B, C this builds "A IMPLIES NOT (B OR C);".
				for (DocumentFeature childDfm : excludesFeature.getCandidates()) {
					builder.append(childDfm.getIdName());
					builder.append(" OR ");
				}
				builder.setLength(builder.length() - 4);
				builder.append(");");

				ComplexConstraint complexConstraint = new ComplexConstraint(builder.toString());
				// The "EXC: " prefix is matched in FamaBatchConstraints.buildExplanationText. The
				// fragment lets getTarget find this element again.
				complexConstraint.setName("EXC: " + EcoreUtil.getURI(excludesFeature).fragment());
				constraints.add(complexConstraint);
			}

		}
		return constraints;
	}
}
