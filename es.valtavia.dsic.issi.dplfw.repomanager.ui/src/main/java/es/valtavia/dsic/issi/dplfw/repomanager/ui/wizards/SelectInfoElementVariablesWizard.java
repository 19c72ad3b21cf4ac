package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryManagerPlugin;

import java.util.Collection;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

/**
 * 
 * This class is a wizard used to select a variable-enabled Information ELement from any 
 * of the repositories registered in the {@link RepositoryManagerPlugin}.
 * 
 */
public class SelectInfoElementVariablesWizard extends Wizard {
	private WizardValues values;	
	
	SelectRepositoryWizardPage reposPage;
	SearchInfoElementVariablesWizardPage searchPage;
	

	/**
	 * Constructor.
	 * 
	 * @param obj
	 *            Reference that contains the variable IE
	 */
	public SelectInfoElementVariablesWizard(Reference obj){
		this(null,obj);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param location
	 *            Repository location to search in, or null to choose one
	 * @param obj
	 *            Reference that contains the variable IE
	 */
	public SelectInfoElementVariablesWizard(RepositoryLocation location, Reference obj) {
		setWindowTitle("Select Info Element");

		values = new WizardValues();
		if(location!=null)
			values.setRepositoryLocation(location);
		values.setReference(obj);
		
	}	
	

	@Override
	public boolean performFinish() {
		return true;
	}

	@Override
	public void addPages() {
	
		// With no repositories, an information page goes first, then the selection and search pages.
		if (getRepositoriesFromRegistry().size() == 0)
			addPage(new NoRepositoriesWizardPage(values));
		
		reposPage = new SelectRepositoryWizardPage(values);
		searchPage = new SearchInfoElementVariablesWizardPage(values);

		if (getRepositoriesFromRegistry().size() != 1) {
			addPage(reposPage);
		} else if (getRepositoriesFromRegistry().size() == 1) {
			// With exactly one repository it is chosen automatically and the selection page is
			// never added.
			values.setRepositoryLocation(getRepositoriesFromRegistry().toArray(new RepositoryLocation[0])[0]);
		}

		addPage(searchPage);
		
		
	}
	
	/**
	 * Get a collection of RepositoryLocation from the {@link RepositoryManagerPlugin}. 
	 * @return  Collection of RepositoryLocation.
	 */
	private Collection<RepositoryLocation> getRepositoriesFromRegistry() {
		return RepositoryManagerPlugin.getDefault()
				.getRepositoryManager().getRepositories();
	}
	
	/**
	 * Get the URI representing the selected IE.
	 * @return URI of the selected Info Element.
	 */
	public URI getInfoElementUri() {
		return values.getInfoElementUri();
	}
	
	/**
	 * Get the VariableIEContent representing the selected IE.
	 * @return VariableIEContent of the selected Info Element.
	 */
	public VariableIEContents getVariableIEContents(){
		return values.getVariableIEContents();
	}

	/**
	 * Not able to finish until the variable IE contents are defined.
	 */
	@Override
	public boolean canFinish() {
		// Finishing is allowed once a selection has stored variable contents in the shared values.
		if(values.getVariableIEContents() != null)
			return true;
		return false;
	}
	
	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		return super.getNextPage(page);
	}
	
	@Override
	public IWizardPage getStartingPage() {
		// When no location is set, the wizard starts on its first page (no repositories or selection).
		if(values.getRepositoryLocation() == null)
			return super.getStartingPage();
		return searchPage;
	}
}
