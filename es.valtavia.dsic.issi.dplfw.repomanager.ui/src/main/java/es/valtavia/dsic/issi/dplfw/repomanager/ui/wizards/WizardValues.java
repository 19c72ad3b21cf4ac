/*
 * Plain holder the wizard pages share: one page stores a value through a setter and a later page
 * reads it back, with no checks, and every field is null until set. addVariableIEContents appends
 * each collection it gets to the same list, keeping earlier additions and any duplicates.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.URI;

/**
 * What the pages of the info element wizards share: the repository searched, the criteria of the
 * search (when it is made for a criterion attribute), the reference whose variable is chosen, and
 * the chosen info element and variable.
 */
public class WizardValues {
	private RepositoryLocation repositoryLocation;
	/**
	 * An EMF URI, not java.net.URI, naming the chosen info element.
	 */
	private URI infoElementUri;
	/**
	 * Grows across calls to addVariableIEContents; nothing in this class removes entries.
	 */
	private final List<VariableIEContents> variablesIEContents = new ArrayList<VariableIEContents>();
	private VariableIEContents variableIEContents;
	private Reference reference;
	/**
	 * Holds the criteria a criterion search filters by; the search tests set it before searching
	 * by criterion.
	 */
	private CriterionAttributeConfiguration criterionAttributeConfiguration;

	public RepositoryLocation getRepositoryLocation() {
		return repositoryLocation;
	}

	public void setRepositoryLocation(RepositoryLocation repositoryLocation) {
		this.repositoryLocation = repositoryLocation;
	}

	public URI getInfoElementUri() {
		return infoElementUri;
	}

	public void setInfoElementUri(URI infoElementUri) {
		this.infoElementUri = infoElementUri;
	}

	public void addVariableIEContents(Collection<VariableIEContents> variables) {
		variablesIEContents.addAll(variables);
	}

	public VariableIEContents getVariableIEContents() {
		return variableIEContents;
	}

	public void setVariableIEContents(VariableIEContents variableIEContents) {
		this.variableIEContents = variableIEContents;
	}

	public Reference getReference() {
		return reference;
	}

	public void setReference(Reference reference) {
		this.reference = reference;
	}

	public CriterionAttributeConfiguration getCriterionAttributeConfiguration() {
		return criterionAttributeConfiguration;
	}

	public void setCriterionAttributeConfiguration(CriterionAttributeConfiguration criterionAttributeConfiguration) {
		this.criterionAttributeConfiguration = criterionAttributeConfiguration;
	}
}
