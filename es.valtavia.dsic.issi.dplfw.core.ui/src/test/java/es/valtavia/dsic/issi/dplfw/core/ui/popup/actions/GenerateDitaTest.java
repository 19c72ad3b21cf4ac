/*
 * Runs the private steps of GenerateDita directly through reflection on a wfm model built in
 * memory. Mockito mocks replace the workspace and record every file the action creates. The first
 * test fills the variable map from a configuration, walks the process nodes to add topicrefs to a
 * DOM map and write the topic files, writes the variable keydefs into a nested map, and then
 * checks the elements, files and keys produced. The second test checks which configuration a
 * variable gets when both a task and its enclosing subprocess configure it. The private fields
 * file and mapVarAttr are set through reflection before the steps run.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.popup.actions;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.Reference;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.LinkIE;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;
import es.valtavia.dsic.issi.dplfw.wfm.Activity;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Task;
import es.valtavia.dsic.issi.dplfw.wfm.WfmFactory;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Generate DITA's topic and map output for a text and a link element, produced by the steps its
 * job runs, with the workspace files it writes captured.
 */
public class GenerateDitaTest {

	/**
	 * Maps each workspace path to the text of the file created there through the mocked workspace.
	 * The first test expects exactly two entries.
	 */
	private final Map<String, String> written = new HashMap<>();

	/**
	 * Builds an approved task with the given name, gives its info element a random UUID and the
	 * same name as title, and appends the task to the given process's nodes. The assertions expect
	 * that UUID in the topic's href, id and file name.
	 */
	Task task(Process process, String name, InfoElement infoElement) {
		Task task = WfmFactory.eINSTANCE.createTask();
		task.setName(name);
		task.setAproved(true);
		infoElement.setUuid(UUID.randomUUID());
		infoElement.setTitle(name);
		task.setInfoElement(infoElement);
		process.getNodes().add(task);
		return task;
	}

	IWorkspace workspace() throws Exception {
		// The root's location is a fresh temporary directory. getFile returns a new mock for each
		// call, and its create reads the whole stream as UTF-8 and stores the text under the
		// requested path string.
		IWorkspace workspace = mock(IWorkspace.class);
		IWorkspaceRoot root = mock(IWorkspaceRoot.class);
		when(workspace.getRoot()).thenReturn(root);
		when(root.getLocation()).thenReturn(new Path(Files.createTempDirectory("ws").toString()));
		when(root.getFile(any(IPath.class))).thenAnswer(call -> {
			String path = call.getArgument(0).toString();
			IFile file = mock(IFile.class);
			doAnswer(create -> written.put(path,
					new String(create.<InputStream>getArgument(0).readAllBytes(), StandardCharsets.UTF_8)))
					.when(file).create(any(InputStream.class), anyBoolean(), any(IProgressMonitor.class));
			return file;
		});
		return workspace;
	}

