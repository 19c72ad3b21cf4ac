/*
 * Turns a document feature model configuration into a workflow process tree, then writes that tree
 * out as a set of DITA files. transformDfmconfToProcess creates a Task for each selected content
 * feature that has no selected children and a Subprocess for each one that has children. It nests
 * each node under its parent selection's subprocess, gives every process a start and an end, and
 * chains siblings in selection order. Nodes are shared through two maps keyed by feature id name,
 * so the creation pass and the linking pass see the same instances. generateDita walks the tree to
 * write main.ditamap, one .dita topic for each DITA-capable info element, and variables.ditamap
 * holding the variable values resolved from the configuration.
 */
package es.valtavia.dsic.issi.dplfw.core.util;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfmconf.AttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.Reference;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.infoelements.DitaRepresentable;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.IRepositoryManager;
import es.valtavia.dsic.issi.dplfw.repomanager.UnknownRepositoryException;
import es.valtavia.dsic.issi.dplfw.wfm.Activity;
import es.valtavia.dsic.issi.dplfw.wfm.Actor;
import es.valtavia.dsic.issi.dplfw.wfm.End;
import es.valtavia.dsic.issi.dplfw.wfm.FlowNode;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Source;
import es.valtavia.dsic.issi.dplfw.wfm.Start;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Task;
import es.valtavia.dsic.issi.dplfw.wfm.WfmFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nu.xom.Serializer;
import nu.xom.converters.DOMConverter;

import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;

/**
 * Holds only static helpers and no instance state; the state one transformation shares is passed
 * between calls as map arguments.
 */
public class TransformerUtil {
	private static final String VARIABLES_DITAMAP_FILENAME = "variables.ditamap";
	private static final String MAIN_DITAMAP_FILENAME = "main.ditamap";

	/**
	 * The steps must run in this order: buildChain begins every chain at process.getStart(), so
	 * linking before tProcessStartEnd would find no start node to link from.
	 */
	public static Process transformDfmconfToProcess(DocumentFeatureModelConfiguration dfmc) {
		// resolve all
		EcoreUtil.resolveAll(dfmc);

		// Both maps are keyed by DocumentFeature id name and read by the creation and the linking
		// passes, so a feature maps to one node instance across both passes.
		HashMap<String, Subprocess> subprocessMap = new HashMap<>();
		HashMap<String, Task> taskMap = new HashMap<>();

		// Create root process
		Process process = tConfig2Process(dfmc);

		// Obtain tasks y subprocesses
		tContentDocumentFeatureSelection2Activity(dfmc, process, subprocessMap, taskMap);

		// Create start and end
		tProcessStartEnd(process);

		// Link everything with seq flow
		tLinkFlowNodes(dfmc, process, subprocessMap, taskMap);

		return process;
	}

	/**
	 * The root process takes the name of the configured feature model.
	 */
	private static Process tConfig2Process(DocumentFeatureModelConfiguration dfmc) {
		Process process = WfmFactory.eINSTANCE.createProcess();
		process.setName(dfmc.getDocumentFeatureModel().getName());
		return process;
	}

