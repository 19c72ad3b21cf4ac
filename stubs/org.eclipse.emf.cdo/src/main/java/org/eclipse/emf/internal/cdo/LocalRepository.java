/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;

import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.emf.cdo.util.ConcurrentAccessException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * A repository kept in a folder: a folder node is a directory, a resource is an XMI file named
 * after it with ".xmi" added, and each object keeps its repository-wide id as its xmi:id. One
 * instance per folder serves every session of this program, so each commit reaches the other
 * open views at once.
 * <p>
 * A snapshot maps each path to its content: "/folder/" to an empty array, "/folder/resource" to
 * the resource's XMI, and "/" to the XMI of the objects held by the root resource itself (the
 * file ".root.xmi").
 */
public final class LocalRepository {
	static final byte[] FOLDER = new byte[0];
	private static final String SUFFIX = ".xmi";
	private static final String ROOT = ".root" + SUFFIX;
	private static final Map<File, LocalRepository> REPOSITORIES = new HashMap<>();
	private static final Map<EObject, String> IDS = Collections.synchronizedMap(new WeakHashMap<>());

	private final File folder;
	private final List<CDOViewImpl> views = new ArrayList<>();

	private LocalRepository(File folder) {
		this.folder = folder;
	}

	public static LocalRepository get(File folder) {
		synchronized (REPOSITORIES) {
			return REPOSITORIES.computeIfAbsent(folder.getAbsoluteFile().toPath().normalize().toFile(), LocalRepository::new);
		}
	}

	/**
	 * Creates the folder when missing.
	 *
	 * @throws IllegalStateException when the folder cannot be created
	 */
	public CDOSession openSession(String repositoryName) {
		if (!folder.isDirectory() && !folder.mkdirs()) {
			throw new IllegalStateException("Cannot create the repository folder " + folder);
		}
		return new CDOSessionImpl(this, repositoryName);
	}

	/** @return the object's repository-wide id, given to it now if it had none */
	static String id(EObject eObject) {
		// Ids here are UUIDs made locally on first use. In CDO, the repository gives an object its
		// CDOID when it is committed.
		return IDS.computeIfAbsent(eObject, o -> EcoreUtil.generateUUID());
	}

	static String existingId(EObject eObject) {
		return IDS.get(eObject);
	}

	synchronized void attach(CDOViewImpl view) {
		view.adopt(read(), Set.of());
		views.add(view);
	}

	synchronized void detach(CDOViewImpl view) {
		views.remove(view);
	}

	synchronized void rollback(CDOViewImpl view) {
		view.adopt(view.baseline(), Set.of());
	}

	/**
	 * Writes what the view changed since it last read the repository, then brings every view
	 * without changes of its own (the committing one included) up to date. As in CDO, a conflict
	 * is an object (or a resource's list of objects) changed here and by another commit since;
	 * other changes of the same resources are taken into the view first.
	 */
	synchronized void commit(CDOViewImpl view) throws CommitException {
		// Commits are serialised only by this lock, within one process. In CDO, the repository
		// server orders the commits of every client.
		NavigableMap<String, byte[]> base = view.baseline();
		NavigableMap<String, byte[]> now = view.snapshot();
		NavigableMap<String, byte[]> disk = read();
		TreeSet<String> changed = changed(base, now);
		Set<String> own = new HashSet<>();
		boolean nodes = false;
		boolean rebase = false;
		for (String path : changed) {
			byte[] b = base.get(path), n = now.get(path), d = disk.get(path);
			boolean others = !Arrays.equals(d, b);
			if (b == null || n == null || b == FOLDER || path.equals("/")) {
				nodes = true;
				if (!others) {
					continue;
				}
			} else if (d != null) {
				rebase |= others;
				if (changes(path, b, n, d, own, others)) {
					continue;
				}
			}
			throw new ConcurrentAccessException("'" + path + "' was changed by another transaction");
		}
		if (rebase) {
			if (nodes) {
				throw new ConcurrentAccessException("The repository was changed by another transaction");
			}
			view.adopt(disk, own);
			NavigableMap<String, byte[]> rebased = view.snapshot();
			changed = changed(disk, rebased);
			now = rebased;
		}
		try {
			for (String path : changed) {
				File file = file(path);
				if (now.get(path) == FOLDER) {
					Files.createDirectories(file.toPath());
				} else if (now.get(path) != null) {
					Files.write(file.toPath(), now.get(path));
				}
			}
			for (String path : changed.descendingSet()) {
				if (now.get(path) == null) {
					Files.deleteIfExists(file(path).toPath());
				}
			}
		} catch (IOException e) {
			throw new CommitException("Cannot write the repository folder " + folder, e);
		}
		disk = read();
		for (CDOViewImpl other : views) {
			if (other == view || !other.isDirty()) {
				other.adopt(disk, Set.of());
			}
		}
	}

	private static TreeSet<String> changed(Map<String, byte[]> base, Map<String, byte[]> now) {
		TreeSet<String> changed = new TreeSet<>(base.keySet());
		changed.addAll(now.keySet());
		changed.removeIf(path -> Arrays.equals(base.get(path), now.get(path)));
		return changed;
	}

	/**
	 * Adds the ids of the objects the view changed in a resource to own (the path standing for the
	 * resource's list of objects).
	 *
	 * @return false when another commit changed one of them too
	 */
	private static boolean changes(String path, byte[] base, byte[] now, byte[] disk, Set<String> own, boolean others) {
		Map<String, String> b = states(path, base), n = states(path, now), d = others ? states(path, disk) : b;
		Set<String> ids = new HashSet<>(b.keySet());
		ids.addAll(n.keySet());
		for (String id : ids) {
			if (!Objects.equals(b.get(id), n.get(id))) {
				if (!Objects.equals(b.get(id), d.get(id))) {
					return false;
				}
				own.add(id);
			}
		}
		return true;
	}

