/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.emf.cdo.view.CDOQuery;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A view, or a transaction when opened as one. It holds its own copy of every object of the
 * repository; the copy follows the commits of others while it has no changes of its own.
 */
public final class CDOViewImpl implements CDOTransaction {
	private final CDOSessionImpl session;
	/**
	 * Views from openView are CDOTransaction objects here too, so they can create resources and
	 * roll back, and only commit checks this flag; in CDO a plain view is no CDOTransaction.
	 */
	private final boolean transaction;
	final CDOResourceImpl root = new CDOResourceImpl(this);
	/** Resolves references between resources ("cdo://..." proxies). */
	final ResourceSet resourceSet = new ResourceSetImpl() {
		@Override
		public EObject getEObject(URI uri, boolean loadOnDemand) {
			return lookup(uri.fragment());
		}
	};
	private NavigableMap<String, byte[]> baseline = new TreeMap<>();
	private volatile boolean closed;

	CDOViewImpl(CDOSessionImpl session, boolean transaction) {
		this.session = session;
		this.transaction = transaction;
		session.repository.attach(this);
	}

	/**
	 * @return the view holding the object (a resource, a folder or a stored object), or null
	 */
	public static CDOViewImpl of(Object object) {
		if (object instanceof CDOResourceImpl resource && resource.rootOf != null) {
			return resource.rootOf;
		}
		Resource resource = object instanceof EObject eObject ? eObject.eResource() : null;
		return resource != null && resource != object ? of(resource) : null;
	}

	@Override
	public CDOSession getSession() {
		return session;
	}

	@Override
	public CDOResource getRootResource() {
		return root;
	}

	@Override
	public CDOResource getResource(String path) {
		if (node(path) instanceof CDOResource resource) {
			return resource;
		}
		throw new IllegalArgumentException("No resource at " + path);
	}

	@Override
	public CDOResource getOrCreateResource(String path) {
		if (node(path) instanceof CDOResource resource) {
			return resource;
		}
		List<? super CDOResourceNode> nodes = root.getContents();
		String[] segments = segments(path);
		for (int i = 0; i < segments.length - 1; i++) {
			CDOResourceNode folder = child(nodes, segments[i]);
			if (!(folder instanceof CDOResourceFolder)) {
				folder = Eresource.FACTORY.createCDOResourceFolder();
				folder.setName(segments[i]);
				nodes.add(folder);
			}
			nodes = ((CDOResourceFolder) folder).getNodes();
		}
		CDOResource resource = Eresource.FACTORY.createCDOResource();
		resource.setName(segments[segments.length - 1]);
		nodes.add(resource);
		return resource;
	}

	/**
	 * @return the node at the path ("/" gives the root resource), or null
	 */
	CDOResourceNode node(String path) {
		CDOResourceNode node = root;
		for (String segment : segments(path)) {
			List<?> nodes = node == root ? root.getContents() : node instanceof CDOResourceFolder folder ? folder.getNodes() : List.of();
			node = child(nodes, segment);
			if (node == null) {
				return null;
			}
		}
		return node;
	}

	private static CDOResourceNode child(List<?> nodes, String name) {
		for (Object node : nodes) {
			if (node instanceof CDOResourceNode child && name.equals(child.getName())) {
				return child;
			}
		}
		return null;
	}