	/**
	 * Walks every selection in the configuration tree, nested ones included. A selection met
	 * before its parent still ends up in the right place: getSubprocess creates the parent's
	 * subprocess on first lookup, and the parent's own later pass reuses that same instance.
	 */
	private static void tContentDocumentFeatureSelection2Activity(DocumentFeatureModelConfiguration dfmc,
			Process process, HashMap<String, Subprocess> subprocessMap, HashMap<String, Task> taskMap) {
		// Collect DFS that are activities (selected and content df)
		for (DocumentFeatureSelection dfs : collectChildren(dfmc, DocumentFeatureSelection.class)) {
			// Select only children if selected and is a content document feature
			if (dfs.getSelected() == Boolean.TRUE && dfs.getDocumentFeature() instanceof ContentDocumentFeature) {
				ContentDocumentFeature cdf = (ContentDocumentFeature) dfs.getDocumentFeature();

				Activity activity;

				// Create activity
				if (dfs.getChildrenSelection().isEmpty()) {
					// Generate tasks
					activity = getTask(cdf, taskMap);
				} else {
					// Generate subprocesses
					activity = getSubprocess(cdf, subprocessMap);
				}

				// Add to parent
				Process currentProcess;
				// A nested selection goes into the subprocess of its parent selection's feature; a
				// top-level selection goes straight into the root process.
				if (dfs.getParentSelection() != null) {
					currentProcess = getSubprocess(dfs.getParentSelection().getDocumentFeature(), subprocessMap);
				} else {
					currentProcess = process;
				}
				currentProcess.getNodes().add((FlowNode) activity);

				// Infoelement
				try {
					// The criterion candidate takes priority over the feature's default info
					// element; with neither, the activity gets no info element. A failed
					// repository lookup is logged, and the responsible, editors and readers are
					// still filled in.
					if (dfs.getCriterionAttributesConfiguration() != null
							&& dfs.getCriterionAttributesConfiguration().getInfoElementURICandidate() != null) {
						// if has a criterion configuration, use the candidate IE
						activity.setInfoElement(
								loadInfoElement(dfs.getCriterionAttributesConfiguration().getInfoElementURICandidate()));
					} else if (cdf.getInfoElementURI() != null) {
						// if not, use the default IE
						activity.setInfoElement(loadInfoElement(cdf.getInfoElementURI()));
					}
				} catch (UnknownRepositoryException e) {
					DplfwPlugin.log(e);
				}

				// Responsible
				if (cdf.getResponsible() != null)
					activity.setResponsible(createActor(cdf.getResponsible()));

				// Editors
				if (!cdf.getEditors().isEmpty()) {
					for (UUID editor : cdf.getEditors()) {
						activity.getEditors().add(createActor(editor));
					}
				} else {
					// An activity without editors is marked approved straight away.
					activity.setAproved(true);
				}

				// Readers
				for (UUID reader : cdf.getReaders()) {
					activity.getReaders().add(createActor(reader));
				}

				// Store document feature
				activity.setDocumentFeatureSelection(dfs);
			}
		}
	}

	/**
	 * The name is resolved through whichever credentials manager is active at call time. Each call
	 * makes a new Actor, so one UUID used as both responsible and reader yields two separate
	 * objects.
	 */
	private static Actor createActor(UUID uuid) {
		Actor actor = WfmFactory.eINSTANCE.createActor();
		actor.setUuid(uuid);
		actor.setName(CredentialsManagerPlugin.getDefault().getManagersRegistry().getActiveManager()
				.resolveActorName(uuid));
		return actor;
	}

	private static void tProcessStartEnd(Process process) {
		// collectChildren returns the root process itself as well as every nested Process in its
		// containment tree, so each of them receives its own new Start and End.
		collectChildren(process, Process.class).forEach((childProcess) -> {
			Start start = WfmFactory.eINSTANCE.createStart();
			End end = WfmFactory.eINSTANCE.createEnd();

			// Store start and end on the process
			childProcess.setStart(start);
			childProcess.setEnd(end);
		});
	}

	/**
	 * First chains the top-level selections inside the root process, then, for each selected
	 * content selection, chains its children inside that selection's subprocess.
	 */
	private static void tLinkFlowNodes(DocumentFeatureModelConfiguration dfmc, Process process,
			HashMap<String, Subprocess> subprocessMap, HashMap<String, Task> taskMap) {
		// Top DFS chain
		BasicEList<DocumentFeatureSelection> list = new BasicEList<>();
		// Unselected content selections are also put in the list; buildChain skips them through
		// its own selection test.
		for (DocumentFeatureSelection sel : dfmc.getTopFeaturesSelection()) {
			if (sel.getDocumentFeature() instanceof ContentDocumentFeature) {
				list.add(sel);
			}
		}
		buildChain(process, list, subprocessMap, taskMap);

		// Subprocesses
		for (DocumentFeatureSelection dfs : collectChildren(dfmc, DocumentFeatureSelection.class)) {
			if (dfs.getSelected() == Boolean.TRUE && dfs.getDocumentFeature() instanceof ContentDocumentFeature) {
				Process subprocess = getSubprocess(dfs.getDocumentFeature(), subprocessMap);
				EList<DocumentFeatureSelection> childrenSelection = dfs.getChildrenSelection();

				buildChain(subprocess, childrenSelection, subprocessMap, taskMap);
			}
		}
	}