	/**
	 * @return each object's values (its references as ids) by its id, and the ids of the
	 *         resource's objects by the path
	 */
	private static Map<String, String> states(String path, byte[] xmi) {
		List<EObject> roots = fromXmi(xmi, URI.createURI("cdo://state" + URI.encodeFragment(path, false)));
		Map<String, String> states = new HashMap<>();
		states.put(path, ids(roots));
		for (Iterator<EObject> it = EcoreUtil.getAllContents(roots, false); it.hasNext();) {
			EObject eObject = it.next();
			StringBuilder state = new StringBuilder(eObject.eClass().getName());
			for (EStructuralFeature feature : eObject.eClass().getEAllStructuralFeatures()) {
				if (!feature.isDerived() && !feature.isTransient()) {
					Object value = eObject.eGet(feature, false);
					state.append('|').append(feature.getName()).append('=').append(feature instanceof EReference
							? ids(value instanceof List<?> list ? list : Collections.singletonList(value))
							: Arrays.deepToString(new Object[] { value }));
				}
			}
			states.put(existingId(eObject), state.toString());
		}
		return states;
	}

	private static String ids(List<?> objects) {
		List<String> ids = new ArrayList<>();
		for (Object object : objects) {
			ids.add(object == null ? null : existingId((EObject) object) != null ? existingId((EObject) object)
					: EcoreUtil.getURI((EObject) object).toString());
		}
		return ids.toString();
	}

	NavigableMap<String, byte[]> read() {
		NavigableMap<String, byte[]> snapshot = new TreeMap<>();
		try {
			read(folder, "", snapshot);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return snapshot;
	}

	private static void read(File dir, String path, Map<String, byte[]> snapshot) throws IOException {
		File[] files = dir.listFiles();
		for (File file : files == null ? new File[0] : files) {
			String name = file.getName();
			if (path.isEmpty() && name.equals(ROOT)) {
				snapshot.put("/", Files.readAllBytes(file.toPath()));
			} else if (name.startsWith(".")) {
				continue;
			} else if (file.isDirectory()) {
				snapshot.put(path + "/" + name + "/", FOLDER);
				read(file, path + "/" + name, snapshot);
			} else if (name.endsWith(SUFFIX)) {
				snapshot.put(path + "/" + name.substring(0, name.length() - SUFFIX.length()), Files.readAllBytes(file.toPath()));
			}
		}
	}

	private File file(String path) {
		return path.equals("/") ? new File(folder, ROOT) : path.endsWith("/") ? new File(folder, path) : new File(folder, path + SUFFIX);
	}

	/**
	 * Writes copies of the resource's contents (the root resource's nodes left out), each with its
	 * original's id.
	 */
	static byte[] toXmi(CDOResourceImpl resource) {
		XMIResourceImpl xmi = new XMIResourceImpl(resource.getURI());
		EcoreUtil.Copier copier = new EcoreUtil.Copier() {
			private static final long serialVersionUID = 1L;

			@Override
			protected EObject createCopy(EObject eObject) {
				return unsetAll(super.createCopy(eObject));
			}
		};
		xmi.getContents().addAll(copier.copyAll(resource.getContents().stream().filter(o -> !(o instanceof CDOResourceNode)).toList()));
		copier.copyReferences();
		copier.forEach((original, copy) -> xmi.setID(copy, id(original)));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			xmi.save(out, Map.of(XMLResource.OPTION_ENCODING, "UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out.toByteArray();
	}

	/**
	 * Reads objects written by {@link #toXmi}, with their ids.
	 */
	static List<EObject> fromXmi(byte[] bytes, URI uri) {
		XMIResourceImpl xmi = new XMIResourceImpl(uri) {
			@Override
			protected XMLHelper createXMLHelper() {
				return new XMIHelperImpl(this) {
					@Override
					public EObject createObject(EFactory eFactory, EClassifier type) {
						return unsetAll(super.createObject(eFactory, type));
					}
				};
			}
		};
		new ResourceSetImpl().getResources().add(xmi);
		try {
			xmi.load(new ByteArrayInputStream(bytes), Map.of(XMLResource.OPTION_ENCODING, "UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read " + uri, e);
		}
		for (Iterator<EObject> it = xmi.getAllContents(); it.hasNext();) {
			EObject eObject = it.next();
			if (xmi.getID(eObject) != null) {
				IDS.put(eObject, xmi.getID(eObject));
			}
		}
		return new ArrayList<>(xmi.getContents());
	}

	/**
	 * Unsets what a constructor set, so that a copy or a read object holds only the stored values.
	 */
	private static EObject unsetAll(EObject eObject) {
		if (eObject != null) {
			for (EAttribute attribute : eObject.eClass().getEAllAttributes()) {
				if (attribute.isChangeable() && !attribute.isDerived() && eObject.eIsSet(attribute)) {
					eObject.eUnset(attribute);
				}
			}
		}
		return eObject;
	}

	static boolean same(Map<String, byte[]> a, Map<String, byte[]> b) {
		return a.size() == b.size() && a.keySet().stream().allMatch(path -> b.containsKey(path) && Arrays.equals(a.get(path), b.get(path)));
	}
}
