package es.valtavia.dsic.issi.dplfw.repomanager;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.net4j.connector.ConnectorException;

/**
 * Opens sessions on repositories. A local repository is a folder, created with its first session.
 * A tcp location names a repository served by this machine: it is kept in the folder
 * &lt;server folder&gt;/&lt;name&gt;, the server folder being the system property
 * {@value #SERVER_FOLDER_PROPERTY}, else "server" in the plug-in's state location.
 */
public final class CDOSessionUtil {
	public static final String SERVER_FOLDER_PROPERTY = "es.valtavia.dsic.issi.dplfw.repomanager.serverFolder";

	private CDOSessionUtil() {
	}

	/**
	 * @param repositoryName the repository's UUID, the host part of its objects' URIs
	 */
	public static CDOSession createLocalCDOSession(File repoDir, String repositoryName) {
		return CDOUtil.openLocalSession(repoDir, repositoryName);
	}

	/**
	 * The port and the credentials are not checked.
	 *
	 * @throws ConnectorException when the host is not this machine
	 */
	public static CDOSession createRemoteCDOSession(String host, int port, String repositoryName, String user,
			String password) {
		if (!isThisMachine(host)) {
			throw new ConnectorException("Cannot connect to " + host + ":" + port
					+ ": only the repositories this machine serves can be reached");
		}
		return createLocalCDOSession(new File(serverFolder(), repositoryName), repositoryName);
	}

	private static boolean isThisMachine(String host) {
		try {
			InetAddress address = InetAddress.getByName(host);
			return address.isLoopbackAddress() || address.isAnyLocalAddress()
					|| NetworkInterface.getByInetAddress(address) != null;
		} catch (IOException e) {
			return false;
		}
	}

	private static File serverFolder() {
		String folder = System.getProperty(SERVER_FOLDER_PROPERTY);
		if (folder != null) {
			return new File(folder);
		}
		RepositoryManagerPlugin plugin = RepositoryManagerPlugin.getDefault();
		return plugin != null ? plugin.getStateLocation().append("server").toFile()
				: new File(System.getProperty("user.home"), ".dplfw/server");
	}
}
