/*
 * Supplies the shared create-node popup action with a new CDO resource; the parent action asks the
 * name, places the node and commits it.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.actions;

import es.valtavia.dsic.issi.dplfw.repomanager.ui.messages.Messages;

import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.cdo.eresource.EresourceFactory;

/**
 * Creates a resource, the node that holds info elements.
 */
public class NewResourceActionDelegate extends NewResourceNodeActionDelegate {

	public NewResourceActionDelegate() {
		super(Messages.getString("NewResourceAction_0")); //$NON-NLS-1$
	}

	@Override
	protected CDOResourceNode createNewResourceNode() {
		// A fresh, unattached resource on each call; the caller names it and adds it to the chosen
		// parent.
		return EresourceFactory.eINSTANCE.createCDOResource();
	}
}