	/**
	 * Links start, the selected content children in list order, then end. Example: children A and
	 * B with no children of their own and C with children give Start→Task A→Task B→Subprocess
	 * C→End. An unselected child between two of them is passed over, so its neighbours link
	 * directly.
	 */
	private static void buildChain(Process process, EList<DocumentFeatureSelection> childrenSelection,
			HashMap<String, Subprocess> subprocessMap, HashMap<String, Task> taskMap) {
		// Chain over children of this subprocess
		Source prevFlowNode = process.getStart();
		for (DocumentFeatureSelection childDfs : childrenSelection) {
			if (childDfs.getSelected() == Boolean.TRUE && childDfs.getDocumentFeature() instanceof ContentDocumentFeature) {

				FlowNode task;
				// Uses the same leaf-or-branch test as the creation pass, so the lookup returns
				// the node created there.
				if (childDfs.getChildrenSelection().isEmpty()) {
					task = getTask(childDfs.getDocumentFeature(), taskMap);
				} else {
					task = getSubprocess(childDfs.getDocumentFeature(), subprocessMap);
				}

				// Set next child of prev flow node
				prevFlowNode.getTo().add(task);

				// Store current flow node as prev
				prevFlowNode = task;
			}
		}

		// Add end
		if (prevFlowNode != null) {
			// prevFlowNode is null only when the process has no start node, as with a subprocess
			// looked up here for a childless selection, which tProcessStartEnd never saw; in that
			// case no end link is added.
			prevFlowNode.getTo().add(process.getEnd());
		}
	}

	/**
	 * Creates the Task on first request. Two features that share an id name get the same Task,
	 * named after whichever feature was seen first.
	 */
	private static Task getTask(DocumentFeature df, HashMap<String, Task> taskMap) {
		if (!taskMap.containsKey(df.getIdName())) {
			Task task = WfmFactory.eINSTANCE.createTask();
			task.setName(df.getVisibleName());
			taskMap.put(df.getIdName(), task);
		}
		return taskMap.get(df.getIdName());
	}

	/**
	 * Works like getTask, with the same first-wins naming for features that share an id name.
	 */
	private static Subprocess getSubprocess(DocumentFeature df, HashMap<String, Subprocess> subprocessMap) {
		if (!subprocessMap.containsKey(df.getIdName())) {
			Subprocess subprocess = WfmFactory.eINSTANCE.createSubprocess();
			subprocess.setName(df.getVisibleName());
			subprocessMap.put(df.getIdName(), subprocess);
		}
		return subprocessMap.get(df.getIdName());
	}

	/**
	 * The URI host names the repository by UUID, the path names the resource and the fragment
	 * names the object inside it. The element is copied before the view and session close, so the
	 * returned object does not rely on the closed view.
	 */
	private static InfoElement loadInfoElement(URI infoElementUri) throws UnknownRepositoryException {
		String uuid = infoElementUri.host();
		CDOSession session = IRepositoryManager.INSTANCE.openSession(uuid);
		CDOView view = session.openView();
		InfoElement ie = (InfoElement) view.getResource(infoElementUri.path()).getEObject(infoElementUri.fragment());
		InfoElement ie2 = EcoreUtil.copy(ie);
		view.close();
		session.close();
		return ie2;
	}

	/**
	 * Runs the full transformation and then the DITA export in one call.
	 */
	public static void generateDita(DocumentFeatureModelConfiguration dfmc, File destinationDir) throws IOException {
		generateDita(transformDfmconfToProcess(dfmc), destinationDir);
	}

