/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Brings a tree of objects to the state of another one read from the repository, in place: an
 * object the source still has (same id, or same name for a node) is kept and its values are
 * set; the others are removed, and new source objects are moved in.
 */
final class Merge {
	/** Source object to the target object kept for it. */
	private final Map<EObject, EObject> kept = new HashMap<>();
	private final List<EObject> moved = new ArrayList<>();
	/** Ids of the objects (and paths of the resources' lists) that keep their values. */
	private final Set<String> own;

	private Merge(Set<String> own) {
		this.own = own;
	}

	static void merge(EList<EObject> target, List<EObject> source, Set<String> own) {
		Merge merge = new Merge(own);
		merge.list(target, source, false);
		merge.kept.forEach(merge::references);
		for (EObject eObject : merge.moved) {
			merge.references(eObject, eObject);
			for (Iterator<EObject> it = eObject.eAllContents(); it.hasNext();) {
				EObject child = it.next();
				merge.references(child, child);
			}
		}
	}

	private static Object key(EObject eObject) {
		// Nodes match by name here, so a renamed folder or resource comes back as a new object. In
		// CDO, a node keeps its identity through its CDOID.
		Object key = eObject instanceof CDOResourceNode node ? node.getName() : LocalRepository.existingId(eObject);
		return key == null ? new Object() : key;
	}

	/**
	 * @param keep whether the target keeps its list: then only the objects both lists hold merge
	 */
	private void list(EList<EObject> target, List<EObject> source, boolean keep) {
		List<EObject> result = new ArrayList<>();
		for (EObject from : new ArrayList<>(source)) {
			EObject to = null;
			for (EObject candidate : target) {
				if (candidate.eClass() == from.eClass() && key(candidate).equals(key(from)) && !result.contains(candidate)) {
					to = candidate;
					break;
				}
			}
			if (to == null && keep) {
				continue;
			} else if (to == null) {
				moved.add(from);
				result.add(from);
			} else {
				object(to, from);
				result.add(to);
			}
		}
		if (!keep) {
			ECollections.setEList(target, result);
		}
	}

	private boolean own(EObject eObject) {
		return !(eObject instanceof CDOResourceNode) && own.contains(LocalRepository.existingId(eObject));
	}

	@SuppressWarnings("unchecked")
	private void object(EObject to, EObject from) {
		kept.put(from, to);
		boolean keep = own(to);
		for (EStructuralFeature feature : to.eClass().getEAllStructuralFeatures()) {
			if (feature.isDerived() || feature.isTransient() || !feature.isChangeable()) {
				continue;
			} else if (feature instanceof EReference reference) {
				if (!reference.isContainment()) {
					continue;
				} else if (reference.isMany()) {
					list((EList<EObject>) to.eGet(reference), (List<EObject>) from.eGet(reference), keep);
				} else {
					EObject toValue = (EObject) to.eGet(reference);
					EObject fromValue = (EObject) from.eGet(reference);
					if (toValue != null && fromValue != null && toValue.eClass() == fromValue.eClass() && key(toValue).equals(key(fromValue))) {
						object(toValue, fromValue);
					} else if (toValue != fromValue && !keep) {
						to.eSet(reference, fromValue);
						if (fromValue != null) {
							moved.add(fromValue);
						}
					}
				}
			} else if (!keep && !Objects.deepEquals(to.eGet(feature), from.eGet(feature))) {
				if (feature.isMany()) {
					ECollections.setEList((EList<Object>) to.eGet(feature), (List<Object>) from.eGet(feature));
				} else {
					to.eSet(feature, from.eGet(feature));
				}
			}
		}
		if (to instanceof CDOResourceImpl resource) {
			list(resource.getContents(), ((CDOResourceImpl) from).getContents(), own.contains(resource.getPath()));
		}
	}

	/**
	 * Sets the target's cross references to the source's, each value replaced by the object kept
	 * for it.
	 */
	@SuppressWarnings("unchecked")
	private void references(EObject from, EObject to) {
		if (own(to)) {
			return;
		}
		for (EReference reference : to.eClass().getEAllReferences()) {
			if (reference.isContainment() || reference.isContainer() || reference.isDerived() || reference.isTransient()
					|| !reference.isChangeable()) {
				continue;
			} else if (reference.isMany()) {
				List<EObject> values = new ArrayList<>();
				for (EObject value : (List<EObject>) from.eGet(reference)) {
					values.add(kept.getOrDefault(value, value));
				}
				if (!values.equals(to.eGet(reference))) {
					ECollections.setEList((EList<EObject>) to.eGet(reference), values);
				}
			} else {
				Object value = from.eGet(reference);
				value = kept.getOrDefault(value, (EObject) value);
				if (to.eGet(reference) != value) {
					to.eSet(reference, value);
				}
			}
		}
	}
}
