package es.valtavia.dsic.issi.dplfw.om.credentialsmanager;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A registered credential manager type
 * 
 *
 */
public class CredentialsManagerType {
	
	private IConfigurationElement configurationElement;

	/**
	 * Package-private so only the registry builds types, one per extension element.
	 */
	CredentialsManagerType(IConfigurationElement configurationElement) {
		this.configurationElement = configurationElement;
	}
	
	/**
	 * Returns the name for this type of ICredentialsManager
	 * @return
	 */
	public String getName() {
		return configurationElement.getAttribute("name");
	}
	
	/**
	 * Returns the id for this type of ICredentialsManager
	 * @return
	 */
	public String getId() {
		return configurationElement.getAttribute("id");
	}
	
	/**
	 * Returns the priority for this type of ICredentialsManager, relative to other types
	 * @return
	 */
	public int getPriority() {
		// Integer.valueOf throws NumberFormatException when the priority attribute is missing or
		// not an integer, so every contributed type must declare a numeric priority.
		return Integer.valueOf(configurationElement.getAttribute("priority"));
	}
	
	/**
	 * Returns the name of the class for this type of ICredentialsManager
	 * @return
	 */
	public String getManagerClassName() {
		return configurationElement.getAttribute("class");
	}
	
	/**
	 * Creates and returns a new ICredentialsManager for this type
	 * @return 
	 * @throws CoreException If extension cannot be created.
	 */
	public ICredentialsManager createCredentialsManager() throws CoreException {
		// A new instance is built on every call, so each registered location gets its own manager
		// object.
		return (ICredentialsManager) configurationElement.createExecutableExtension("class");
	}
	
}
