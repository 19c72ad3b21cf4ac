/*
 * Runs the editor's selection commands on a plain EMF command stack over a small tree. The tree is
 * a mandatory "Body" selection with two alternative children, "Short" and "Long". The tests read
 * the Boolean selected flag, which can be null, TRUE or FALSE, and DfmconfEditor.isSelectable. A
 * null command from createSelectCommand means the change is refused.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Checking a feature in the configuration editor: an alternative disables its siblings, what
 * is disabled or must stay selected cannot be changed, and undo restores every change.
 */
public class DfmconfEditorSelectionTest {

	/**
	 * Each test gets a new stack, so one undo reverts exactly the one select command executed
	 * before it.
	 */
	BasicCommandStack stack = new BasicCommandStack();
	DocumentFeatureSelection body, shortSel, longSel;

	/**
	 * Wraps a new content feature, with the given id name and type, in a new selection that refers
	 * to it.
	 */
	static DocumentFeatureSelection selection(String name, FeatureType type) {
		ContentDocumentFeature feature = DfmFactory.eINSTANCE.createContentDocumentFeature();
		feature.setIdName(name);
		feature.setType(type);
		DocumentFeatureSelection selection = DfmconfFactory.eINSTANCE.createDocumentFeatureSelection();
		selection.setDocumentFeature(feature);
		return selection;
	}

	@BeforeEach
	public void setUp() {
		DocumentFeatureModelConfiguration conf = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		body = selection("Body", FeatureType.MANDATORY);
		shortSel = selection("Short", FeatureType.ALTERNATIVE);
		longSel = selection("Long", FeatureType.ALTERNATIVE);
		conf.getTopFeaturesSelection().add(body);
		body.getChildrenSelection().add(shortSel);
		body.getChildrenSelection().add(longSel);
		// Set directly rather than through the stack, so no undo in the tests reverts it.
		body.setSelected(Boolean.TRUE);
	}

	@Test
	public void checkingAnAlternativeDisablesItsSiblingAndUndoRestoresIt() {
		stack.execute(DfmconfEditor.createSelectCommand(shortSel, true));
		assertEquals(Boolean.TRUE, shortSel.getSelected());
		assertEquals(Boolean.FALSE, longSel.getSelected());
		assertFalse(DfmconfEditor.isSelectable(longSel));
		// While "Short" is checked, asking to check "Long" yields no command at all.
		assertNull(DfmconfEditor.createSelectCommand(longSel, true));
		// One undo resets both flags to null, so the command it reverts covers the sibling's FALSE
		// as well as the check.
		stack.undo();
		assertNull(shortSel.getSelected());
		assertNull(longSel.getSelected());
		assertTrue(DfmconfEditor.isSelectable(longSel));
	}

	@Test
	public void uncheckingReenablesSiblingsButNotWhatMustStaySelected() {
		stack.execute(DfmconfEditor.createSelectCommand(shortSel, true));
		Command uncheck = DfmconfEditor.createSelectCommand(shortSel, false);
		// Unchecking sets "Short" back to null rather than FALSE, and "Long" goes from FALSE back
		// to null.
		stack.execute(uncheck);
		assertNull(shortSel.getSelected());
		assertNull(longSel.getSelected());
		// Body is mandatory and selected, so unchecking it is refused.
		assertNull(DfmconfEditor.createSelectCommand(body, false));
		// Passing the feature itself instead of its selection also yields no command.
		assertNull(DfmconfEditor.createSelectCommand(body.getDocumentFeature(), true));
	}
}
