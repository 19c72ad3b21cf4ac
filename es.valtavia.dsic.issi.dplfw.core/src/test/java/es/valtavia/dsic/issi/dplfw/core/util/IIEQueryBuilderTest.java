/*
 * Checks the query text the IIEQueryBuilder factory produces for two back ends. The OCL test
 * builds an Ecore package in memory with an InfoElement class (single-valued title and
 * description, many-valued keywords, an enumeration language), creates three elements and
 * evaluates each built query with Eclipse OCL, comparing the set of elements it yields. The HQL
 * test compares the built string itself. The fields hold the model that the helpers and the OCL
 * test share, so the attributes must be defined before element or run use them.
 */
package es.valtavia.dsic.issi.dplfw.core.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.ocl.ecore.OCLExpression;
import org.junit.jupiter.api.Test;

/**
 * The repository search's queries: OCL ones evaluated with Eclipse OCL over info elements of a
 * small "infoelements" package, and the HQL text for a Hibernate store.
 */
public class IIEQueryBuilderTest {

	EPackage infoelements = EcoreFactory.eINSTANCE.createEPackage();
	EClass infoElement = EcoreFactory.eINSTANCE.createEClass();

	EEnum language = EcoreFactory.eINSTANCE.createEEnum();

	/**
	 * Adds a String attribute to InfoElement, except that the name "language" gets the enumeration
	 * type; an upper bound of -1 makes the attribute many-valued.
	 */
	EAttribute attribute(String name, int upper) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(name.equals("language") ? language : EcorePackage.Literals.ESTRING);
		attribute.setUpperBound(upper);
		infoElement.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	@SuppressWarnings("unchecked")
	EObject element(String title, String description, String... keywords) {
		EObject ie = EcoreUtil.create(infoElement);
		ie.eSet(infoElement.getEStructuralFeature("title"), title);
		ie.eSet(infoElement.getEStructuralFeature("description"), description);
		((List<String>) ie.eGet(infoElement.getEStructuralFeature("keywords"))).addAll(List.of(keywords));
		return ie;
	}

	/**
	 * Asserts the builder reports "ocl", gives OCL an extent map so that allInstances of
	 * InfoElement yields exactly the given elements, parses the query with InfoElement as context
	 * and evaluates it with the first element as self; the elements must not be empty.
	 */
	Set<Object> run(IIEQueryBuilder builder, Set<EObject> elements) throws Exception {
		assertEquals("ocl", builder.language());
		OCL ocl = OCL.newInstance();
		Map<EClass, Set<EObject>> extents = new HashMap<EClass, Set<EObject>>();
		extents.put(infoElement, elements);
		ocl.setExtentMap(extents);
		OCL.Helper helper = ocl.createOCLHelper();
		helper.setContext(infoElement);
		OCLExpression query = helper.createQuery(builder.build());
		return new HashSet<Object>((Collection<?>) ocl.evaluate(elements.iterator().next(), query));
	}

	@Test
	void oclQueriesSelectTheMatchingInfoElements() throws Exception {
		infoelements.setName("infoelements");
		infoelements.setNsURI("urn:test:infoelements");
		infoelements.setNsPrefix("infoelements");
		infoElement.setName("InfoElement");
		infoelements.getEClassifiers().add(infoElement);
		attribute("title", 1);
		attribute("description", 1);
		attribute("keywords", -1);
		// as dplfw's ISO_Language: name "es", literal "Spanish"
		language.setName("ISO_Language");
		String[] literals = { "en", "English", "es", "Spanish" };
		for (int i = 0; i < literals.length; i += 2) {
			EEnumLiteral enumLiteral = EcoreFactory.eINSTANCE.createEEnumLiteral();
			enumLiteral.setName(literals[i]);
			enumLiteral.setLiteral(literals[i + 1]);
			// Literal values run 0 and 1 as i goes 0 and 2; each literal's name comes from an even
			// slot and its literal string from the slot after it.
			enumLiteral.setValue(i / 2);
			language.getELiterals().add(enumLiteral);
		}
		infoelements.getEClassifiers().add(language);
		attribute("language", 1);
		EPackage.Registry.INSTANCE.put(infoelements.getNsURI(), infoelements);

		EObject intro = element("Intro", "The reader's guide", "guide");
		EObject annex = element("Annex", null, "tables", "guide");
		EObject quoted = element("It's", "50% done");
		// Only annex gets a language; the enumeration attribute of the other two keeps its
		// default, the first literal.
		annex.eSet(infoElement.getEStructuralFeature("language"), language.getEEnumLiteral("es").getInstance());
		Set<EObject> all = Set.of(intro, annex, quoted);

		// With no where clause the query selects every element.
		assertEquals(Set.of(intro, annex, quoted), run(IIEQueryBuilder.FACTORY.createQueryFor("ocl"), all));
		assertEquals(Set.of(annex), run(IIEQueryBuilder.FACTORY.createQueryFor("ocl").where().is("title", "Annex"), all));
		// The factory also answers "sql" with a builder whose language is "ocl", as run asserts;
		// the apostrophe in "It's" must survive quoting for the query to match only quoted.
		assertEquals(Set.of(quoted), run(IIEQueryBuilder.FACTORY.createQueryFor("sql").where().is("title", "It's"), all));
		// "'s" occurs in intro's description "The reader's guide" and "t's" in quoted's title
		// "It's"; annex, with the title "Annex" and a null description, matches neither.
		assertEquals(Set.of(intro, quoted), run(IIEQueryBuilder.FACTORY.createQueryFor("ocl").where()
				.containsSubstring("description", "'s").or().containsSubstring("title", "t's"), all));
		// Only annex has both keywords; intro has just "guide".
		assertEquals(Set.of(annex), run(IIEQueryBuilder.FACTORY.createQueryFor("ocl").where()
				.contains("keywords", "guide").and().contains("keywords", "tables"), all));
		// an enumeration compared with the literal the search page passes
		assertEquals(Set.of(annex), run(IIEQueryBuilder.FACTORY.createQueryFor("ocl").where().is("language", "Spanish"), all));
		// "%" stands for any string
		assertEquals(Set.of(annex, quoted), run(IIEQueryBuilder.FACTORY.createQueryFor("ocl").where()
				.containsSubstring("title", "n%x").or().containsSubstring("description", "5%e"), all));
	}

	@Test
	void hqlQueriesQuoteTheirValues() {
		// "hibernate" gets a builder whose language is "hql", and with no where clause build gives
		// the bare from clause.
		IIEQueryBuilder builder = IIEQueryBuilder.FACTORY.createQueryFor("hibernate");
		assertEquals("hql", builder.language());
		assertEquals("from InfoElement ie", builder.build());
		// Apostrophes are doubled inside quotes, so "It's" becomes 'It''s'; containsSubstring
		// wraps the value in % and leaves the value's own % as a wildcard; the Java "\\" is a
		// single backslash escape character in the HQL; the and/or terms are joined in call order
		// with no parentheses.
		assertEquals("from InfoElement ie where ie.title = 'It''s' and 'x' in elements(ie.keywords)"
				+ " or ie.description like '%50%''%' escape '\\'",
				IIEQueryBuilder.FACTORY.createQueryFor("hql").where().is("title", "It's").and()
						.contains("keywords", "x").or().containsSubstring("description", "50%'").build());
	}
}
