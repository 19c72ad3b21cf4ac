package es.valtavia.dsic.issi.dplfw.om.credentialsmanager;

import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.CancelledLoginException;

/**
 * Use this interface to add login functionality to a credentials Manager.
 * This interface allows a credentials manager to listen for login events
 * This is useful for example if you want to use a graphical user interface to enter the login/password.
 * 
 *
 */
public interface ILoginProvider {

		/**
		 * @return 	The last stored login 
		 */
		public String getLogin();
		
		/**
		 * @return	The last stored password
		 */
		public String getPassword();
		
		/**
		 * Sets the login/password.
		 * 
		 * This method should show a window if login/password provider is graphical.
		 * 
		 * @throws CancelledLoginException When user dismisses the login request
		 */
		public void requestCredentials() throws CancelledLoginException;
		
}
