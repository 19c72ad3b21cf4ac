/*
 * Checks that the editor's Delete action removes a node together with the requires and excludes
 * links that point at it, so the resource still saves, and that undo restores the links. The model
 * holds two features, and intro both requires and excludes faq. init registers the contributor's
 * global Delete handler on deep-stubbed action bars; the handler is captured and bound to a mocked
 * editor that returns this domain. Both deletes execute on the same command stack, so the final
 * undo reverts only the second one.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfm.provider.DfmItemProviderAdapterFactory;

import java.io.ByteArrayOutputStream;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.ui.action.DeleteAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;

/**
 * Edit > Delete of the DFM editor takes every link to what it deletes with it, so the model
 * still saves, and Undo brings the links back.
 */
public class DfmActionBarContributorTest {

	@Test
	public void deleteTakesTheRequiresAndExcludesLinksWithIt() throws Exception {
		// The mocked editor hands this domain to the delete action, so the commands land on this
		// stack and the undo below reads from it.
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(new DfmItemProviderAdapterFactory(), new BasicCommandStack());
		// The "mem:" URI only names the resource; the save below writes to a byte stream, so no
		// file is touched.
		Resource resource = new XMIResourceImpl(URI.createURI("mem:/report.dfm"));
		domain.getResourceSet().getResources().add(resource);
		DocumentFeatureModel dfm = DfmFactory.eINSTANCE.createDocumentFeatureModel();
		ContentDocumentFeature intro = DfmFactory.eINSTANCE.createContentDocumentFeature();
		ContentDocumentFeature faq = DfmFactory.eINSTANCE.createContentDocumentFeature();
		dfm.getFeatures().add(intro);
		dfm.getFeatures().add(faq);
		RequiresFeature requires = DfmFactory.eINSTANCE.createRequiresFeature();
		intro.getRequires().add(requires);
		requires.getCandidates().add(faq);
		ExcludesFeature excludes = DfmFactory.eINSTANCE.createExcludesFeature();
		intro.getExcludes().add(excludes);
		excludes.getCandidates().add(faq);
		resource.getContents().add(dfm);

		// Deep stubs let init call chained getters on the action bars without meeting null.
		IActionBars bars = mock(IActionBars.class, RETURNS_DEEP_STUBS);
		// The two statics are replaced only while init runs and are restored before the action is
		// used.
		try (MockedStatic<DfmEditorPlugin> plugin = mockStatic(DfmEditorPlugin.class);
				MockedStatic<PlatformUI> platform = mockStatic(PlatformUI.class)) {
			plugin.when(DfmEditorPlugin::getPlugin).thenReturn(mock(DfmEditorPlugin.Implementation.class, RETURNS_DEEP_STUBS));
			platform.when(PlatformUI::getWorkbench).thenReturn(mock(IWorkbench.class, RETURNS_DEEP_STUBS));
			new DfmActionBarContributor().init(bars);
		}
		ArgumentCaptor<DeleteAction> action = ArgumentCaptor.forClass(DeleteAction.class);
		// The handler is taken from its registration under the standard Delete id, so the test
		// drives the same instance the Edit menu would.
		verify(bars).setGlobalActionHandler(eq(ActionFactory.DELETE.getId()), action.capture());
		DeleteAction delete = action.getValue();
		// The extra IEditorPart interface lets the mock pass as a workbench part; the action reads
		// the domain through the stubbed getEditingDomain.
		DfmEditor editor = mock(DfmEditor.class, withSettings().extraInterfaces(IEditorPart.class));
		when(editor.getEditingDomain()).thenReturn(domain);
		delete.setActiveWorkbenchPart(editor);

		// Deleting the excludes link alone must also clear faq's inverse list getIsExcludedBy.
		delete.updateSelection(new StructuredSelection(excludes));
		delete.run();
		assertTrue(faq.getIsExcludedBy().isEmpty());

		// Deleting faq must drop it from the remaining requires link's candidates. Otherwise the
		// link would point at an object outside any resource, and EMF's XMI save fails on such a
		// dangling reference by default.
		delete.updateSelection(new StructuredSelection(faq));
		delete.run();
		assertTrue(requires.getCandidates().isEmpty());
		resource.save(new ByteArrayOutputStream(), null);

		// Undo reverts only the faq deletion: faq is back with requires pointing at it again,
		// while the excludes link stays deleted.
		domain.getCommandStack().undo();
		assertSame(requires, faq.getIsRequiredBy().get(0));
		// The two features are intro and the restored faq.
		assertEquals(2, dfm.getFeatures().size());
	}
}
