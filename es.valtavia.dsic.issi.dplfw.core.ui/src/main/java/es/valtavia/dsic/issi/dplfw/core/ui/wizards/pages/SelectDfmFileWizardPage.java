/*
 * Narrows the generic file-selection wizard page to DFM files by overriding its label text and
 * file-extension hooks.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.wizards.pages;

import org.eclipse.jface.viewers.StructuredSelection;

public class SelectDfmFileWizardPage extends SelectFileWizardPage {

	public SelectDfmFileWizardPage(String pageName, StructuredSelection initialSelection) {
		super(pageName, initialSelection);
	}

	@Override
	protected String getLabelText() {
		return "Select a Document Feature Model file";
	}

	@Override
	protected String getFileExtension() {
		// Given without a leading dot.
		return "dfm";
	}
}