	/**
	 * Builds two DOM documents: the main map, titled with the process name and pointing to the
	 * variables map through a mapref, and the variables map itself. A parser configuration failure
	 * is rethrown as an IOException.
	 */
	public static void generateDita(Process process, File destinationDir) throws IOException {
		Path destinationDirPath = destinationDir.toPath();
		HashMap<VariableIEContents, AttributeConfiguration> mapVarAttr = new HashMap<>();
		try {
			DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document doc = docBuilder.newDocument();
			DocumentType documentType = doc.getImplementation().createDocumentType("map", "-//OASIS//DTD DITA Map//EN",
					"map.dtd");
			doc.appendChild(documentType);
			Element map = doc.createElement("map");
			doc.appendChild(map);
			Element title = doc.createElement("title");
			map.appendChild(title);
			title.setTextContent(process.getName());
			Element mapRef = doc.createElement("mapref");
			mapRef.setAttribute("href", VARIABLES_DITAMAP_FILENAME);
			mapRef.setAttribute("format", "ditamap");
			map.appendChild(mapRef);

			// Variables Dita Map
			Document varDoc = docBuilder.newDocument();
			DocumentType varDocumentType = varDoc.getImplementation().createDocumentType("map",
					"-//OASIS//DTD DITA Map//EN", "map.dtd");
			varDoc.appendChild(varDocumentType);

			Element varMap = varDoc.createElement("map");
			varDoc.appendChild(varMap);
			Element varTitle = varDoc.createElement("title");
			varMap.appendChild(varTitle);
			varTitle.setTextContent("DITA Map variables: " + process.getName());

			// Variable bindings are collected over the whole tree before any topic is written,
			// because navigateActivityChilds needs them to rewrite text contents.
			for (Activity activity : filter(process.getNodes(), Activity.class)) {
				fillmapVarHashmap(activity, mapVarAttr);
			}

			for (FlowNode node : process.getNodes()) {
				if (node instanceof Activity) {
					navigateActivityChilds(destinationDir, (Activity) node, map, mapVarAttr);
				}
			}

			// Each attribute id name becomes one keydef in the variables map, which topics
			// reference by keyref.
			createVariableDitaMap(getMapVarAttrToMapString(mapVarAttr), varMap);

			// Write file dita
			FileOutputStream ditaOutputStream = new FileOutputStream(
					destinationDirPath.resolve(MAIN_DITAMAP_FILENAME).toFile());
			// XOM's Serializer writes the DOM, once converted, as XML indented by four spaces.
			nu.xom.Serializer serializer = new nu.xom.Serializer(ditaOutputStream);
			serializer.setIndent(4);
			serializer.write(DOMConverter.convert(doc));
			ditaOutputStream.close();

			// Write file dita vars
			FileOutputStream varsOutputStream = new FileOutputStream(
					destinationDirPath.resolve(VARIABLES_DITAMAP_FILENAME).toFile());
			nu.xom.Serializer varSerializer = new nu.xom.Serializer(varsOutputStream);
			varSerializer.setIndent(4);
			varSerializer.write(DOMConverter.convert(varDoc));
			varsOutputStream.close();

		} catch (ParserConfigurationException e) {
			throw new IOException("Cannot create XML file", e);
		}

	}

	/**
	 * For each variable of the activity's info element, the search order is: global variable
	 * attributes of the enclosing configuration, then the activity's own selection, then the
	 * owners' selections through navigateParents. A reference matches when its reference name
	 * equals the variable id name and the item at index 3 of its info element URI split on '#'
	 * equals the info element UUID.
	 */
	private static void fillmapVarHashmap(Activity activity,
			HashMap<VariableIEContents, AttributeConfiguration> mapVarAttr) {

		InfoElement ie = activity.getInfoElement();
		DocumentFeatureSelection dfs = activity.getDocumentFeatureSelection();

		if (ie != null) {
			for (VariableIEContents varIe : ie.getVariables()) {
				// isFound breaks out of both loops, so the first matching attribute in list order
				// is the one bound.
				boolean isFound = false;

				// Search variables in document feature model configuration
				for (VariableAttributeConfiguration attr : findDocumentFeatureModelConfiguration(dfs)
						.getGlobalVariableAttributes()) {
					for (Reference ref : attr.getReferences()) {
						if (varIe.getIdName().equals(ref.getReferenceName())
								&& ie.getUuid().toString().equals(ref.getInfoElementURI().toString().split("#")[3])) {
							isFound = true;
							mapVarAttr.put(varIe, attr);

						}
						if (isFound)
							break;
					}
					if (isFound)
						break;
				}
				// Search variables in document feature selection
				if (!isFound) {
					for (VariableAttributeConfiguration attr : dfs.getVariableAttributesConfiguration()) {
						for (Reference ref : attr.getReferences()) {
							if (varIe.getIdName().equals(ref.getReferenceName())
									&& ie.getUuid().toString()
											.equals(ref.getInfoElementURI().toString().split("#")[3])) {
								isFound = true;
								mapVarAttr.put(varIe, attr);
							}
							if (isFound)
								break;
						}
						if (isFound)
							break;
					}
					// Search variables in parents
					if (!isFound)
						navigateParents(activity, varIe, ie, mapVarAttr);
				}
			}
		}

		// Go to next level, and do the same again
		if (activity instanceof Process) {
			Process process = (Process) activity;
			// Recursion over nested activities covers the whole tree from the top-level calls.
			for (Activity child : filter(process.getNodes(), Activity.class)) {
				fillmapVarHashmap(child, mapVarAttr);
			}
		}
	}

