/*
 * Mutable holder for the values collected by the new-project wizard pages: project name, DFM name
 * and project location, each null until a page sets it.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.wizards;

import java.net.URI;

public class NewDplProjectWizardData {
	
	private String projectName;
	private String dfmName;
	private URI projectLocationURI;
	
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setProjectLocationURI(URI projectLocationURI) {
		this.projectLocationURI = projectLocationURI;
	}
	
	/**
	 * Returns the URI last passed to setProjectLocationURI, which may be null.
	 */
	public URI getProjectLocation() {
		return projectLocationURI;
	}
	
	public void setDfmName(String dfmName) {
		this.dfmName = dfmName;
	}
	public String getDfmName() {
		return dfmName;
	}
}
