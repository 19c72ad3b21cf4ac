/*
 * Folder variant of the node-creating action. It passes a localized label to the superclass and
 * returns a new, unattached CDO resource folder each time createNewResourceNode is called.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.actions;

import es.valtavia.dsic.issi.dplfw.repomanager.ui.messages.Messages;

import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.cdo.eresource.EresourceFactory;

public class NewResourceFolderActionDelegate extends NewResourceNodeActionDelegate {

	public NewResourceFolderActionDelegate() {
		super(Messages.getString("NewResourceFolderAction_0")); //$NON-NLS-1$
	}
	
	@Override
	protected CDOResourceNode createNewResourceNode() {
		return EresourceFactory.eINSTANCE.createCDOResourceFolder();
	}


}
