package es.valtavia.dsic.issi.dplfw.om.presentation.editors;

import es.valtavia.dsic.issi.dplfw.om.Organization;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the OM editor for an organization kept in a repository, such as the one a
 * credentials manager has loaded: the editor edits it in a transaction of its own.
 */
public class OrganizationEditorInput implements IEditorInput {

	private final Organization organization;

	public OrganizationEditorInput(Organization organization) {
		this.organization = organization;
	}

	public Organization getOrganization() {
		return organization;
	}

	public boolean exists() {
		// Returning false keeps this input out of the recently opened list. With a null
		// persistable, it is also not restored.
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/**
	 * "Organization (repository)", the repository being the host of the organization's URI.
	 */
	public String getName() {
		URI uri = EcoreUtil.getURI(organization);
		// For example, a URI with host "repo" gives "Organization (repo)". A URI without a host
		// gives just "Organization".
		return uri.host() == null ? "Organization" : "Organization (" + uri.host() + ")";
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return EcoreUtil.getURI(organization).trimFragment().toString();
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		// Inputs compare by identity of the organization, so opening the same organization again
		// finds the editor already open.
		return obj instanceof OrganizationEditorInput && ((OrganizationEditorInput) obj).organization == organization;
	}

	@Override
	public int hashCode() {
		return organization.hashCode();
	}
}
