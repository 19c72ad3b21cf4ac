/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.cdo.view.CDOQuery;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.SemanticException;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.EcoreFactory;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.ocl.expressions.OCLExpression;
import org.eclipse.ocl.expressions.Variable;
import org.eclipse.ocl.types.OCLStandardLibrary;

/**
 * A query over the objects of a view. "ocl" queries are evaluated by Eclipse OCL with the
 * parameters as variables and allInstances() ranging over the view; "hql" queries are read in
 * the small form the program writes: from Class alias [where condition {and|or condition}], a
 * condition being "alias.feature like|= value [escape 'c']" or "value in elements(alias.feature)",
 * a value being ":parameter" or a quoted literal.
 */
final class CDOQueryImpl implements CDOQuery {
	private static final Pattern HQL = Pattern.compile(
			"\\s*(?:select\\s+\\w+\\s+)?from\\s+(\\w+)(?:\\s+(?:as\\s+)?(?!where\\b)\\w+)?(?:\\s+where\\s+(.*?))?\\s*",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final String VALUE = "(:\\w+|'(?:[^']|'')*')";
	/** A condition and the word after it: feature like|= value [escape 'c'], or value in elements(feature). */
	private static final Pattern CONDITION = Pattern.compile("\\G\\s*(?:(?:\\w+\\.)?(\\w+)\\s*(like|=)\\s*" + VALUE
			+ "(?:\\s+escape\\s+'(.)')?|" + VALUE + "\\s+in\\s+elements\\(\\s*(?:\\w+\\.)?(\\w+)\\s*\\))\\s*(and\\b|or\\b|$)",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private final CDOViewImpl view;
	private final String language;
	private final String text;
	private final Map<String, Object> parameters = new LinkedHashMap<>();

	CDOQueryImpl(CDOViewImpl view, String language, String text) {
		this.view = view;
		this.language = language;
		this.text = text;
	}

	@Override
	public CDOQuery setParameter(String name, Object value) {
		parameters.put(name, value);
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> List<T> getResult() {
		if ("ocl".equalsIgnoreCase(language)) {
			return (List<T>) ocl();
		} else if ("hql".equalsIgnoreCase(language)) {
			return (List<T>) hql();
		}
		throw new IllegalArgumentException("Unsupported query language: " + language);
	}

	@Override
	public <T> T getResultValue(Class<T> type) {
		List<T> result = getResult();
		return result.isEmpty() ? null : type.cast(result.get(0));
	}

	/**
	 * The packages of the objects in the view and those already loaded are known to the query;
	 * when it names an unknown type, it is parsed again with every registered package loaded.
	 */
	private List<Object> ocl() {
		// allInstances() ranges over this view's own copy, uncommitted changes included, whereas
		// CDO evaluates an "ocl" query in the repository.
		List<EObject> objects = view.allObjects();
		try {
			try {
				return ocl(objects, false);
			} catch (SemanticException e) {
				return ocl(objects, true);
			}
		} catch (ParserException e) {
			throw new IllegalArgumentException("Invalid OCL query: " + text + ": " + e.getMessage(), e);
		}
	}

	private List<Object> ocl(List<EObject> objects, boolean loadAll) throws ParserException {
		EPackage.Registry packages = new EPackageRegistryImpl();
		for (String nsURI : new ArrayList<>(EPackage.Registry.INSTANCE.keySet())) {
			Object ePackage = EPackage.Registry.INSTANCE.get(nsURI);
			try {
				ePackage = loadAll ? EPackage.Registry.INSTANCE.getEPackage(nsURI) : ePackage;
			} catch (RuntimeException e) {
				continue;
			}
			if (ePackage instanceof EPackage loaded) {
				packages.put(nsURI, loaded);
			}
		}
		for (EObject eObject : objects) {
			packages.put(eObject.eClass().getEPackage().getNsURI(), eObject.eClass().getEPackage());
		}
		OCL ocl = OCL.newInstance(new EcoreEnvironmentFactory(packages));
		ocl.setExtentMap(new HashMap<EClass, Set<EObject>>() {
			private static final long serialVersionUID = 1L;

			@Override
			public Set<EObject> get(Object eClass) {
				return computeIfAbsent((EClass) eClass, type -> {
					Set<EObject> extent = new LinkedHashSet<>();
					objects.stream().filter(type::isInstance).forEach(extent::add);
					return extent;
				});
			}
		});
		OCLStandardLibrary<EClassifier> library = ocl.getEnvironment().getOCLStandardLibrary();
		parameters.forEach((name, value) -> {
			Variable<EClassifier, EParameter> variable = EcoreFactory.eINSTANCE.createVariable();
			variable.setName(name);
			variable.setType(value instanceof String ? library.getString()
					: value instanceof Integer || value instanceof Long ? library.getInteger()
					: value instanceof Number ? library.getReal()
					: value instanceof Boolean ? library.getBoolean()
					: value instanceof EObject eObject ? eObject.eClass() : library.getOclAny());
			ocl.getEnvironment().addElement(name, variable, true);
			ocl.getEvaluationEnvironment().add(name, value);
		});
		OCL.Helper helper = ocl.createOCLHelper();
		helper.setContext(EcorePackage.Literals.EOBJECT);
		OCLExpression<EClassifier> query = helper.createQuery(text);
		Object result = ocl.evaluate(view.getRootResource(), query);
		if (result == null || ocl.isInvalid(result)) {
			return new ArrayList<>();
		}
		return result instanceof Collection<?> collection ? new ArrayList<>(collection) : new ArrayList<>(List.of(result));
	}

	private List<Object> hql() {
		// Only the form in the class comment is read, and the view's objects are filtered in
		// memory, so "=" compares text and uncommitted changes count; in CDO an "hql" query is run
		// in the repository by its Hibernate store.
		Matcher query = HQL.matcher(text);
		if (!query.matches()) {
			throw new IllegalArgumentException("Unsupported HQL query: " + text);
		}
		List<Object> result = new ArrayList<>();
		for (EObject eObject : view.allObjects()) {
			if (isA(eObject.eClass(), query.group(1)) && (query.group(2) == null || matches(eObject, query.group(2)))) {
				result.add(eObject);
			}
		}
		return result;
	}

	private static boolean isA(EClass eClass, String name) {
		return eClass.getName().equals(name) || eClass.getEAllSuperTypes().stream().anyMatch(type -> type.getName().equals(name));
	}

	/**
	 * "and" binds closer than "or".
	 */
	private boolean matches(EObject eObject, String where) {
		Matcher condition = CONDITION.matcher(where);
		boolean any = false;
		boolean all = true;
		while (condition.find()) {
			all &= holds(eObject, condition);
			if (!condition.group(7).equalsIgnoreCase("and")) {
				any |= all;
				all = true;
			}
			if (condition.group(7).isEmpty()) {
				return any;
			}
		}
		throw new IllegalArgumentException("Unsupported HQL condition in: " + where);
	}

	private boolean holds(EObject eObject, Matcher condition) {
		if (condition.group(1) == null) {
			String value = value(condition.group(5));
			return values(eObject, condition.group(6)).stream().anyMatch(element -> value.equals(String.valueOf(element)));
		}
		String value = value(condition.group(3));
		boolean like = condition.group(2).equalsIgnoreCase("like");
		return values(eObject, condition.group(1)).stream().anyMatch(element -> like
				? like(String.valueOf(element), value, condition.group(4)) : value.equals(String.valueOf(element)));
	}

	/**
	 * @param value a parameter (":name") or a quoted literal
	 */
	private String value(String value) {
		return value.startsWith(":") ? String.valueOf(parameters.get(value.substring(1)))
				: value.substring(1, value.length() - 1).replace("''", "'");
	}

	private static List<?> values(EObject eObject, String featureName) {
		EStructuralFeature feature = eObject.eClass().getEStructuralFeature(featureName);
		Object value = feature == null ? null : eObject.eGet(feature);
		return feature != null && feature.isMany() ? (List<?>) value : value == null ? List.of() : List.of(value);
	}

	/**
	 * SQL "like": "%" stands for any text, "_" for one character, each taken literally after the
	 * escape character; case is ignored.
	 */
	private static boolean like(String text, String pattern, String escape) {
		StringBuilder regex = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (escape != null && c == escape.charAt(0) && i + 1 < pattern.length()) {
				regex.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
			} else {
				regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
			}
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(text).matches();
	}
}
