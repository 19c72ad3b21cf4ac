package es.valtavia.dsic.issi.dplfw.core.util;

import java.util.regex.Pattern;

/**
 * Builds an OCL query over every info element: allInstances(), narrowed by a select when
 * where() was called. Values are written as escaped string literals; "%" in a substring stands
 * for any string, and is() compares an enumeration by its literal.
 */
public class OCLIEQueryBuilder implements IIEQueryBuilder {

	private StringBuilder condition;

	public String language() {
		return "ocl";
	}

	public IIEQueryBuilder where() {
		condition = new StringBuilder();
		return this;
	}

	public IIEQueryBuilder and() {
		condition.append(" and ");
		return this;
	}

	public IIEQueryBuilder or() {
		condition.append(" or ");
		return this;
	}

	public IIEQueryBuilder containsSubstring(String propName, String value) {
		// Pattern.quote wraps the value in \Q...\E. Each "%" becomes \E.*\Q, which closes the
		// quoted span, inserts .*, and reopens it. (?s) lets . cross line breaks. For example, a%b
		// becomes (?s).*\Qa\E.*\Qb\E.*. An undefined property yields false instead of an invalid
		// result.
		condition.append("(not ie.").append(propName).append(".oclIsUndefined() and ie.").append(propName)
				.append(".matches(").append(literal("(?s).*" + Pattern.quote(value).replace("%", "\\E.*\\Q") + ".*"))
				.append("))");
		return this;
	}

	public IIEQueryBuilder contains(String propName, String value) {
		// Matches when the collection-valued property includes the value.
		condition.append("ie.").append(propName).append("->includes(").append(literal(value)).append(")");
		return this;
	}

	public IIEQueryBuilder is(String propName, String value) {
		condition.append("(not ie.").append(propName).append(".oclIsUndefined() and ie.").append(propName)
				.append(".toString() = ").append(literal(value)).append(")");
		return this;
	}

	public String build() {
		String all = "infoelements::InfoElement.allInstances()";
		return condition == null ? all : all + "->select(ie | " + condition + ")";
	}

	private static String literal(String value) {
		// Backslashes are doubled before quotes are escaped. In the other order, the backslash
		// added before each quote would be doubled too.
		return "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'";
	}
}
