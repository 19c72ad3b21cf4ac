package es.valtavia.dsic.issi.dplfw.core.ui.wizards.pages;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

/**
 * The DFM page of the New Document Configuration wizard starts complete only when a .dfm was
 * selected, so Finish cannot run without a model file.
 */
public class SelectDfmFileWizardPageTest {

	/**
	 * Only getFileExtension is stubbed; every other IFile method returns the mock's default.
	 */
	IFile file(String extension) {
		IFile file = mock(IFile.class);
		when(file.getFileExtension()).thenReturn(extension);
		return file;
	}

	@Test
	void thePageIsCompleteOnlyWithADfmFile() {
		// An empty selection leaves no model file and an incomplete page.
		SelectDfmFileWizardPage empty = new SelectDfmFileWizardPage("p", StructuredSelection.EMPTY);
		assertFalse(empty.isPageComplete());
		assertNull(empty.getModelFile());

		// A .dfmconf file does not complete the page either.
		assertFalse(new SelectDfmFileWizardPage("p", new StructuredSelection(file("dfmconf"))).isPageComplete());

		IFile dfm = file("dfm");
		SelectDfmFileWizardPage selected = new SelectDfmFileWizardPage("p", new StructuredSelection(dfm));
		assertTrue(selected.isPageComplete());
		assertSame(dfm, selected.getModelFile());
	}
}
