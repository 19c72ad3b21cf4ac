package es.valtavia.dsic.issi.dplfw.infoelements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * The kind of map a location preview shows.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage#getMapType()
 * @model
 * @generated
 */
public enum MapType implements Enumerator {
	MAP(0, "map", "Map"),
	SATELLITE(1, "satellite", "Satellite"),
	HYBRID(2, "hybrid", "Hybrid"),
	TERRAIN(3, "terrain", "Terrain");

	public static final int MAP_VALUE = 0;
	public static final int SATELLITE_VALUE = 1;
	public static final int HYBRID_VALUE = 2;
	public static final int TERRAIN_VALUE = 3;

	private static final MapType[] VALUES_ARRAY = new MapType[] { MAP, SATELLITE, HYBRID, TERRAIN };

	public static final List<MapType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 * @generated
	 */
	public static MapType get(String literal) {
		for (MapType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 * @generated
	 */
	public static MapType getByName(String name) {
		for (MapType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 * @generated
	 */
	public static MapType get(int value) {
		switch (value) {
		case MAP_VALUE: return MAP;
		case SATELLITE_VALUE: return SATELLITE;
		case HYBRID_VALUE: return HYBRID;
		case TERRAIN_VALUE: return TERRAIN;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private MapType(int value, String name, String literal) {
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
}
