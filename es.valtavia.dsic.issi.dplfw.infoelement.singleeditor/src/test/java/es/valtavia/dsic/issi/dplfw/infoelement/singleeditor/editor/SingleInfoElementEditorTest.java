/*
 * Runs the editor without its pages, using a mocked site and an input over a transaction on a
 * local repository. The save test checks that commands on the editing domain mark the editor
 * dirty. It then checks that doSave commits them and clears the dirty state, and that the part
 * name follows the title. The second test checks that init refuses a fragment naming no object.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;

import java.io.File;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.internal.util.PrefUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The editor without its pages (no display): edits are commands, Save commits its transaction.
 */
class SingleInfoElementEditorTest {
	@TempDir
	File folder;

	/** A multi-page editor reads the workbench's preferences when it is made. */
	@BeforeAll
	static void workbenchPreferences() {
		// The callback gives PrefUtil an in-memory preference store, and its savePreferences does
		// nothing, so no preference file is written.
		PrefUtil.setUICallback(new PrefUtil.ICallback() {
			private final IPreferenceStore store = new PreferenceStore();

			@Override
			public IPreferenceStore getPreferenceStore() {
				return store;
			}

			@Override
			public void savePreferences() {
			}
		});
	}

	@Test
	void saveCommitsTheEditsOfTheTransactionAndCleansTheEditor() throws Exception {
		CDOSession session = CDOUtil.openLocalSession(folder, "repo");
		CDOTransaction transaction = session.openTransaction();
		TextIE text = InfoelementsFactory.eINSTANCE.createTextIE();
		CDOResource resource = transaction.getOrCreateResource("ROOT");
		resource.getContents().add(text);
		transaction.commit();
		String fragment = resource.getURIFragment(text);

		SingleInfoElementEditor editor = new SingleInfoElementEditor();
		// The editor is built on the transaction itself and told to own it; before any edit the
		// part name is the type name.
		editor.init(mock(IEditorSite.class), new CDOObjectEditorInput(transaction, "/ROOT", fragment, true));
		assertEquals("TextIE", editor.getPartName());
		EditingDomain domain = editor.getEditingDomain();
		domain.getCommandStack().execute(SetCommand.create(domain, text, InfoelementsPackage.Literals.INFO_ELEMENT__TITLE, "Saved"));
		// Author is a list feature, so it is changed with AddCommand and later read with get(0).
		domain.getCommandStack().execute(AddCommand.create(domain, text, InfoelementsPackage.Literals.INFO_ELEMENT__AUTHOR, "Ann"));
		assertTrue(editor.isDirty());

		editor.doSave(new NullProgressMonitor());
		assertFalse(editor.isDirty());
		assertEquals("Saved", editor.getPartName());
		// A new view reads only committed data, so finding the title and author here shows the
		// save committed them.
		InfoElement stored = (InfoElement) session.openView().getResource("/ROOT").getEObject(fragment);
		assertEquals("Saved", stored.getTitle());
		assertEquals("Ann", stored.getAuthor().get(0));
	}

	@Test
	void opensOnlyOnAnInfoElement() throws Exception {
		CDOTransaction transaction = CDOUtil.openLocalSession(folder, "repo").openTransaction();
		transaction.getOrCreateResource("ROOT");
		// The resource exists but the fragment names no object, so init throws PartInitException.
		assertThrows(PartInitException.class, () -> new SingleInfoElementEditor().init(mock(IEditorSite.class),
				new CDOObjectEditorInput(transaction, "/ROOT", "nothing", true)));
	}
}
