/*
 * Checks the connect and disconnect rules of RepositoryNode with the shared repository manager.
 * Each test registers a location under the UUID nodes, pointing at a folder in the temporary
 * directory, and the registration is deleted after every test. A transaction opened on the node's
 * session plays the part of an editor.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.valtavia.dsic.issi.dplfw.repomanager.IRepositoryManager;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.UnknownRepositoryException;

import java.io.File;

import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RepositoryNodeTest {

	@TempDir
	File dir;

	@AfterEach
	void unregister() {
		// Runs after every test, so the next one can register the same UUID again.
		IRepositoryManager.INSTANCE.deleteRepository("nodes");
	}

	private RepositoryNode connectedNode() throws UnknownRepositoryException {
		RepositoryLocation location = new RepositoryLocation("nodes", new File(dir, "nodes").toURI());
		IRepositoryManager.INSTANCE.addRepository(location);
		RepositoryNode node = new RepositoryNode(location);
		node.connect();
		return node;
	}

	@Test
	void refusesToDisconnectWhileAnEditorTransactionIsOpen() throws Exception {
		RepositoryNode node = connectedNode();
		assertTrue(node.isConnected());
		// Opened on the same session as the node's own view, which makes the repository busy.
		CDOTransaction editorTransaction = CDOUtil.getSession(node.getRootResource()).openTransaction();

		assertThrows(BusyRepositoryException.class, node::disconnect);
		assertTrue(node.isConnected());

		editorTransaction.close();
		// With the editor's transaction closed, only the node's own view remains, so disconnect
		// goes through.
		node.disconnect();
		assertFalse(node.isConnected());
		assertNull(node.getRootResource());
	}

	@Test
	void forcedDisconnectClosesTheOtherTransactions() throws Exception {
		RepositoryNode node = connectedNode();
		CDOTransaction editorTransaction = CDOUtil.getSession(node.getRootResource()).openTransaction();

		node.forceDisconnect();
		assertFalse(node.isConnected());
		assertTrue(editorTransaction.isClosed());
	}

	@Test
	void aLocationThatCannotBeReachedIsReportedAndLeavesTheNodeDisconnected() throws Exception {
		// The host uses a reserved domain that never resolves, so connecting must fail.
		RepositoryLocation location = new RepositoryLocation("nodes", "tcp://unknown-host.invalid:2036/repo");
		IRepositoryManager.INSTANCE.addRepository(location);
		RepositoryNode node = new RepositoryNode(location);

		assertThrows(UnknownRepositoryException.class, node::connect);
		assertFalse(node.isConnected());
		// nor can an unregistered one be reached
		assertThrows(UnknownRepositoryException.class, new RepositoryNode(new RepositoryLocation("unregistered", dir.toURI()))::connect);
	}
}
