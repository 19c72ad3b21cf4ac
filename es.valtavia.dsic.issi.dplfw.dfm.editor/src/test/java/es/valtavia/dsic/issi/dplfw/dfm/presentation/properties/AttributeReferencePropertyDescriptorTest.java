/*
 * Follows a variable picked for an attribute reference all the way into the generated DITA files.
 * A text info element carries the variable "price", and the "Prices" feature has the variable
 * attribute "cost" with one empty reference. createSetCommand, executed on the domain's stack,
 * binds that reference to the variable. A configuration is then built from the model, the
 * attribute's configured value is set to "12", and a process with one task joining the text and
 * the selection is rendered by generateDita. The resulting files are read back from a temporary
 * directory.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.dplfw.core.util.TransformerUtil;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.util.SelectionBuilder;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Task;
import es.valtavia.dsic.issi.dplfw.wfm.WfmFactory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A reference picked through the Info Element URI "..." of the DFM editor reaches the DITA
 * output: the configured value of its attribute is the variable's keydef and the element's
 * topic holds the keyref.
 */
public class AttributeReferencePropertyDescriptorTest {

	@Test
	public void aPickedVariableReachesTheDitaVariables(@TempDir Path dir) throws Exception {
		TextIE text = InfoelementsFactory.eINSTANCE.createTextIE();
		text.setUuid(UUID.randomUUID());
		// The [var="price"] marker names the variable by its id name, set to "price" just below;
		// the topic must turn it into a keyref to the attribute "cost".
		text.setContents("It costs [var=\"price\"] euros.");
		VariableIEContents price = InfoelementsFactory.eINSTANCE.createVariableIEContents();
		price.setIdName("price");
		text.getVariables().add(price);
		// The resource here only contains the text and gives it a URI; it is not added to the
		// editing domain's resource set.
		new XMIResourceImpl(URI.createURI("cdo://default/reportTexts")).getContents().add(text);

		DocumentFeatureModel dfm = DfmFactory.eINSTANCE.createDocumentFeatureModel();
		ContentDocumentFeature prices = DfmFactory.eINSTANCE.createContentDocumentFeature();
		prices.setVisibleName("Prices");
		dfm.getFeatures().add(prices);
		VariableAttribute cost = DfmFactory.eINSTANCE.createVariableAttribute();
		cost.setIdName("cost");
		prices.getVariableAttributes().add(cost);
		Reference reference = DfmFactory.eINSTANCE.createReference();
		cost.getReferences().add(reference);
		// The set is executed as a command on this domain's stack instead of being assigned
		// directly, just as the "..." button would do.
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), new BasicCommandStack());
		Resource resource = new XMIResourceImpl(URI.createURI("mem:/report.dfm"));
		domain.getResourceSet().getResources().add(resource);
		resource.getContents().add(dfm);
		// The reference must be bound before the configuration is built, so that the built
		// selection sees the attribute already pointing at the variable.
		domain.getCommandStack().execute(AttributeReferencePropertyDescriptor.createSetCommand(domain, reference, price));

		// "Prices" is the model's only feature and "cost" its only attribute, so index 0 picks the
		// selection and the attribute configuration for them.
		DocumentFeatureModelConfiguration dfmc = new SelectionBuilder(dfm).build(DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration());
		DocumentFeatureSelection selection = dfmc.getTopFeaturesSelection().get(0);
		selection.getVariableAttributesConfiguration().get(0).setValue("12");
		Process process = WfmFactory.eINSTANCE.createProcess();
		Task task = WfmFactory.eINSTANCE.createTask();
		// The task name matches the feature's visible name "Prices".
		task.setName("Prices");
		task.setInfoElement(text);
		task.setDocumentFeatureSelection(selection);
		process.getNodes().add(task);
		// Output goes into the temporary directory, which JUnit discards after the test.
		TransformerUtil.generateDita(process, dir.toFile());

		String variables = Files.readString(dir.resolve("variables.ditamap"));
		// (?s) lets .* cross line breaks, because the keydef and its keyword may sit on different
		// lines. The file content is passed as the failure message.
		assertTrue(variables.matches("(?s).*<keydef keys=\"cost\">.*<keyword>12</keyword>.*"), variables);
		// The topic file is named after the text's UUID with a .dita suffix.
		assertTrue(Files.readString(dir.resolve(text.getUuid() + ".dita")).contains("<keyword keyref=\"cost\"/>"));
	}
}
