/*
 * Extends the standard Eclipse new-project page so that each completeness check also copies the
 * entered project name and location into the shared wizard data object given at construction.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.wizards.pages;

import es.valtavia.dsic.issi.dplfw.core.ui.wizards.NewDplProjectWizardData;

import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

public class WizardNewDplProjectCreationPage extends WizardNewProjectCreationPage {

	/**
	 * Shared with the wizard; this page only writes to it.
	 */
	private NewDplProjectWizardData data;
	
	public WizardNewDplProjectCreationPage(String pageName, String pageTitle, NewDplProjectWizardData data) {
		super(pageName);
		setTitle(pageTitle);
		this.data = data;
	}
	
	@Override
	public boolean isPageComplete() {
	     boolean isPageComplete = super.isPageComplete();
	     
	     // a null location means the default workspace location is used
	     if (isPageComplete) {
	    	 data.setProjectName(getProjectName());
	    	 if (useDefaults()) {
	    		 data.setProjectLocationURI(null);
	    	 } else {
	    		 data.setProjectLocationURI(getLocationURI());
	    	 }
	     }
	     return isPageComplete;
	}
}