	/**
	 * Climbs eContainer links until a configuration is found; returns null if none encloses the
	 * selection.
	 */
	private static DocumentFeatureModelConfiguration findDocumentFeatureModelConfiguration(
			DocumentFeatureSelection dfs) {
		EObject parent = dfs.eContainer();
		while (parent != null && !DocumentFeatureModelConfiguration.class.isInstance(parent)) {
			parent = parent.eContainer();
		}
		return (DocumentFeatureModelConfiguration) parent;
	}

	/**
	 * Reduces the bindings to attribute id name → value. When several variables are bound to
	 * attributes with the same id name, only the first met in HashMap iteration is kept: variables
	 * bound to "lang" with "es" and "en" yield a single entry.
	 */
	private static HashMap<String, String> getMapVarAttrToMapString(
			HashMap<VariableIEContents, AttributeConfiguration> mapVarAttr) {

		HashMap<String, String> mapString = new HashMap<>();
		for (Iterator<VariableIEContents> iterator = mapVarAttr.keySet().iterator(); iterator.hasNext();) {
			VariableIEContents variable = iterator.next();
			VariableAttributeConfiguration attr = (VariableAttributeConfiguration) mapVarAttr.get(variable);
			if (mapString.get(attr.getAttribute().getIdName()) == null) {
				mapString.put(attr.getAttribute().getIdName(), attr.getValue());
			}
		}
		return mapString;
	}

	/**
	 * Walks owner by owner, checking each owner's own selection. Recursion stops at the first
	 * owner that configures the variable or has no document feature selection, such as the root
	 * process.
	 */
	private static void navigateParents(Activity activity, VariableIEContents varIe, InfoElement ie,
			HashMap<VariableIEContents, AttributeConfiguration> mapVarAttr) {
		// The activity is taken as a flow node to reach its owning process, and that owner's
		// selection is searched; each recursive call climbs one level.
		FlowNode node = (FlowNode) activity;
		DocumentFeatureSelection dfs = node.getOwner().getDocumentFeatureSelection();
		if (dfs != null) {
			// Search into parent featureSelection
			boolean isFound = false;
			for (VariableAttributeConfiguration attr : dfs.getVariableAttributesConfiguration()) {
				for (Reference ref : attr.getReferences()) {
					if (varIe.getIdName().equals(ref.getReferenceName())
							&& ie.getUuid().toString().equals(ref.getInfoElementURI().toString().split("#")[3])) {
						isFound = true;
						mapVarAttr.put(varIe, attr);
					}
					if (isFound)
						break;
				}
				if (isFound)
					break;
			}

			// Search into parent activity
			Activity activityParent = node.getOwner();
			if (!isFound)
				navigateParents(activityParent, varIe, ie, mapVarAttr);
		}
	}

	/**
	 * One keydef per map entry, appended in HashMap iteration order.
	 */
	private static void createVariableDitaMap(HashMap<String, String> mapString, Element element) {

		mapString.keySet().forEach(key -> {
			String value = mapString.get(key);
			createVariableNode(key, value, element);
		});
	}

	/**
	 * Produces keydef[keys=key] > topicmeta > keywords > keyword holding the value as text.
	 */
	private static void createVariableNode(String key, String value, Element element) {
		Element keyDef = element.getOwnerDocument().createElement("keydef");
		keyDef.setAttribute("keys", key);
		Element topicMeta = element.getOwnerDocument().createElement("topicmeta");
		Element keywords = element.getOwnerDocument().createElement("keywords");
		Element keyword = element.getOwnerDocument().createElement("keyword");
		keyword.setTextContent(value);
		keywords.appendChild(keyword);
		topicMeta.appendChild(keywords);
		keyDef.appendChild(topicMeta);
		element.appendChild(keyDef);
	}

