/*
 * Runs MoveOrCopyElementsJob against a repository stored in a temporary folder. Setup commits
 * /docs/a holding one text info element titled Intro, an empty /docs/b and /other/c, then opens a
 * read view like the Repositories view's, from which each test takes the objects handed to the
 * job. The run helper resolves the target, a trailing slash meaning a folder, and runs the job
 * synchronously; results are then checked through fresh views opened after the job, and in one
 * test through a new session.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.model.RepositoryNode;

import java.io.File;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.emf.cdo.util.ConcurrentAccessException;
import org.eclipse.emf.cdo.view.CDOView;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MoveOrCopyElementsJobTest {

	@TempDir
	File dir;
	/**
	 * A new session per test, closed after each, so tests never see each other's changes.
	 */
	private CDOSession session;
	/** What the Repositories view shows: the job gets its objects. */
	private CDOView view;

	@BeforeEach
	void fill() throws Exception {
		// Opens a session on a repository kept in the test's temporary folder, which is empty at
		// the start of every test.
		session = CDOUtil.openLocalSession(new File(dir, "jobs"), "jobs");
		CDOTransaction transaction = session.openTransaction();
		InfoElement element = InfoelementsFactory.eINSTANCE.createTextIE();
		element.createUUID();
		element.setTitle("Intro");
		// getOrCreateResource also creates the /docs folder that holds the resource.
		transaction.getOrCreateResource("/docs/a").getContents().add(element);
		transaction.getOrCreateResource("/docs/b");
		transaction.getOrCreateResource("/other/c");
		transaction.commit();
		transaction.close();
		view = session.openView();
	}

	@AfterEach
	void close() {
		session.close();
	}

	/**
	 * For example, "/other/" strips the slash and looks up the folder /other through the root
	 * resource, while "/docs/b" is fetched as a resource.
	 */
	private IStatus run(String target, List<?> elements, boolean move) {
		Object targetObject = target.endsWith("/") ? view.getRootResource().getEObject(target.substring(0, target.length() - 1))
				: view.getResource(target);
		// run is called directly instead of scheduling the job, so its status comes back to the
		// test at once.
		return new MoveOrCopyElementsJob("test", targetObject, elements, move).run(new NullProgressMonitor());
	}

	@Test
	void movesAnInfoElementToAnotherResource() {
		InfoElement element = (InfoElement) view.getResource("/docs/a").getContents().get(0);
		assertTrue(run("/docs/b", List.of(element), true).isOK());

		// A fresh view shows what was committed, not what the job's own view holds in memory.
		CDOView after = session.openView();
		assertTrue(after.getResource("/docs/a").getContents().isEmpty());
		InfoElement moved = (InfoElement) after.getResource("/docs/b").getContents().get(0);
		assertEquals(element.getUuid(), moved.getUuid());
		// the view the job was given follows the commit
		assertEquals(1, view.getResource("/docs/b").getContents().size());
	}

	@Test
	void movesAnInfoElementOntoTheRepositoryNode() {
		InfoElement element = (InfoElement) view.getResource("/docs/a").getContents().get(0);
		// A mocked node whose root resource is the view's root stands in for dropping onto the
		// repository node itself.
		RepositoryNode node = mock(RepositoryNode.class);
		when(node.getRootResource()).thenReturn(view.getRootResource());
		assertTrue(new MoveOrCopyElementsJob("test", node, List.of(element), true).run(new NullProgressMonitor()).isOK());

		// Reopening the session checks that the move reached storage, not just the open session.
		session.close();
		session = CDOUtil.openLocalSession(new File(dir, "jobs"), "jobs");
		InfoElement moved = (InfoElement) session.openView().getRootResource().getContents().get(0);
		assertEquals(element.getUuid(), moved.getUuid());
	}

	@Test
	void copiesAnInfoElementWithANewUuid() {
		InfoElement element = (InfoElement) view.getResource("/docs/a").getContents().get(0);
		assertTrue(run("/docs/b", List.of(element), false).isOK());

		CDOView after = session.openView();
		InfoElement original = (InfoElement) after.getResource("/docs/a").getContents().get(0);
		InfoElement copy = (InfoElement) after.getResource("/docs/b").getContents().get(0);
		assertEquals("Intro", copy.getTitle());
		assertEquals(element.getUuid(), original.getUuid());
		// The original keeps its UUID while the copy gets another.
		assertNotEquals(original.getUuid(), copy.getUuid());
	}

	@Test
	void movesAFolderIntoAnotherFolder() {
		CDOResourceFolder docs = (CDOResourceFolder) view.getRootResource().getEObject("/docs");
		assertTrue(run("/other/", List.of(docs), true).isOK());

		CDOView after = session.openView();
		// The folder arrives with its resource and that resource's element.
		assertEquals(1, after.getResource("/other/docs/a").getContents().size());
	}

	@Test
	void refusesWhatTheTargetCannotHoldAndChangesNothing() {
		CDOResourceFolder docs = (CDOResourceFolder) view.getRootResource().getEObject("/docs");
		InfoElement element = (InfoElement) view.getResource("/docs/a").getContents().get(0);

		// a folder inside itself, an info element in a folder, a node named like one already there
		assertEquals(IStatus.ERROR, run("/docs/", List.of(docs), true).getSeverity());
		// Each refusal must leave the repository as it was: /docs/a still holds its element and
		// /other still holds only c.
		assertEquals(IStatus.ERROR, run("/other/", List.of(element), true).getSeverity());
		// Copies /docs/a into /docs, where a node named a already exists.
		assertEquals(IStatus.ERROR, run("/docs/", List.of(view.getResource("/docs/a")), false).getSeverity());

		CDOView after = session.openView();
		assertEquals(1, after.getResource("/docs/a").getContents().size());
		assertEquals(1, ((CDOResourceFolder) after.getRootResource().getEObject("/other")).getNodes().size());
	}
	@Test
	void anEditorSavesAfterAMoveOutOfItsResourceUnlessItsElementMoved() throws Exception {
		// Adds a second element to /docs/a so that one stays there while the other moves.
		CDOTransaction adding = session.openTransaction();
		InfoElement other = InfoelementsFactory.eINSTANCE.createTextIE();
		other.createUUID();
		adding.getResource("/docs/a").getContents().add(other);
		adding.commit();
		adding.close();
		// two editors with unsaved titles: one on the element that stays, one on the one that moves
		CDOTransaction staying = session.openTransaction();
		((InfoElement) staying.getObject(other)).setTitle("Stays");
		// This transaction's change touches the element the job is about to move.
		CDOTransaction moving = session.openTransaction();
		((InfoElement) moving.getResource("/docs/a").getContents().get(0)).setTitle("Moves");

		InfoElement element = (InfoElement) view.getResource("/docs/a").getContents().get(0);
		assertTrue(run("/docs/b", List.of(element), true).isOK());

		// Succeeds, since its element stayed in /docs/a.
		staying.commit();
		// Fails, since its element was moved out of /docs/a after the transaction read it.
		assertThrows(ConcurrentAccessException.class, moving::commit);
		CDOView after = session.openView();
		// The staying edit was saved, /docs/a kept only that element, and the moved one kept its
		// committed title.
		assertEquals("Stays", ((InfoElement) after.getResource("/docs/a").getContents().get(0)).getTitle());
		assertEquals(1, after.getResource("/docs/a").getContents().size());
		assertEquals("Intro", ((InfoElement) after.getResource("/docs/b").getContents().get(0)).getTitle());
	}
}