	private static String[] segments(String path) {
		String trimmed = URI.decode(path).replaceAll("^/+|/+$", "");
		return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getObject(T objectFromOtherView) {
		if (of(objectFromOtherView) == this) {
			return objectFromOtherView;
		} else if (objectFromOtherView instanceof CDOResourceNode node) {
			return (T) node(node.getPath());
		}
		return (T) lookup(LocalRepository.existingId((EObject) objectFromOtherView));
	}

	/**
	 * @param fragment a node's path or an object's id
	 */
	EObject lookup(String fragment) {
		if (fragment == null) {
			return null;
		} else if (fragment.startsWith("/")) {
			return node(fragment);
		}
		for (EObject eObject : allObjects()) {
			if (fragment.equals(LocalRepository.existingId(eObject))) {
				return eObject;
			}
		}
		return null;
	}

	/**
	 * @return every object in the resources of this view (the root resource too), the nodes left out
	 */
	List<EObject> allObjects() {
		List<EObject> objects = new ArrayList<>();
		collect(root.getContents(), objects);
		return objects;
	}

	private static void collect(List<?> nodes, List<EObject> objects) {
		for (Object node : nodes) {
			if (node instanceof CDOResourceFolder folder) {
				collect(folder.getNodes(), objects);
			} else if (node instanceof CDOResource resource) {
				resource.getAllContents().forEachRemaining(objects::add);
			} else if (node instanceof EObject eObject) {
				objects.add(eObject);
				eObject.eAllContents().forEachRemaining(objects::add);
			}
		}
	}

	@Override
	public CDOQuery createQuery(String language, String queryString) {
		return new CDOQueryImpl(this, language, queryString);
	}

	@Override
	public void commit() throws CommitException {
		if (!transaction || closed) {
			throw new IllegalStateException("Only an open transaction can commit");
		}
		session.repository.commit(this);
	}

	@Override
	public void rollback() {
		session.repository.rollback(this);
	}

	@Override
	public void close() {
		closed = true;
		session.repository.detach(this);
		session.views.remove(this);
	}

	@Override
	public boolean isClosed() {
		return closed;
	}

	NavigableMap<String, byte[]> baseline() {
		return baseline;
	}

	boolean isDirty() {
		return !LocalRepository.same(snapshot(), baseline);
	}

	/**
	 * @return the view's content as the repository would store it
	 */
	NavigableMap<String, byte[]> snapshot() {
		NavigableMap<String, byte[]> snapshot = new TreeMap<>();
		snapshot(root.getContents(), snapshot);
		if (root.getContents().stream().anyMatch(o -> !(o instanceof CDOResourceNode))) {
			snapshot.put("/", LocalRepository.toXmi(root));
		}
		return snapshot;
	}

	private static void snapshot(List<?> nodes, Map<String, byte[]> snapshot) {
		for (Object node : nodes) {
			if (node instanceof CDOResourceFolderImpl folder) {
				snapshot.put(folder.getPath() + "/", LocalRepository.FOLDER);
				snapshot(folder.getNodes(), snapshot);
			} else if (node instanceof CDOResourceImpl resource) {
				snapshot.put(resource.getPath(), LocalRepository.toXmi(resource));
			}
		}
	}

	/**
	 * Makes the view hold the snapshot's content, keeping its objects that the snapshot still has
	 * (same id, or same name for a node) so that their adapters hear each change; the objects
	 * (and the resources' lists of objects, by path) named in own keep their values here.
	 */
	void adopt(NavigableMap<String, byte[]> snapshot, Set<String> own) {
		List<EObject> nodes = new ArrayList<>();
		Map<String, CDOResourceFolder> folders = new HashMap<>();
		for (Map.Entry<String, byte[]> entry : snapshot.entrySet()) {
			if (entry.getKey().equals("/")) {
				nodes.addAll(LocalRepository.fromXmi(entry.getValue(), CDOResourceImpl.uri(session.getUUID(), "/")));
				continue;
			}
			String path = entry.getKey().replaceAll("/$", "");
			String parent = path.substring(0, path.lastIndexOf('/'));
			CDOResourceNodeImpl node;
			if (entry.getValue() == LocalRepository.FOLDER) {
				node = new CDOResourceFolderImpl();
				folders.put(path, (CDOResourceFolder) node);
			} else {
				node = new CDOResourceImpl(null);
				((CDOResourceImpl) node).getContents().addAll(LocalRepository.fromXmi(entry.getValue(), CDOResourceImpl.uri(session.getUUID(), path)));
			}
			node.setName(path.substring(parent.length() + 1));
			if (parent.isEmpty()) {
				nodes.add(node);
			} else {
				folders.get(parent).getNodes().add(node);
			}
		}
		Merge.merge(root.getContents(), nodes, own);
		baseline = snapshot;
	}
}
