/*
 * Tests the editor input that finds an object by resource path and URI fragment in a CDO view.
 * Before each test, a local repository in a fresh temporary folder gets one committed TextIE under
 * /docs/texts. The tests check resolution, naming, equality across views and dispose. The last
 * constructor argument decides whether dispose closes the view.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;

import java.io.File;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.emf.cdo.view.CDOView;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CDOObjectEditorInputTest {
	@TempDir
	File folder;
	private CDOSession session;
	private CDOTransaction transaction;
	private CDOResource resource;
	private TextIE text;

	@BeforeEach
	void store() throws Exception {
		session = CDOUtil.openLocalSession(folder, "repo");
		transaction = session.openTransaction();
		text = InfoelementsFactory.eINSTANCE.createTextIE();
		text.createUUID();
		resource = transaction.getOrCreateResource("/docs/texts");
		resource.getContents().add(text);
		transaction.commit();
	}

	@Test
	void resolvesItsObjectInItsViewAndClosesTheViewItOwns() {
		CDOView view = session.openView();
		CDOObjectEditorInput input = new CDOObjectEditorInput(view, resource.getPath(), resource.getURIFragment(text), true);
		assertSame(view.getObject(text), input.getObject());
		assertEquals("TextIE", input.getName());
		// The title is changed in the uncommitted transaction, so the input over the separate view
		// still sees no title and keeps the type name.
		text.setTitle("Hello");
		assertEquals("TextIE", input.getName());

		// Over the transaction itself the uncommitted title is visible and becomes the name.
		CDOObjectEditorInput inTransaction = new CDOObjectEditorInput(transaction, resource.getPath(), resource.getURIFragment(text), false);
		assertEquals("Hello", inTransaction.getName());
		// Inputs over different views, with different ownership flags, are equal and hash alike
		// when they name the same path and fragment.
		assertEquals(input, inTransaction);
		assertEquals(input.hashCode(), inTransaction.hashCode());

		// An input made with false leaves its transaction open, while one made with true closes
		// its view.
		inTransaction.dispose();
		assertFalse(transaction.isClosed());
		input.dispose();
		assertTrue(view.isClosed());
	}

	@Test
	void namesNoObjectWhenItsResourceIsGone() {
		// A path with no resource yields no object, and such an input is not equal to one over the
		// real path with the same fragment.
		CDOObjectEditorInput input = new CDOObjectEditorInput(transaction, "/docs/none", resource.getURIFragment(text), false);
		assertNull(input.getObject());
		assertFalse(input.equals(new CDOObjectEditorInput(transaction, resource.getPath(), resource.getURIFragment(text), false)));
	}
}
