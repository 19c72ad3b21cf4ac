package es.valtavia.dsic.issi.dplfw.core.util;

/**
 * Fluent query builder: every clause method returns a builder so calls can be chained before
 * build().
 */
public interface IIEQueryBuilder {

	/**
	 * @return The query language code
	 */
	String language();

	/**
	 * Where statement
	 */
	IIEQueryBuilder where();

	/**
	 * And statement
	 */
	IIEQueryBuilder and();

	/**
	 * Or statement
	 */
	IIEQueryBuilder or();

	/**
	 * Contains substring
	 * 
	 * @param propName
	 * @param value
	 */
	IIEQueryBuilder containsSubstring(String propName, String value);

	/**
	 * Contains
	 * 
	 * @param propName
	 * @param value
	 */
	IIEQueryBuilder contains(String propName, String value);

	/**
	 * Is
	 * 
	 * @param propName
	 * @param value
	 */
	IIEQueryBuilder is(String propName, String value);

	/**
	 * @return A valid query for this builder.
	 */
	String build();

	static final class FACTORY {
		/**
		 * Unknown backend names fall through to the OCL builder; a null backend throws
		 * NullPointerException from the string switch.
		 */
		public static IIEQueryBuilder createQueryFor(String backend) {
			switch (backend) {
			case "sql":
				return new OCLIEQueryBuilder();
			case "hql":
			case "hibernate":
				return new HibernateIEQueryBuilder();
			case "ocl":
			default:
				return new OCLIEQueryBuilder();
			}
		}
	}
}
