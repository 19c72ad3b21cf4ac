package es.valtavia.dsic.issi.dplfw.core.util;

/**
 * Builds an HQL query over every info element ("from InfoElement ie"), with a where clause
 * when where() was called. Values are written as escaped string literals; "%" in a substring stands
 * for any string.
 */
public class HibernateIEQueryBuilder implements IIEQueryBuilder {

	/**
	 * Null until where() is called. and(), or() and every condition method need where() to have
	 * been called first.
	 */
	private StringBuilder condition;

	public String language() {
		return "hql";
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
		// Backslashes are doubled before "_" is escaped, so the backslash added for "_" is not
		// doubled in turn. "%" is left as is, so it stays a wildcard. For example, a_b%c becomes
		// like '%a\_b%c%' escape '\'.
		String pattern = value.replace("\\", "\\\\").replace("_", "\\_");
		condition.append("ie.").append(propName).append(" like ").append(literal("%" + pattern + "%"))
				.append(" escape '\\'");
		return this;
	}

	public IIEQueryBuilder contains(String propName, String value) {
		// Matches when the value is one of the elements of a collection-valued property.
		condition.append(literal(value)).append(" in elements(ie.").append(propName).append(")");
		return this;
	}

	public IIEQueryBuilder is(String propName, String value) {
		condition.append("ie.").append(propName).append(" = ").append(literal(value));
		return this;
	}

	public String build() {
		String all = "from InfoElement ie";
		return condition == null ? all : all + " where " + condition;
	}

	private static String literal(String value) {
		// Single quotes are doubled, so O'Neil becomes 'O''Neil'.
		return "'" + value.replace("'", "''") + "'";
	}
}
