package es.valtavia.dsic.issi.dplfw.dfm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Metadata Element</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getMetadataElement()
 * @model
 * @generated
 */
public enum MetadataElement implements Enumerator {
	/**
	 * The '<em><b>TITLE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TITLE_VALUE
	 * @generated
	 * @ordered
	 */
	TITLE(0, "title", "title"),

	/**
	 * The '<em><b>SUBJECT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SUBJECT_VALUE
	 * @generated
	 * @ordered
	 */
	SUBJECT(1, "subject", "subject"),

	/**
	 * The '<em><b>PUBLISHER</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PUBLISHER_VALUE
	 * @generated
	 * @ordered
	 */
	PUBLISHER(5, "publisher", "publisher"),

	/**
	 * The '<em><b>LANGUAGE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LANGUAGE_VALUE
	 * @generated
	 * @ordered
	 */
	LANGUAGE(6, "language", "language"),

	/**
	 * The '<em><b>DESCRIPTION</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DESCRIPTION_VALUE
	 * @generated
	 * @ordered
	 */
	DESCRIPTION(2, "description", "description"),

	/**
	 * The '<em><b>AUTHORS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORS_VALUE
	 * @generated
	 * @ordered
	 */
	AUTHORS(4, "authors", "authors"),

	/**
	 * The '<em><b>KEYWORDS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #KEYWORDS_VALUE
	 * @generated
	 * @ordered
	 */
	KEYWORDS(3, "keywords", "keywords"),

	/**
	 * The '<em><b>DATA CREATION</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DATA_CREATION_VALUE
	 * @generated
	 * @ordered
	 */
	DATA_CREATION(7, "dataCreation", "dataCreation"),

	/**
	 * The '<em><b>DATA INSERTION</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DATA_INSERTION_VALUE
	 * @generated
	 * @ordered
	 */
	DATA_INSERTION(8, "dataInsertion", "dataInsertion");

	/**
	 * The '<em><b>TITLE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TITLE
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int TITLE_VALUE = 0;

	/**
	 * The '<em><b>SUBJECT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SUBJECT
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int SUBJECT_VALUE = 1;

	/**
	 * The '<em><b>PUBLISHER</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PUBLISHER
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int PUBLISHER_VALUE = 5;

	/**
	 * The '<em><b>LANGUAGE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LANGUAGE
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int LANGUAGE_VALUE = 6;

	/**
	 * The '<em><b>DESCRIPTION</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DESCRIPTION
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int DESCRIPTION_VALUE = 2;

	/**
	 * The '<em><b>AUTHORS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORS
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORS_VALUE = 4;

	/**
	 * The '<em><b>KEYWORDS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #KEYWORDS
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int KEYWORDS_VALUE = 3;

	/**
	 * The '<em><b>DATA CREATION</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DATA_CREATION
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int DATA_CREATION_VALUE = 7;

	/**
	 * The '<em><b>DATA INSERTION</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DATA_INSERTION
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int DATA_INSERTION_VALUE = 8;

	/**
	 * An array of all the '<em><b>Metadata Element</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final MetadataElement[] VALUES_ARRAY =
		new MetadataElement[] {
			TITLE,
			SUBJECT,
			PUBLISHER,
			LANGUAGE,
			DESCRIPTION,
			AUTHORS,
			KEYWORDS,
			DATA_CREATION,
			DATA_INSERTION,
		};

	/**
	 * A public read-only list of all the '<em><b>Metadata Element</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<MetadataElement> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Metadata Element</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static MetadataElement get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MetadataElement result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Metadata Element</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static MetadataElement getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MetadataElement result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Metadata Element</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static MetadataElement get(int value) {
		switch (value) {
			case TITLE_VALUE: return TITLE;
			case SUBJECT_VALUE: return SUBJECT;
			case DESCRIPTION_VALUE: return DESCRIPTION;
			case KEYWORDS_VALUE: return KEYWORDS;
			case AUTHORS_VALUE: return AUTHORS;
			case PUBLISHER_VALUE: return PUBLISHER;
			case LANGUAGE_VALUE: return LANGUAGE;
			case DATA_CREATION_VALUE: return DATA_CREATION;
			case DATA_INSERTION_VALUE: return DATA_INSERTION;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private MetadataElement(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The literal value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * The literal of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its int value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //MetadataElement
