package es.valtavia.dsic.issi.dplfw.repomanager;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A registered repository: its UUID and its location URI, either file:/path/to/folder (a local
 * repository kept in that folder) or tcp://[user[:password]@]host:port/name (a repository served
 * by this machine, see {@link CDOSessionUtil}).
 */
public class RepositoryLocation {
	private final String uuid;
	private final URI uri;

	public RepositoryLocation(String uuid, String locationURI) throws URISyntaxException {
		this(uuid, new URI(locationURI));
	}

	public RepositoryLocation(String uuid, URI uri) {
		this.uuid = uuid;
		this.uri = uri;
	}

	public String getUuid() {
		return uuid;
	}

	public String toStringURI() {
		return uri.toString();
	}

	public String getProtocol() {
		return uri.getScheme();
	}

	public String getHost() {
		return uri.getHost();
	}

	public int getPort() {
		return uri.getPort();
	}

	/**
	 * @return for a file location the folder's path, otherwise the path without its leading "/"
	 */
	public String getRepositoryName() {
		String path = uri.getPath();
		return !"file".equals(getProtocol()) && path.startsWith("/") ? path.substring(1) : path;
	}

	/**
	 * @return the user of "user:secret" in the URI, or ""
	 */
	public String getUsername() {
		return userInfo(0);
	}

	/**
	 * @return the secret of "user:secret" in the URI, or ""
	 */
	public String getPassword() {
		return userInfo(1);
	}

	private String userInfo(int index) {
		String[] userInfo = uri.getUserInfo() == null ? new String[0] : uri.getUserInfo().split(":");
		return userInfo.length > index ? userInfo[index] : "";
	}
}
