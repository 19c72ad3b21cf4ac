package es.valtavia.dsic.issi.dplfw.infoelements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.valtavia.dsic.issi.dplfw.repomanager.CDOSessionUtil;

import java.io.File;
import java.util.List;

import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.ConcurrentAccessException;
import org.eclipse.emf.cdo.view.CDOQuery;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Info elements stored in a local repository through the repository manager's sessions.
 */
class InfoElementRepositoryTest {
	@TempDir
	File folder;
	private CDOSession session;

	@BeforeEach
	void open() {
		session = CDOSessionUtil.createLocalCDOSession(folder, "repo");
	}

	@AfterEach
	void close() {
		session.close();
	}

	private TextIE store(String path, String title) throws Exception {
		CDOTransaction transaction = session.openTransaction();
		TextIE text = InfoelementsFactory.eINSTANCE.createTextIE();
		text.createUUID();
		text.setTitle(title);
		text.getKeywords().add("key");
		transaction.getOrCreateResource(path).getContents().add(text);
		transaction.commit();
		return text;
	}

	@Test
	void committedElementIsReadBackInANewSessionByItsUriAndFoundByOcl() throws Exception {
		TextIE stored = store("/docs/texts", "Hello");
		URI uri = EcoreUtil.getURI(stored);
		session.close();
		assertEquals("cdo://repo/docs/texts", uri.trimFragment().toString());
		assertTrue(new File(folder, "docs/texts.xmi").isFile());

		session = CDOSessionUtil.createLocalCDOSession(folder, "repo");
		CDOView view = session.openView();
		InfoElement read = (InfoElement) view.getResource(uri.path()).getEObject(uri.fragment());
		assertEquals("Hello", read.getTitle());
		assertEquals(stored.getUuid(), read.getUuid());
		assertSame(read, view.getRootResource().getEObject(uri.fragment()));

		CDOQuery query = view.createQuery(session.getRepositoryInfo().getStoreType(),
				"infoelements::InfoElement.allInstances()->select(ie | ie.title = title)->asOrderedSet()->first()");
		query.setParameter("title", "Hello");
		assertSame(read, query.getResultValue(InfoElement.class));
	}

	@Test
	void rollbackDiscardsChangesAndNewElements() throws Exception {
		store("ROOT", "Kept");
		CDOTransaction transaction = session.openTransaction();
		InfoElement element = (InfoElement) transaction.getResource("ROOT").getContents().get(0);
		element.setTitle("Changed");
		transaction.getResource("ROOT").getContents().add(InfoelementsFactory.eINSTANCE.createLinkIE());
		transaction.rollback();
		assertEquals(1, transaction.getResource("ROOT").getContents().size());
		assertSame(element, transaction.getResource("ROOT").getContents().get(0));
		assertEquals("Kept", element.getTitle());
	}

	@Test
	void commitUpdatesTheObjectsOfAnUnchangedViewInPlace() throws Exception {
		TextIE stored = store("ROOT", "Before");
		CDOView view = session.openView();
		InfoElement seen = view.getObject(stored);
		CDOTransaction transaction = session.openTransaction();
		transaction.getObject(stored).setTitle("After");
		transaction.commit();
		assertEquals("After", seen.getTitle());
	}

	@Test
	void commitOverAnotherCommitOfTheSameResourceFails() throws Exception {
		TextIE stored = store("ROOT", "Base");
		CDOTransaction first = session.openTransaction();
		CDOTransaction second = session.openTransaction();
		first.getObject(stored).setTitle("First");
		second.getObject(stored).setTitle("Second");
		first.commit();
		assertThrows(ConcurrentAccessException.class, second::commit);
	}

	@Test
	void hqlQueriesMatchLikePatternsAndListElements() throws Exception {
		store("ROOT", "Alpha report");
		store("ROOT", "Beta");
		CDOView view = session.openView();
		CDOQuery like = view.createQuery("hql", "from InfoElement ie where ie.description like :s or ie.title like :s");
		like.setParameter("s", "alpha%");
		List<InfoElement> found = like.getResult();
		assertEquals(List.of("Alpha report"), found.stream().map(InfoElement::getTitle).toList());
		CDOQuery keyword = view.createQuery("hql", "from TextIE ie where :k in elements(ie.keywords) and ie.title like :t");
		keyword.setParameter("k", "key");
		keyword.setParameter("t", "Beta");
		assertEquals(1, keyword.getResult().size());
	}
}
