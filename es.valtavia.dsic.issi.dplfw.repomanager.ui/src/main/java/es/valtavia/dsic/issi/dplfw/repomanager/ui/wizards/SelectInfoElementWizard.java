package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryManagerPlugin;

import java.util.Collection;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

public class SelectInfoElementWizard extends Wizard {

	private SearchInfoElementWizardValues values =
			new SearchInfoElementWizardValues();
	SelectRepositoryWizardPage reposPage;
	SearchInfoElementWizardPage searchPage;
	
	
	public SelectInfoElementWizard() {
		this(null);
	}
	
	public SelectInfoElementWizard(RepositoryLocation location) {
		this.setWindowTitle("Select Info Element");
		if (location != null)
			values.setRepositoryLocation(location);
	}
	
	/**
	 * Searches by the configuration's criteria (every one must match) instead of by text.
	 */
	public SelectInfoElementWizard(RepositoryLocation location, CriterionAttributeConfiguration configuration) {
		this(location);
		values.setCriterionAttributeConfiguration(configuration);
	}
	
	@Override
	public boolean performFinish() {
		return true;
	}
	
	@Override
	public void addPages() {
		// Without configured locations, ask the user to configure one first
		if (this.getRepositoriesFromRegistry().size() == 0)
			this.addPage(new NoRepositoriesWizardPage(values));
		reposPage = new SelectRepositoryWizardPage(values);
		searchPage = new SearchInfoElementWizardPage(values);
		this.addPage(reposPage);
		this.addPage(searchPage);

	}
	
	private Collection<RepositoryLocation> getRepositoriesFromRegistry() {
		return RepositoryManagerPlugin.getDefault().getRepositoryManager().getRepositories();
	}
	
	public URI getInfoElementUri() {
		return values.getInfoElementUri();
	}
	
	@Override
	public boolean canFinish() {
		// Finishing is only possible once a search result has been chosen.
		if (values.getInfoElementUri() != null)
			return true;
		else
			return false;
	}
	
	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		return super.getNextPage(page);
	}
	
	@Override
	public IWizardPage getStartingPage() {
		// When a location was passed to the constructor, repository selection is skipped and the
		// wizard opens on the search page; otherwise on the first page (no repositories or selection).
		if (this.values.getRepositoryLocation() == null)
			return super.getStartingPage();
		else {
			return this.searchPage;
		}
	}
}
