package es.valtavia.dsic.issi.dplfw.wfm;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The kinds of gateway. Only PARALLEL exists, so every gateway splits or joins all its links.
 */
public enum GatewayType implements Enumerator {
	/**
	 * The value is 0, and both the name and the literal are "PARALLEL".
	 */
	PARALLEL(0, "PARALLEL", "PARALLEL");

	/**
	 * Returns the literal with the given literal string, or null when none matches.
	 */
	public static GatewayType get(String literal) {
		// The match is exact and case-sensitive, so get("parallel") returns null.
		for (GatewayType result : values()) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private GatewayType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * This is the integer form of the literal, 0 for PARALLEL.
	 */
	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	/**
	 * The literal is what a saved model holds for the value.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //GatewayType
