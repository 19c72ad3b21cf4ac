/*
 * Tests the Main tab sections for document features against a real editing domain. setUp builds
 * one mandatory feature in a resource registered with the domain. Each test gives a section that
 * feature as a structured selection and then calls the section's apply methods directly instead of
 * going through widgets. It then checks both the feature's value and the command stack.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The Main tab sections change the selected feature through its editing domain (undoable),
 * and only when the value really changes.
 */
public class PropertySectionsTest {

	/**
	 * Rebuilt by setUp before every test, so undo history never leaks from one test to the next.
	 */
	AdapterFactoryEditingDomain domain;
	ContentDocumentFeature feature;

	@BeforeEach
	public void setUp() {
		// setInput receives no workbench part, so the feature, whose resource sits in this
		// domain's resource set, is the only link between a section and this domain.
		domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), new BasicCommandStack());
		Resource resource = new XMIResourceImpl(URI.createURI("mem:/report.dfm"));
		domain.getResourceSet().getResources().add(resource);
		DocumentFeatureModel dfm = DfmFactory.eINSTANCE.createDocumentFeatureModel();
		feature = DfmFactory.eINSTANCE.createContentDocumentFeature();
		// Starting from MANDATORY gives the undo below a distinct value to return to.
		feature.setType(FeatureType.MANDATORY);
		dfm.getFeatures().add(feature);
		resource.getContents().add(dfm);
	}

	@Test
	public void typeComboSetsTheLiteralAndUndoRestoresIt() {
		DocumentFeatureTypePropertySection section = new DocumentFeatureTypePropertySection();
		section.setInput(null, new StructuredSelection(feature));
		// The index is the position of the ALTERNATIVE literal in the section's literal list,
		// found through the feature's enum type, just as a combo selection index would be.
		section.applyLiteral(section.getLiterals().indexOf(
				((EEnum) section.getFeature().getEType()).getEEnumLiteral(FeatureType.ALTERNATIVE.getLiteral())));
		assertEquals(FeatureType.ALTERNATIVE, feature.getType());
		domain.getCommandStack().undo();
		assertEquals(FeatureType.MANDATORY, feature.getType());
	}

	@Test
	public void nameTextRunsNoCommandWhenTheValueIsUnchanged() {
		DocumentFeatureNamePropertySection section = new DocumentFeatureNamePropertySection();
		section.setInput(null, new StructuredSelection(feature));
		section.applyValue("Intro");
		assertEquals("Intro", feature.getVisibleName());
		// After a second apply with the same value, the top of the undo stack must still be this
		// very command, which shows that no new command ran.
		Command first = domain.getCommandStack().getUndoCommand();
		section.applyValue("Intro");
		assertSame(first, domain.getCommandStack().getUndoCommand());
	}

	@Test
	public void leavingAnEmptyFieldKeepsAnUnsetNameUnset() {
		DocumentFeatureNamePropertySection section = new DocumentFeatureNamePropertySection();
		section.setInput(null, new StructuredSelection(feature));
		// The Text widget is replaced by a mock so applyText can read the field's content without
		// a display.
		section.text = mock(Text.class);
		when(section.text.getText()).thenReturn("");
		// An empty field on a name that was never set leaves it null instead of writing "", and no
		// command reaches the stack.
		section.applyText();
		assertNull(feature.getVisibleName());
		assertFalse(domain.getCommandStack().canUndo());
		when(section.text.getText()).thenReturn("Intro");
		section.applyText();
		assertEquals("Intro", feature.getVisibleName());
	}
}
