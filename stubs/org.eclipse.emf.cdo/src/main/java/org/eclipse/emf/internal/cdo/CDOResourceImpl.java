/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.NotifyingInternalEListImpl;

/**
 * A resource node that is an EMF resource too: the objects in its contents answer it from
 * eResource(). The root resource of a view holds the top-level nodes.
 */
public class CDOResourceImpl extends CDOResourceNodeImpl implements CDOResource, Resource.Internal {
	/** The view whose root this is, or null for any other resource. */
	final CDOViewImpl rootOf;
	private final EList<EObject> contents = new Contents();

	CDOResourceImpl(CDOViewImpl rootOf) {
		this.rootOf = rootOf;
	}

	@Override
	protected EClass eStaticClass() {
		return Eresource.RESOURCE;
	}

	@Override
	public String getPath() {
		return rootOf != null ? "/" : super.getPath();
	}

	/**
	 * cdo://&lt;repository UUID&gt;/&lt;path&gt;, or null while the resource is in no view.
	 */
	@Override
	public URI getURI() {
		CDOViewImpl view = CDOViewImpl.of(this);
		return view == null ? null : uri(view.getSession().getRepositoryInfo().getUUID(), getPath());
	}

	static URI uri(String repositoryUUID, String path) {
		StringBuilder uri = new StringBuilder("cdo://").append(repositoryUUID);
		for (String segment : path.substring(1).split("/", -1)) {
			uri.append('/').append(URI.encodeSegment(segment, false));
		}
		return URI.createURI(uri.toString());
	}

	@Override
	public EList<EObject> getContents() {
		return contents;
	}

	/**
	 * The contents are this node's children too, so eAllContents() of the root resource and a
	 * content adapter on it reach every node and object of the view.
	 */
	@Override
	public EList<EObject> eContents() {
		return new EcoreEList.UnmodifiableEList<EObject>(this, null, contents.size(), contents.toArray());
	}

	@Override
	public TreeIterator<EObject> getAllContents() {
		return EcoreUtil.getAllContents(contents, false);
	}

	/**
	 * A node's fragment is its path; any other object's is its repository-wide id.
	 */
	@Override
	public String getURIFragment(EObject eObject) {
		return eObject instanceof CDOResourceNode node ? node.getPath() : LocalRepository.id(eObject);
	}

	/**
	 * Looks in this resource first, then in the whole view.
	 */
	@Override
	public EObject getEObject(String uriFragment) {
		for (Iterator<EObject> it = getAllContents(); it.hasNext();) {
			EObject eObject = it.next();
			if (uriFragment.equals(LocalRepository.existingId(eObject))) {
				return eObject;
			}
		}
		CDOViewImpl view = CDOViewImpl.of(this);
		return view == null ? null : view.lookup(uriFragment);
	}

	@Override
	public ResourceSet getResourceSet() {
		CDOViewImpl view = CDOViewImpl.of(this);
		return view == null ? null : view.resourceSet;
	}

	@Override
	public void setURI(URI uri) {
		throw new UnsupportedOperationException("The URI follows the path");
	}

	@Override
	public long getTimeStamp() {
		return 0;
	}

	@Override
	public void setTimeStamp(long timeStamp) {
	}

	@Override
	public void save(Map<?, ?> options) {
		// Saving is refused here; in CDO, saving a resource of a transaction commits that
		// transaction.
		throw new UnsupportedOperationException("Commit the transaction");
	}

	@Override
	public void load(Map<?, ?> options) {
	}

	@Override
	public void save(OutputStream outputStream, Map<?, ?> options) {
		throw new UnsupportedOperationException("Commit the transaction");
	}

	@Override
	public void load(InputStream inputStream, Map<?, ?> options) {
		throw new UnsupportedOperationException("Resources are read by their view");
	}

	@Override
	public boolean isTrackingModification() {
		return false;
	}

	@Override
	public void setTrackingModification(boolean isTrackingModification) {
	}

	@Override
	public boolean isModified() {
		return false;
	}

	@Override
	public void setModified(boolean isModified) {
	}

	@Override
	public boolean isLoaded() {
		return true;
	}

	@Override
	public void unload() {
	}

	@Override
	public void delete(Map<?, ?> options) {
		throw new UnsupportedOperationException("Remove the node from its folder and commit");
	}

	@Override
	public EList<Diagnostic> getErrors() {
		return new BasicEList<Diagnostic>();
	}

	@Override
	public EList<Diagnostic> getWarnings() {
		return new BasicEList<Diagnostic>();
	}

	@Override
	public void attached(EObject eObject) {
	}

	@Override
	public void detached(EObject eObject) {
	}

	@Override
	public NotificationChain basicSetResourceSet(ResourceSet resourceSet, NotificationChain notifications) {
		return notifications;
	}

	@Override
	public boolean isLoading() {
		return false;
	}

	/**
	 * Sets and clears the resource of the objects added and removed; notifies this resource.
	 */
	private final class Contents extends NotifyingInternalEListImpl<EObject> {
		private static final long serialVersionUID = 1L;

		@Override
		public Object getNotifier() {
			return CDOResourceImpl.this;
		}

		@Override
		public int getFeatureID() {
			return RESOURCE__CONTENTS;
		}

		@Override
		protected boolean isNotificationRequired() {
			return eNotificationRequired();
		}

		@Override
		protected boolean isUnique() {
			return true;
		}

		@Override
		protected boolean hasInverse() {
			return true;
		}

		@Override
		public NotificationChain inverseAdd(EObject object, NotificationChain notifications) {
			return ((InternalEObject) object).eSetResource(CDOResourceImpl.this, notifications);
		}

		@Override
		public NotificationChain inverseRemove(EObject object, NotificationChain notifications) {
			return ((InternalEObject) object).eSetResource(null, notifications);
		}
	}
}