	/**
	 * Invokes the first declared method with this name and argument count, forcing access.
	 * Overloads with the same count are not told apart, and inherited methods are not searched.
	 */
	static Object call(Object target, String name, Object... args) throws Exception {
		for (Method method : target.getClass().getDeclaredMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				method.setAccessible(true);
				return method.invoke(target, args);
			}
		}
		// Reached when no declared method matches both the name and the argument count.
		throw new NoSuchMethodException(name);
	}

	@Test
	void textAndLinkElementsBecomeTopicsOfTheMap() throws Exception {
		Process process = WfmFactory.eINSTANCE.createProcess();
		process.setName("Manual");
		TextIE text = InfoelementsFactory.eINSTANCE.createTextIE();
		// The [var="price"] marker names the variable "price" added just below; the written topic
		// must contain a keyref instead of the marker.
		text.setContents("It costs [var=\"price\"] euros.");
		VariableIEContents price = InfoelementsFactory.eINSTANCE.createVariableIEContents();
		price.setIdName("price");
		text.getVariables().add(price);
		task(process, "Prices", text);
		LinkIE link = InfoelementsFactory.eINSTANCE.createLinkIE();
		link.setContents("https://example.org/shop");
		task(process, "Shop", link);

		// the configuration binds the text's variable to the attribute "cost"
		DocumentFeatureModelConfiguration dfmc = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		VariableAttribute cost = DfmFactory.eINSTANCE.createVariableAttribute();
		cost.setIdName("cost");
		VariableAttributeConfiguration costValue = DfmconfFactory.eINSTANCE.createVariableAttributeConfiguration();
		costValue.setAttribute(cost);
		costValue.setValue("12");
		Reference reference = DfmconfFactory.eINSTANCE.createReference();
		reference.setReferenceName("price");
		// The URI ends with the text's UUID, and the reference name "price" equals the variable's
		// idName; together they point the configuration "cost" = "12" at that variable.
		reference.setInfoElementURI(URI.createURI("cdo://repo/ies#elements#text#" + text.getUuid()));
		costValue.getReferences().add(reference);
		dfmc.getGlobalVariableAttributes().add(costValue);

		GenerateDita action = new GenerateDita();
		IFile wfm = mock(IFile.class);
		IProject project = mock(IProject.class);
		when(wfm.getProject()).thenReturn(project);
		when(project.getFullPath()).thenReturn(new Path("/demo"));
		// The project's full path "/demo" is the prefix of the written paths checked below, for
		// example /demo/resources/<uuid>.dita.
		Field file = GenerateDita.class.getDeclaredField("file");
		file.setAccessible(true);
		file.set(action, wfm);
		Field mapVarAttr = GenerateDita.class.getDeclaredField("mapVarAttr");
		mapVarAttr.setAccessible(true);
		// The map must exist before fillmapVarHashmap adds entries to it.
		mapVarAttr.set(action, new HashMap<>());

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element map = (Element) doc.appendChild(doc.createElement("map"));
		Element varMap = (Element) map.appendChild(doc.createElement("map"));
		IWorkspace workspace = workspace();
		// ResourcesPlugin.getWorkspace is static, so it returns the mock only inside this try
		// block. Every step that writes files has to run within it.
		try (MockedStatic<ResourcesPlugin> resources = mockStatic(ResourcesPlugin.class)) {
			resources.when(ResourcesPlugin::getWorkspace).thenReturn(workspace);
			for (Object node : process.getNodes()) {
				// Every node's variables are mapped before any node is navigated, so the bindings
				// exist by the time the topics are written.
				call(action, "fillmapVarHashmap", node, dfmc);
			}
			for (Object node : process.getNodes()) {
				call(action, "navigateActivityChilds", node, map, new NullProgressMonitor());
			}
			// The variable map is turned into its string form, which is written as keydef elements
			// under the nested varMap element.
			call(action, "createVariableDitaMap", call(action, "getMapVarAttrToMapString", mapVarAttr.get(action)),
					varMap);
		}

		// getElementsByTagName lists elements in document order, so index 0 is the "Prices" task's
		// topicref and index 1 is the "Shop" task's.
		Element textRef = (Element) map.getElementsByTagName("topicref").item(0);
		Element linkRef = (Element) map.getElementsByTagName("topicref").item(1);
		assertEquals("Prices", textRef.getAttribute("navtitle"));
		assertEquals(text.getUuid() + ".dita", textRef.getAttribute("href"));
		assertEquals(link.getUuid() + ".dita", linkRef.getAttribute("href"));

		String textTopic = written.get("/demo/resources/" + text.getUuid() + ".dita");
		assertTrue(textTopic.contains("<topic id=\"ie_" + text.getUuid() + "\">"), textTopic);
		assertTrue(textTopic.contains("<keyword keyref=\"cost\"/>"), textTopic);
		// The variable marker must not be left in the written topic.
		assertFalse(textTopic.contains("[var="), textTopic);
		String linkTopic = written.get("/demo/resources/" + link.getUuid() + ".dita");
		assertTrue(linkTopic.contains("<xref"), linkTopic);
		assertTrue(linkTopic.contains("href=\"https://example.org/shop\""), linkTopic);
		// The link element becomes an xref to its contents with external scope.
		assertTrue(linkTopic.contains("scope=\"external\""), linkTopic);

		Element keydef = (Element) varMap.getElementsByTagName("keydef").item(0);
		assertEquals("cost", keydef.getAttribute("keys"));
		assertEquals("12", keydef.getTextContent());
		// One file per task and nothing else: the nested variable map lives only in the DOM.
		assertEquals(2, written.size());
	}

	/** A selection configuring the variable "price" of the element to the value. */
	static DocumentFeatureSelection configuring(InfoElement element, String value) {
		// Builds a variable attribute "cost" configured to the value, references it under the name
		// "price" to the element's UUID, and wraps it in a new selection.
		VariableAttribute cost = DfmFactory.eINSTANCE.createVariableAttribute();
		cost.setIdName("cost");
		VariableAttributeConfiguration configuration = DfmconfFactory.eINSTANCE.createVariableAttributeConfiguration();
		configuration.setAttribute(cost);
		configuration.setValue(value);
		Reference reference = DfmconfFactory.eINSTANCE.createReference();
		reference.setReferenceName("price");
		reference.setInfoElementURI(URI.createURI("cdo://repo/ies#elements#text#" + element.getUuid()));
		configuration.getReferences().add(reference);
		DocumentFeatureSelection selection = DfmconfFactory.eINSTANCE.createDocumentFeatureSelection();
		selection.getVariableAttributesConfiguration().add(configuration);
		return selection;
	}

	@Test
	void theNearestConfigurationOfAVariableWins() throws Exception {
		Process process = WfmFactory.eINSTANCE.createProcess();
		Subprocess chapter = WfmFactory.eINSTANCE.createSubprocess();
		process.getNodes().add(chapter);
		TextIE own = InfoelementsFactory.eINSTANCE.createTextIE();
		TextIE inherited = InfoelementsFactory.eINSTANCE.createTextIE();
		for (TextIE text : new TextIE[] { own, inherited }) {
			VariableIEContents price = InfoelementsFactory.eINSTANCE.createVariableIEContents();
			price.setIdName("price");
			text.getVariables().add(price);
		}
		Task configured = task(chapter, "Own", own);
		task(chapter, "Unconfigured", inherited);
		// the task's own selection and its chapter's both configure the first element's variable;
		// the second task has no selection, so its chapter's configuration applies
		configured.setDocumentFeatureSelection(configuring(own, "own"));
		DocumentFeatureSelection chapterSelection = configuring(own, "chapter");
		// The chapter's selection ends up with two configurations, both valued "chapter": one for
		// the own element and one for the inherited element.
		chapterSelection.getVariableAttributesConfiguration().addAll(
				configuring(inherited, "chapter").getVariableAttributesConfiguration());
		chapter.setDocumentFeatureSelection(chapterSelection);

		GenerateDita action = new GenerateDita();
		Field field = GenerateDita.class.getDeclaredField("mapVarAttr");
		field.setAccessible(true);
		Map<VariableIEContents, VariableAttributeConfiguration> mapVarAttr = new HashMap<>();
		field.set(action, mapVarAttr);
		// Only the subprocess is passed, and the assertions show its tasks' variables being
		// reached from it. The model configuration is empty, so it adds no global values.
		call(action, "fillmapVarHashmap", chapter,
				DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration());

		// The task's own "own" value wins over the chapter's "chapter" for the same variable.
		assertEquals("own", mapVarAttr.get(own.getVariables().get(0)).getValue());
		// The unconfigured task falls back to its chapter's value.
		assertEquals("chapter", mapVarAttr.get(inherited.getVariables().get(0)).getValue());
	}
}
