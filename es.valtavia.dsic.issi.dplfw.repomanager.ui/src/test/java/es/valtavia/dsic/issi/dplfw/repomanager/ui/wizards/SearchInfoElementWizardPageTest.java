/*
 * Checks the text and criterion searches of the search page on a local repository. Setup registers
 * it as search and commits three elements: Alpha by Ana in Spanish described as first, Alpha by
 * Bob in English with no description, both in /docs, and Gamma by Ana in Spanish described as
 * after Alpha, in /more/docs. found turns results into a sorted set of title/author strings, so
 * tests compare sets regardless of the order of results. The last test opens an editor on a search
 * result and checks that it can save after the page is disposed.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import es.valtavia.dsic.issi.dplfw.dfm.MetadataElement;
import es.valtavia.dsic.issi.dplfw.dfmconf.Criterion;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.CDOObjectEditorInput;
import es.valtavia.dsic.issi.dplfw.infoelements.ISO_Language;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.repomanager.IRepositoryManager;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.actions.EditIEViewerAction;

import java.io.File;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;

/**
 * The search of the Select Info Element wizard, by text and by criteria, in a local repository.
 */
class SearchInfoElementWizardPageTest {

	@TempDir
	File dir;
	private SearchInfoElementWizardValues values;
	private SearchInfoElementWizardPage page;

	@BeforeEach
	void fill() throws Exception {
		RepositoryLocation location = new RepositoryLocation("search", new File(dir, "search").toURI());
		IRepositoryManager.INSTANCE.addRepository(location);
		// This session only fills the repository and is closed before the page is built.
		CDOSession session = IRepositoryManager.INSTANCE.openSession("search");
		CDOTransaction transaction = session.openTransaction();
		// Asking twice for /docs yields the same resource, so both elements end up in it.
		transaction.getOrCreateResource("/docs").getContents().add(element("Alpha", "Ana", ISO_Language.ES, "first"));
		transaction.getOrCreateResource("/docs").getContents().add(element("Alpha", "Bob", ISO_Language.EN, null));
		transaction.getOrCreateResource("/more/docs").getContents().add(element("Gamma", "Ana", ISO_Language.ES, "after Alpha"));
		transaction.commit();
		session.close();

		values = new SearchInfoElementWizardValues();
		values.setRepositoryLocation(location);
		page = new SearchInfoElementWizardPage(values);
		// Called before any test searches through the page.
		page.getView();
	}

	@AfterEach
	void close() {
		// The page is disposed before its repository is unregistered.
		page.dispose();
		IRepositoryManager.INSTANCE.deleteRepository("search");
	}

	private static InfoElement element(String title, String author, ISO_Language language, String description) {
		InfoElement element = InfoelementsFactory.eINSTANCE.createTextIE();
		element.createUUID();
		element.setTitle(title);
		element.getAuthor().add(author);
		element.setLanguage(language);
		element.setDescription(description);
		return element;
	}

	/**
	 * Takes metadata element and value pairs, so criteria(TITLE, "Alpha", AUTHORS, "Ana") builds
	 * two criteria; with no arguments it sets a configuration with no criteria.
	 */
	private void criteria(Object... pairs) {
		CriterionAttributeConfiguration configuration = DfmconfFactory.eINSTANCE.createCriterionAttributeConfiguration();
		for (int i = 0; i < pairs.length; i += 2) {
			Criterion criterion = DfmconfFactory.eINSTANCE.createCriterion();
			criterion.setMetadataElement((MetadataElement) pairs[i]);
			criterion.setValue((String) pairs[i + 1]);
			configuration.getCriteria().add(criterion);
		}
		values.setCriterionAttributeConfiguration(configuration);
	}

	private static Set<String> found(Collection<InfoElement> elements) {
		Set<String> found = new TreeSet<String>();
		for (InfoElement element : elements) {
			// Uses only the first author; every element here has exactly one.
			found.add(element.getTitle() + "/" + element.getAuthor().get(0));
		}
		return found;
	}

	@Test
	void findsByTextInTitleOrDescription() {
		// Gamma matches through its description, after Alpha, not its title.
		assertEquals(Set.of("Alpha/Ana", "Alpha/Bob", "Gamma/Ana"), found(page.searchString("Alpha")));
		// Part of a word is enough: firs matches first.
		assertEquals(Set.of("Alpha/Ana"), found(page.searchString("firs")));
		// no text: every element with a title or a description
		assertEquals(3, page.searchString("").size());
	}

	@Test
	void findsByTitleAndAuthor() {
		criteria(MetadataElement.TITLE, "Alpha", MetadataElement.AUTHORS, "Ana");
		// Both criteria must hold: Alpha/Bob fails on author and Gamma/Ana on title.
		assertEquals(Set.of("Alpha/Ana"), found(page.searchStringByCriterion("")));
	}

	@Test
	void findsByLanguage() {
		criteria(MetadataElement.LANGUAGE, ISO_Language.ES.getLiteral());
		// The language is compared through its literal string.
		assertEquals(Set.of("Alpha/Ana", "Gamma/Ana"), found(page.searchStringByCriterion("")));
	}

	@Test
	void findsEveryElementWithoutCriteria() {
		criteria();
		assertEquals(3, page.searchStringByCriterion("").size());
	}

	@Test
	void anElementEditedFromTheResultsOutlivesThePage() throws Exception {
		// Gamma is the only element with that text.
		InfoElement gamma = page.searchString("Gamma").iterator().next();
		StructuredViewer viewer = mock(StructuredViewer.class);
		when(viewer.getSelection()).thenReturn(new StructuredSelection(gamma));
		IWorkbench workbench = mock(IWorkbench.class, RETURNS_DEEP_STUBS);
		IEditorPart editor = mock(IEditorPart.class);
		ArgumentCaptor<CDOObjectEditorInput> input = ArgumentCaptor.forClass(CDOObjectEditorInput.class);
		// Deep stubs let the whole call chain be stubbed in one line, and the captor keeps the
		// editor input the action opens.
		when(workbench.getActiveWorkbenchWindow().getActivePage().openEditor(input.capture(), anyString())).thenReturn(editor);
		// The editor hands back the captured input, as a real editor would.
		when(editor.getEditorInput()).thenAnswer(call -> input.getValue());
		// PlatformUI is replaced only inside this block, so the action finds the mocked workbench.
		try (MockedStatic<PlatformUI> platform = mockStatic(PlatformUI.class)) {
			platform.when(PlatformUI::getWorkbench).thenReturn(workbench);
			new EditIEViewerAction(viewer).run();
		}

		// Disposing the page first checks that the editor's object does not depend on the page.
		page.dispose();
		((InfoElement) input.getValue().getObject()).setTitle("Delta");
		((CDOTransaction) input.getValue().getView()).commit();
		input.getValue().dispose();
		// Disposing the editor input closes the session the search result came from.
		assertTrue(CDOUtil.getSession(gamma).isClosed());
		// A new session confirms the new title was stored.
		CDOSession session = IRepositoryManager.INSTANCE.openSession("search");
		assertEquals("Delta", ((InfoElement) session.openView().getResource("/more/docs").getContents().get(0)).getTitle());
		session.close();
	}
}