	/**
	 * Each activity becomes a topicref appended under its parent's element, so the map's nesting
	 * mirrors the process tree. The topic file is named after the info element UUID inside
	 * workingDir, and since href is relative to that directory it holds only the file name.
	 */
	private static void navigateActivityChilds(File workingDir, Activity activity, Element element,
			HashMap<VariableIEContents, AttributeConfiguration> mapVarAttr) throws IOException {
		Path workingDirPath = workingDir.getAbsoluteFile().toPath();

		// Make sure the directory exists
		Files.createDirectories(workingDirPath);

		Element childElement = element.getOwnerDocument().createElement("topicref");
		element.appendChild(childElement);
		childElement.setAttribute("navtitle", activity.getName());

		// Infoelement
		if (activity.getInfoElement() != null) {
			InfoElement infoElement = activity.getInfoElement();
			Path ditaFilePath = workingDirPath.resolve(infoElement.getUuid().toString() + ".dita");

			// If has ditarepresentation
			if (infoElement instanceof DitaRepresentable) {
				// Set href
				childElement.setAttribute("href", workingDirPath.relativize(ditaFilePath).toString());
				// If it's a text infoelement, then replace the variables for keyref
				if (infoElement instanceof TextIE) {
					// Rewrites placeholders in place on the info element. Example: variable "name"
					// bound to attribute "customer" turns [var="name"] into <keyword
					// keyref="customer"/>. Placeholders of unbound variables stay unchanged.
					String content = ((TextIE) infoElement).getContents();

					for (VariableIEContents varIe : infoElement.getVariables()) {
						if (mapVarAttr.get(varIe) != null) {
							String attrRef = mapVarAttr.get(varIe).getAttribute().getIdName();
							content = content.replace("[var=\"" + varIe.getIdName() + "\"]",
									"<keyword keyref=\"" + attrRef + "\"/>");
							((TextIE) infoElement).setContents(content);
						}
					}
				}

				// Write file
				DitaRepresentable ditaRepresentable = (DitaRepresentable) infoElement;
				// A failure writing one topic is logged and the walk goes on with the remaining
				// activities.
				try {
					FileOutputStream fileOutputStream = new FileOutputStream(ditaFilePath.toFile());
					Serializer serializer = new nu.xom.Serializer(fileOutputStream);
					serializer.setIndent(4);
					serializer.setMaxLength(80);
					serializer.write(DOMConverter.convert(ditaRepresentable.asDita(workingDirPath.toString())));
					fileOutputStream.close();
				} catch (IOException e) {
					DplfwPlugin.log(e);
				} catch (ParserConfigurationException e) {
					DplfwPlugin.log(e);
				}
			}
		}

		// go for subactivities
		if (activity instanceof Process) {
			Process process = (Process) activity;
			for (Activity child : filter(process.getNodes(), Activity.class)) {
				navigateActivityChilds(workingDir, child, childElement, mapVarAttr);
			}
		}
	}

	/**
	 * Returns a new list in input order with only the elements of the given type; each cast
	 * follows its isInstance check.
	 */
	private static <T> List<T> filter(List<?> input, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Object eObject : input) {
			if (type.isInstance(eObject)) {
				result.add((T) eObject);
			}
		}
		return result;
	}

	/**
	 * Returns eObj itself first when it matches, then matching descendants in containment-tree
	 * order; the true flag makes the iterator resolve proxies.
	 */
	private static <T> List<T> collectChildren(EObject eObj, Class<T> type) {
		List<T> result = new ArrayList<T>();
		if (type.isInstance(eObj)) {
			result.add((T) eObj);
		}
		for (TreeIterator<EObject> allContents = EcoreUtil.getAllContents(eObj, true); allContents.hasNext();) {
			EObject eObject = (EObject) allContents.next();
			if (type.isInstance(eObject)) {
				result.add((T) eObject);
			}
		}
		return result;
	}
}
