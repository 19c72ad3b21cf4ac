package es.valtavia.dsic.issi.dplfw.dfm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Feature Type</b></em>',
 * and utility methods for working with them.
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getFeatureType()
 */
public enum FeatureType implements Enumerator {
	/**
	 * In each constant the arguments are value, name and literal. Here name and literal are the
	 * same, so get(String) and getByName match the same text.
	 */
	MANDATORY(0, "mandatory", "mandatory"),
	OPTIONAL(1, "optional", "optional"),
	ALTERNATIVE(2, "alternative", "alternative"),
	OR(3, "or", "or");

	public static final int MANDATORY_VALUE = 0;
	public static final int OPTIONAL_VALUE = 1;
	public static final int ALTERNATIVE_VALUE = 2;
	public static final int OR_VALUE = 3;
	/**
	 * Must keep the declaration order. Both lookup loops walk this array, and VALUES wraps it.
	 */
	private static final FeatureType[] VALUES_ARRAY = new FeatureType[] { MANDATORY, OPTIONAL,
			ALTERNATIVE, OR,
	};

	/**
	 * A public read-only list of all the '<em><b>Feature Type</b></em>' enumerators.
	 */
	public static final List<FeatureType> VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Feature Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static FeatureType get(final String literal) {
		// With a null literal every equals call is false, so the method returns null instead of
		// throwing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FeatureType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Feature Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static FeatureType getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FeatureType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Feature Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static FeatureType get(final int value) {
		// Any int outside 0 to 3, such as -1 or 4, falls through and returns null.
		switch (value) {
		case MANDATORY_VALUE:
			return MANDATORY;
		case OPTIONAL_VALUE:
			return OPTIONAL;
		case ALTERNATIVE_VALUE:
			return ALTERNATIVE;
		case OR_VALUE:
			return OR;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private FeatureType(final int value, final String name, final String literal) {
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

	/**
	 * Gives a one-character mark for each type: ! for mandatory, ? for optional, · for alternative
	 * and : for or.
	 */
	public String getSymbol() {
		switch (value) {
		case MANDATORY_VALUE:
			return "!";
		case OPTIONAL_VALUE:
			return "?";
		case ALTERNATIVE_VALUE:
			return "·";
		case OR_VALUE:
			return ":";
		// Every constant has a value from 0 to 3, so this branch is never reached today. It gives
		// an empty string if a new constant is added without a case here.
		default:
			return "";
		}
	}

}
