package es.valtavia.dsic.issi.dplfw.dfm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Restriction Type</b></em>',
 * and utility methods for working with them.
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getRestrictionType()
 * @model
 */
public enum RestrictionType implements Enumerator {
	/**
	 * OR and AND carry the integer values 0 and 1. These must stay equal to OR_VALUE and
	 * AND_VALUE, because get(int) switches on those constants and not on the enum values.
	 */
	OR(0, "OR", "OR"),
	AND(1, "AND", "AND");

	public static final int OR_VALUE = 0;
	public static final int AND_VALUE = 1;

	/**
	 * This array fixes the order of VALUES and the search order of both string lookups, which
	 * return the first literal that matches.
	 */
	private static final RestrictionType[] VALUES_ARRAY = new RestrictionType[] { OR, AND, };

	/**
	 * A public read-only list of all the '<em><b>Restriction Type</b></em>' enumerators.
	 */
	public static final List<RestrictionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Restriction Type</b></em>' literal with the specified literal value.
	 */
	public static RestrictionType get(String literal) {
		// This matches on toString(), which returns the literal. Here name and literal hold the
		// same text, so get(String) and getByName give the same result. A null or unknown string
		// falls through to null and never throws.
		for (RestrictionType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Restriction Type</b></em>' literal with the specified name.
	 */
	public static RestrictionType getByName(String name) {
		// The comparison is getName().equals(name), so a null argument never matches and the
		// method returns null.
		for (RestrictionType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Restriction Type</b></em>' literal with the specified integer value.
	 */
	public static RestrictionType get(int value) {
		// Only 0 and 1 map to a literal. Any other int, negative or larger, returns null.
		switch (value) {
			case OR_VALUE: return OR;
			case AND_VALUE: return AND;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RestrictionType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

} //RestrictionType
