// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.models.FAMAAttributedfeatureModel;

import es.us.isa.FAMA.models.featureModel.Constraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * A constraint written as a formula over feature names, e.g. "A IMPLIES (B OR NOT C);". Operators,
 * loosest first: IMPLIES (right-associative), OR, AND, NOT; parentheses group. A name that is no
 * feature of the model stands for a feature that is never selected.
 */
public class ComplexConstraint extends Constraint {

	private final String formula;
	private final List<String> tokens;
	private int position;
	private final Function<Function<String, Boolean>, Boolean> expression;

	public ComplexConstraint(String formula) {
		super(null);
		this.formula = formula;
		this.tokens = new ArrayList<>(Arrays.asList(formula.trim().split("\\s+|(?=[();])|(?<=[();])")));
		tokens.removeIf(token -> token.isBlank() || token.equals(";"));
		this.expression = parseImplies();
		if (position < tokens.size()) {
			throw new IllegalArgumentException("Unexpected '" + tokens.get(position) + "' in constraint: " + formula);
		}
	}

	@Override
	public Boolean holds(Function<String, Boolean> selection) {
		return expression.apply(selection);
	}

	private Function<Function<String, Boolean>, Boolean> parseImplies() {
		Function<Function<String, Boolean>, Boolean> left = parseOr();
		if (accept("IMPLIES")) {
			Function<Function<String, Boolean>, Boolean> right = parseImplies();
			return s -> or(not(left.apply(s)), right.apply(s));
		}
		return left;
	}

	private Function<Function<String, Boolean>, Boolean> parseOr() {
		Function<Function<String, Boolean>, Boolean> left = parseAnd();
		while (accept("OR")) {
			Function<Function<String, Boolean>, Boolean> l = left, right = parseAnd();
			left = s -> or(l.apply(s), right.apply(s));
		}
		return left;
	}

	private Function<Function<String, Boolean>, Boolean> parseAnd() {
		Function<Function<String, Boolean>, Boolean> left = parseUnary();
		while (accept("AND")) {
			Function<Function<String, Boolean>, Boolean> l = left, right = parseUnary();
			left = s -> not(or(not(l.apply(s)), not(right.apply(s))));
		}
		return left;
	}

	private Function<Function<String, Boolean>, Boolean> parseUnary() {
		if (accept("NOT")) {
			Function<Function<String, Boolean>, Boolean> operand = parseUnary();
			return s -> not(operand.apply(s));
		}
		if (accept("(")) {
			Function<Function<String, Boolean>, Boolean> inner = parseImplies();
			if (!accept(")")) {
				throw new IllegalArgumentException("Missing ')' in constraint: " + formula);
			}
			return inner;
		}
		if (position >= tokens.size() || tokens.get(position).equals(")")) {
			throw new IllegalArgumentException("Missing feature name in constraint: " + formula);
		}
		String feature = tokens.get(position++);
		return s -> s.apply(feature);
	}

	private boolean accept(String token) {
		if (position < tokens.size() && tokens.get(position).equals(token)) {
			position++;
			return true;
		}
		return false;
	}

	private static Boolean not(Boolean value) {
		return value == null ? null : !value;
	}

	private static Boolean or(Boolean left, Boolean right) {
		if (Boolean.TRUE.equals(left) || Boolean.TRUE.equals(right)) {
			return Boolean.TRUE;
		}
		return left == null || right == null ? null : Boolean.FALSE;
	}
}
