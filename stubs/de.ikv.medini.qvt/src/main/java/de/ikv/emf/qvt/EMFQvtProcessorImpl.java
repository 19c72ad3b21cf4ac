// Stand-in for medini QVT (de.ikv.*), which no registry serves: the members the QVT
// launcher calls. It is no QVT relations engine: it reads the script, checks the request and
// reports what it was asked to run.
package de.ikv.emf.qvt;

import de.ikv.medini.qvt.Trace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.oslo.ocl20.syntax.ast.qvt.ModelDeclarationAS;
import org.oslo.ocl20.syntax.ast.qvt.TopLevelAS;
import org.oslo.ocl20.syntax.ast.qvt.TransformationAS;

import uk.ac.kent.cs.kmf.util.ILog;

public class EMFQvtProcessorImpl {

	private static final Pattern TRANSFORMATION = Pattern.compile("transformation\\s+(\\w+)\\s*\\(([^)]*)\\)");
	private static final Pattern MODEL = Pattern.compile("(\\w+)\\s*:\\s*(\\{[^}]*\\}|[\\w.]+)");

	private final ILog log;
	private final List<EPackage> metaModels = new ArrayList<EPackage>();
	private Collection<Resource> models = Collections.emptyList();
	private final Map<String, String> properties = new LinkedHashMap<String, String>();
	private boolean debug;

	public EMFQvtProcessorImpl(ILog log) {
		this.log = log;
	}

	public ILog getLog() {
		return log;
	}

	public void addMetaModel(EPackage metaModel) {
		metaModels.add(metaModel);
	}

	public void setModels(Collection<Resource> models) {
		this.models = models;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void setProperty(String key, String value) {
		properties.put(key, value);
	}

	/** Parses the transformation headers of a QVT relations script. */
	public TopLevelAS parseQvt(Reader reader) {
		String text;
		try (BufferedReader in = new BufferedReader(reader)) {
			text = in.lines().collect(Collectors.joining("\n"));
		} catch (IOException e) {
			log.printMessage(e.getLocalizedMessage());
			return null;
		}
		text = text.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("--[^\n]*", " ");
		TopLevelAS topLevel = new TopLevelAS();
		Matcher t = TRANSFORMATION.matcher(text);
		while (t.find()) {
			TransformationAS transformation = new TransformationAS(t.group(1));
			Matcher m = MODEL.matcher(t.group(2));
			while (m.find()) {
				ModelDeclarationAS model = new ModelDeclarationAS(m.group(1));
				for (String id : m.group(2).replaceAll("[{}]", "").split(","))
					model.getMetaModelIds().add(id.trim());
				transformation.getModelDeclarations().add(model);
			}
			topLevel.getTransformations().add(transformation);
		}
		return topLevel;
	}

	/**
	 * Checks that the script declares the transformation and the direction model, then reports
	 * the request: without a relations engine no relation is evaluated and no trace made.
	 */
	public Collection<Trace> evaluateQVT(Reader script, String transformationName, boolean enforce,
			String direction, Object[] models, List<?> errors, ILog log) {
		TopLevelAS topLevel = parseQvt(script);
		TransformationAS transformation = null;
		for (TransformationAS candidate : topLevel == null ? new ArrayList<TransformationAS>() : topLevel.getTransformations())
			if (candidate.getName().equals(transformationName))
				transformation = candidate;
		if (transformation == null)
			throw new IllegalArgumentException("The script declares no transformation " + transformationName);
		if (transformation.getModelDeclarations().stream().noneMatch(m -> m.getModelId().equals(direction)))
			throw new IllegalArgumentException("Transformation " + transformationName + " has no model " + direction);
		List<String> uris = new ArrayList<String>();
		for (Object model : models)
			uris.add(model instanceof Resource ? String.valueOf(((Resource) model).getURI()) : String.valueOf(model));
		List<String> nsURIs = new ArrayList<String>();
		for (EPackage metaModel : metaModels)
			nsURIs.add(metaModel.getNsURI());
		log.printMessage("medini QVT stand-in (no relations engine): " + (enforce ? "enforce " : "check ")
				+ transformationName + " toward " + direction + " was not evaluated; models " + uris
				+ ", metamodels " + nsURIs + ", properties " + properties + (debug ? ", debug" : ""));
		// Always an empty collection in this stub, and no model is changed; medini QVT evaluates
		// the relations and returns the traces of the run.
		return new ArrayList<Trace>();
	}
}
