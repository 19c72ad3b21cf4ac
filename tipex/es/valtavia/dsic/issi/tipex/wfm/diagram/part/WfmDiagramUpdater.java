/*
 * Computes, for a GMF notation view, which model elements and links the diagram should show, so
 * the diagram can be matched to the EMF model. Each public entry point reads the view's visual ID
 * from WfmVisualIDRegistry and hands off to a method for that ID. Node methods read features of
 * the semantic element and keep only children whose registry-computed node visual ID equals an
 * expected value, wrapping each in a WfmNodeDescriptor. Link methods derive SourceTo_4003 links
 * from the to feature of Source elements: outgoing and contained links read that feature directly,
 * while incoming links search a cross-reference map built over the whole resource set. The class
 * holds no state, and every method is static; matching cases build a fresh list per call, while
 * unmatched or leaf cases return the shared immutable empty list.
 */
package es.valtavia.dsic.issi.tipex.wfm.diagram.part;

import es.valtavia.dsic.issi.tipex.wfm.Actor;
import es.valtavia.dsic.issi.tipex.wfm.End;
import es.valtavia.dsic.issi.tipex.wfm.FlowNode;
import es.valtavia.dsic.issi.tipex.wfm.Gateway;
import es.valtavia.dsic.issi.tipex.wfm.Source;
import es.valtavia.dsic.issi.tipex.wfm.Start;
import es.valtavia.dsic.issi.tipex.wfm.Subprocess;
import es.valtavia.dsic.issi.tipex.wfm.Target;
import es.valtavia.dsic.issi.tipex.wfm.Task;
import es.valtavia.dsic.issi.tipex.wfm.WfmPackage;
import es.valtavia.dsic.issi.tipex.wfm.diagram.providers.WfmElementTypes;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;

public class WfmDiagramUpdater {

	/**
	 * Dispatches on the view's own visual ID. ID 1000 reads children of the process element
	 * itself, while the 70xx IDs are compartment views whose children are read from the element of
	 * their parent view. Any other ID, including node IDs such as 2007, yields the immutable empty
	 * list, so callers must copy the result before adding to it.
	 */
	public static List<WfmNodeDescriptor> getSemanticChildren(View view) {
		switch (WfmVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getProcess_1000SemanticChildren(view);
		case 7003:
			return getSubprocessSubprocess_7003SemanticChildren(view);
		case 7004:
			return getSubprocessSubprocess_7004SemanticChildren(view);
		case 7005:
			return getSubprocessResponsible_7005SemanticChildren(view);
		case 7006:
			return getSubprocessResponsible_7006SemanticChildren(view);
		case 7007:
			return getSubprocessEditors_7007SemanticChildren(view);
		case 7008:
			return getSubprocessReaders_7008SemanticChildren(view);
		case 7009:
			return getSubprocessEditors_7009SemanticChildren(view);
		case 7010:
			return getSubprocessReaders_7010SemanticChildren(view);
		case 7011:
			return getTaskResponsible_7011SemanticChildren(view);
		case 7012:
			return getTaskEditors_7012SemanticChildren(view);
		case 7013:
			return getTaskReaders_7013SemanticChildren(view);
		case 7014:
			return getTaskResponsible_7014SemanticChildren(view);
		case 7015:
			return getTaskEditors_7015SemanticChildren(view);
		case 7016:
			return getTaskReaders_7016SemanticChildren(view);
		}
		return Collections.emptyList();
	}

	/**
	 * Collects the children of the top-level process in a fixed order: the nodes list in its own
	 * order, then the start, then the end. Each candidate is classified by
	 * WfmVisualIDRegistry.getNodeVisualID in the context of this view and is kept only if that ID
	 * is one this container accepts, so an element mapped to any other ID is left out without
	 * notice.
	 */
	public static List<WfmNodeDescriptor> getProcess_1000SemanticChildren(View view) {
		// A view with no element set has nothing to read, and returning here keeps the cast below
		// from running on an absent element.
		if (!view.isSetElement()) {
			return Collections.emptyList();
		}
		es.valtavia.dsic.issi.tipex.wfm.Process modelElement = (es.valtavia.dsic.issi.tipex.wfm.Process) view.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		// The three checks are disjoint, so each node is added at most once; the continue
		// statements only skip the remaining comparisons. Example: nodes [s, t, g] classified as
		// 2007, 2008 and 2003 yield three descriptors in that same order.
		for (Iterator<?> it = modelElement.getNodes().iterator(); it.hasNext();) {
			FlowNode childElement = (FlowNode) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 2007) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2008) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2003) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		// Start and end are single-valued features outside the nodes list, so they are classified
		// separately, with their own expected IDs 2005 and 2006, and appended after all nodes.
		Start childElement = modelElement.getStart();
		int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
		if (visualID == 2005) {
			result.add(new WfmNodeDescriptor(childElement, visualID));
		}
		End childElement2 = modelElement.getEnd();
		int visualID2 = WfmVisualIDRegistry.getNodeVisualID(view, childElement2);
		if (visualID2 == 2006) {
			result.add(new WfmNodeDescriptor(childElement2, visualID2));
		}
		return result;
	}

	/**
	 * Handles compartment ID 7003. The compartment view has no semantic element of its own, so the
	 * Subprocess is taken from the containing view. Children are still classified against the
	 * compartment view, not the container, which is why view rather than containerView is passed
	 * to getNodeVisualID.
	 */
	public static List<WfmNodeDescriptor> getSubprocessSubprocess_7003SemanticChildren(View view) {
		// A compartment that is not nested in another view, or whose parent has no element,
		// contributes no children.
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		// The cast assumes the parent of a 7003 compartment shows a Subprocess; any other element
		// type raises ClassCastException here.
		Subprocess modelElement = (Subprocess) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		// Nested nodes use the IDs 3007, 3004 and 3008 instead of the top-level 2007, 2003 and
		// 2008, and start and end follow as 3005 and 3006, in the same order as the process
		// method.
		for (Iterator<?> it = modelElement.getNodes().iterator(); it.hasNext();) {
			FlowNode childElement = (FlowNode) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3007) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3004) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3008) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		Start childElement = modelElement.getStart();
		int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
		if (visualID == 3005) {
			result.add(new WfmNodeDescriptor(childElement, visualID));
		}
		End childElement2 = modelElement.getEnd();
		int visualID2 = WfmVisualIDRegistry.getNodeVisualID(view, childElement2);
		if (visualID2 == 3006) {
			result.add(new WfmNodeDescriptor(childElement2, visualID2));
		}
		return result;
	}

	/**
	 * Reads the single responsible actor of the parent Subprocess, so the result holds at most one
	 * descriptor, with ID 3010. Example: if the responsible actor a is classified as 3010, the
	 * list is [descriptor(a, 3010)]; any other ID gives an empty but modifiable LinkedList.
	 */
	public static List<WfmNodeDescriptor> getSubprocessResponsible_7005SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Subprocess modelElement = (Subprocess) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		Actor childElement = modelElement.getResponsible();
		int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
		if (visualID == 3010) {
			result.add(new WfmNodeDescriptor(childElement, visualID));
		}
		return result;
	}

	/**
	 * Uses the same container lookup as the other compartment methods, but walks the editors list
	 * of the parent Subprocess and keeps, in list order, the actors classified as 3009.
	 */
	public static List<WfmNodeDescriptor> getSubprocessEditors_7007SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Subprocess modelElement = (Subprocess) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		for (Iterator<?> it = modelElement.getEditors().iterator(); it.hasNext();) {
			Actor childElement = (Actor) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3009) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * Works like the editors compartment, but on the readers list, and accepted actors must
	 * classify as 3011. The same Actor type is thus told apart by the feature and compartment it
	 * is reached through.
	 */
	public static List<WfmNodeDescriptor> getSubprocessReaders_7008SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Subprocess modelElement = (Subprocess) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		for (Iterator<?> it = modelElement.getReaders().iterator(); it.hasNext();) {
			Actor childElement = (Actor) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3011) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * Compartment ID 7004 builds its list exactly as 7003 does, reading nodes, start and end of
	 * the parent Subprocess with the same expected IDs. Both give the same result for the same
	 * parent, so changing only one makes them differ.
	 */
	public static List<WfmNodeDescriptor> getSubprocessSubprocess_7004SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Subprocess modelElement = (Subprocess) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		for (Iterator<?> it = modelElement.getNodes().iterator(); it.hasNext();) {
			FlowNode childElement = (FlowNode) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3007) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3004) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3008) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		Start childElement = modelElement.getStart();
		int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
		if (visualID == 3005) {
			result.add(new WfmNodeDescriptor(childElement, visualID));
		}
		End childElement2 = modelElement.getEnd();
		int visualID2 = WfmVisualIDRegistry.getNodeVisualID(view, childElement2);
		if (visualID2 == 3006) {
			result.add(new WfmNodeDescriptor(childElement2, visualID2));
		}
		return result;
	}

	/**
	 * Same as the 7005 method: the responsible actor of the parent Subprocess, accepted only as
	 * 3010.
	 */
	public static List<WfmNodeDescriptor> getSubprocessResponsible_7006SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Subprocess modelElement = (Subprocess) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		Actor childElement = modelElement.getResponsible();
		int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
		if (visualID == 3010) {
			result.add(new WfmNodeDescriptor(childElement, visualID));
		}
		return result;
	}

	/**
	 * Same as the 7007 method for the editors list, accepted as 3009.
	 */
	public static List<WfmNodeDescriptor> getSubprocessEditors_7009SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Subprocess modelElement = (Subprocess) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		for (Iterator<?> it = modelElement.getEditors().iterator(); it.hasNext();) {
			Actor childElement = (Actor) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3009) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * Same as the 7008 method for the readers list, accepted as 3011.
	 */
	public static List<WfmNodeDescriptor> getSubprocessReaders_7010SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Subprocess modelElement = (Subprocess) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		for (Iterator<?> it = modelElement.getReaders().iterator(); it.hasNext();) {
			Actor childElement = (Actor) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3011) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * Same responsible-actor lookup as the Subprocess variants, but the parent view's element is
	 * cast to Task. The accepted ID is the same 3010, so one actor node ID serves both owner
	 * types.
	 */
	public static List<WfmNodeDescriptor> getTaskResponsible_7011SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Task modelElement = (Task) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		Actor childElement = modelElement.getResponsible();
		int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
		if (visualID == 3010) {
			result.add(new WfmNodeDescriptor(childElement, visualID));
		}
		return result;
	}

	/**
	 * Editors of the parent Task, kept in list order when classified as 3009.
	 */
	public static List<WfmNodeDescriptor> getTaskEditors_7012SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Task modelElement = (Task) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		for (Iterator<?> it = modelElement.getEditors().iterator(); it.hasNext();) {
			Actor childElement = (Actor) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3009) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * Readers of the parent Task, kept in list order when classified as 3011.
	 */
	public static List<WfmNodeDescriptor> getTaskReaders_7013SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Task modelElement = (Task) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		for (Iterator<?> it = modelElement.getReaders().iterator(); it.hasNext();) {
			Actor childElement = (Actor) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3011) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * Same as the 7011 method; both compartment IDs read the Task's responsible actor.
	 */
	public static List<WfmNodeDescriptor> getTaskResponsible_7014SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Task modelElement = (Task) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		Actor childElement = modelElement.getResponsible();
		int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
		if (visualID == 3010) {
			result.add(new WfmNodeDescriptor(childElement, visualID));
		}
		return result;
	}

	/**
	 * Same as the 7012 method for the Task's editors.
	 */
	public static List<WfmNodeDescriptor> getTaskEditors_7015SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Task modelElement = (Task) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		for (Iterator<?> it = modelElement.getEditors().iterator(); it.hasNext();) {
			Actor childElement = (Actor) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3009) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * Same as the 7013 method for the Task's readers.
	 */
	public static List<WfmNodeDescriptor> getTaskReaders_7016SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Task modelElement = (Task) containerView.getElement();
		LinkedList<WfmNodeDescriptor> result = new LinkedList<WfmNodeDescriptor>();
		for (Iterator<?> it = modelElement.getReaders().iterator(); it.hasNext();) {
			Actor childElement = (Actor) it.next();
			int visualID = WfmVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 3011) {
				result.add(new WfmNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * Returns the links whose model data is held by the view's element. The only link kind is
	 * Source.to, and it lives in the to feature of its source, so a node's contained links are the
	 * same as its outgoing links. The process view 1000 and the End and actor views report none.
	 */
	public static List<WfmLinkDescriptor> getContainedLinks(View view) {
		switch (WfmVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getProcess_1000ContainedLinks(view);
		case 2007:
			return getSubprocess_2007ContainedLinks(view);
		case 2008:
			return getTask_2008ContainedLinks(view);
		case 2005:
			return getStart_2005ContainedLinks(view);
		case 2006:
			return getEnd_2006ContainedLinks(view);
		case 2003:
			return getGateway_2003ContainedLinks(view);
		case 3007:
			return getSubprocess_3007ContainedLinks(view);
		case 3005:
			return getStart_3005ContainedLinks(view);
		case 3006:
			return getEnd_3006ContainedLinks(view);
		case 3004:
			return getGateway_3004ContainedLinks(view);
		case 3008:
			return getTask_3008ContainedLinks(view);
		case 3010:
			return getActor_3010ContainedLinks(view);
		case 3009:
			return getActor_3009ContainedLinks(view);
		case 3011:
			return getActor_3011ContainedLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * Lists incoming links for each node ID. The process view 1000 is not listed, so it and any
	 * unknown ID get the empty list; Start and actor IDs are listed but map to methods that return
	 * nothing.
	 */
	public static List<WfmLinkDescriptor> getIncomingLinks(View view) {
		switch (WfmVisualIDRegistry.getVisualID(view)) {
		case 2007:
			return getSubprocess_2007IncomingLinks(view);
		case 2008:
			return getTask_2008IncomingLinks(view);
		case 2005:
			return getStart_2005IncomingLinks(view);
		case 2006:
			return getEnd_2006IncomingLinks(view);
		case 2003:
			return getGateway_2003IncomingLinks(view);
		case 3007:
			return getSubprocess_3007IncomingLinks(view);
		case 3005:
			return getStart_3005IncomingLinks(view);
		case 3006:
			return getEnd_3006IncomingLinks(view);
		case 3004:
			return getGateway_3004IncomingLinks(view);
		case 3008:
			return getTask_3008IncomingLinks(view);
		case 3010:
			return getActor_3010IncomingLinks(view);
		case 3009:
			return getActor_3009IncomingLinks(view);
		case 3011:
			return getActor_3011IncomingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * Lists outgoing links for each node ID; End and actor IDs map to methods that return an empty
	 * list.
	 */
	public static List<WfmLinkDescriptor> getOutgoingLinks(View view) {
		switch (WfmVisualIDRegistry.getVisualID(view)) {
		case 2007:
			return getSubprocess_2007OutgoingLinks(view);
		case 2008:
			return getTask_2008OutgoingLinks(view);
		case 2005:
			return getStart_2005OutgoingLinks(view);
		case 2006:
			return getEnd_2006OutgoingLinks(view);
		case 2003:
			return getGateway_2003OutgoingLinks(view);
		case 3007:
			return getSubprocess_3007OutgoingLinks(view);
		case 3005:
			return getStart_3005OutgoingLinks(view);
		case 3006:
			return getEnd_3006OutgoingLinks(view);
		case 3004:
			return getGateway_3004OutgoingLinks(view);
		case 3008:
			return getTask_3008OutgoingLinks(view);
		case 3010:
			return getActor_3010OutgoingLinks(view);
		case 3009:
			return getActor_3009OutgoingLinks(view);
		case 3011:
			return getActor_3011OutgoingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * The process holds no links itself; links are reported by the nodes whose to feature holds
	 * them.
	 */
	public static List<WfmLinkDescriptor> getProcess_1000ContainedLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * Unlike the semantic-children methods, the link methods read view.getElement() without
	 * checking isSetElement and cast it directly, so the view must show an element of the expected
	 * type.
	 */
	public static List<WfmLinkDescriptor> getSubprocess_2007ContainedLinks(View view) {
		Subprocess modelElement = (Subprocess) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getTask_2008ContainedLinks(View view) {
		Task modelElement = (Task) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getStart_2005ContainedLinks(View view) {
		Start modelElement = (Start) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	/**
	 * Returns the empty list without reading the element; End views hold no links in this updater.
	 */
	public static List<WfmLinkDescriptor> getEnd_2006ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getGateway_2003ContainedLinks(View view) {
		Gateway modelElement = (Gateway) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	/**
	 * Nested Subprocess view. Its links are found the same way as for the top-level 2007 view,
	 * since they depend only on the element, not on where it is drawn.
	 */
	public static List<WfmLinkDescriptor> getSubprocess_3007ContainedLinks(View view) {
		Subprocess modelElement = (Subprocess) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getStart_3005ContainedLinks(View view) {
		Start modelElement = (Start) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getEnd_3006ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getGateway_3004ContainedLinks(View view) {
		Gateway modelElement = (Gateway) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getTask_3008ContainedLinks(View view) {
		Task modelElement = (Task) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	/**
	 * Actor views take part in no SourceTo links, so every actor link query returns empty.
	 */
	public static List<WfmLinkDescriptor> getActor_3010ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getActor_3009ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getActor_3011ContainedLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * Builds a cross-reference map over every resource in the view's resource set, then picks the
	 * settings that point at this Subprocess. The view must belong to a resource that is in a
	 * resource set, or the chained calls throw NullPointerException. The whole set is scanned on
	 * every call, so the cost grows with total model size, not with the number of links.
	 */
	public static List<WfmLinkDescriptor> getSubprocess_2007IncomingLinks(View view) {
		Subprocess modelElement = (Subprocess) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Source_To_4003(modelElement, crossReferences));
		return result;
	}

	/**
	 * Runs the same incoming search for a Task target, rebuilding the cross-reference map from
	 * scratch on each call.
	 */
	public static List<WfmLinkDescriptor> getTask_2008IncomingLinks(View view) {
		Task modelElement = (Task) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Source_To_4003(modelElement, crossReferences));
		return result;
	}

	/**
	 * This updater reports no links into a Start, so no cross-reference scan is made.
	 */
	public static List<WfmLinkDescriptor> getStart_2005IncomingLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * End is a link target here, so links into it come from the scan, even though it reports no
	 * outgoing links.
	 */
	public static List<WfmLinkDescriptor> getEnd_2006IncomingLinks(View view) {
		End modelElement = (End) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Source_To_4003(modelElement, crossReferences));
		return result;
	}

	public static List<WfmLinkDescriptor> getGateway_2003IncomingLinks(View view) {
		Gateway modelElement = (Gateway) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Source_To_4003(modelElement, crossReferences));
		return result;
	}

	/**
	 * Nested Subprocess target. The search is the same as for 2007 because it covers the whole
	 * resource set, however deeply the element is nested.
	 */
	public static List<WfmLinkDescriptor> getSubprocess_3007IncomingLinks(View view) {
		Subprocess modelElement = (Subprocess) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Source_To_4003(modelElement, crossReferences));
		return result;
	}

	public static List<WfmLinkDescriptor> getStart_3005IncomingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getEnd_3006IncomingLinks(View view) {
		End modelElement = (End) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Source_To_4003(modelElement, crossReferences));
		return result;
	}

	public static List<WfmLinkDescriptor> getGateway_3004IncomingLinks(View view) {
		Gateway modelElement = (Gateway) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Source_To_4003(modelElement, crossReferences));
		return result;
	}

	public static List<WfmLinkDescriptor> getTask_3008IncomingLinks(View view) {
		Task modelElement = (Task) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Source_To_4003(modelElement, crossReferences));
		return result;
	}

	public static List<WfmLinkDescriptor> getActor_3010IncomingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getActor_3009IncomingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getActor_3011IncomingLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * Outgoing links come straight from the element's to list, so unlike the incoming direction no
	 * cross-reference scan is needed.
	 */
	public static List<WfmLinkDescriptor> getSubprocess_2007OutgoingLinks(View view) {
		Subprocess modelElement = (Subprocess) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getTask_2008OutgoingLinks(View view) {
		Task modelElement = (Task) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	/**
	 * Start has outgoing but no incoming links, the reverse of End.
	 */
	public static List<WfmLinkDescriptor> getStart_2005OutgoingLinks(View view) {
		Start modelElement = (Start) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getEnd_2006OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getGateway_2003OutgoingLinks(View view) {
		Gateway modelElement = (Gateway) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getSubprocess_3007OutgoingLinks(View view) {
		Subprocess modelElement = (Subprocess) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getStart_3005OutgoingLinks(View view) {
		Start modelElement = (Start) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getEnd_3006OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getGateway_3004OutgoingLinks(View view) {
		Gateway modelElement = (Gateway) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getTask_3008OutgoingLinks(View view) {
		Task modelElement = (Task) view.getElement();
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Source_To_4003(modelElement));
		return result;
	}

	public static List<WfmLinkDescriptor> getActor_3010OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getActor_3009OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<WfmLinkDescriptor> getActor_3011OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * Turns cross-reference settings into link descriptors for one target. Each setting names an
	 * object and a feature that refer to target, and only settings on the Source.to feature are
	 * kept, so references from other features produce nothing. The referring object becomes the
	 * link source. Example: if gateway g and task t both list end e in to, the result holds (g, e)
	 * and (t, e), both typed SourceTo_4003 with visual ID 4003.
	 */
	private static Collection<WfmLinkDescriptor> getIncomingFeatureModelFacetLinks_Source_To_4003(Target target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		// The map is keyed by the referenced object, so one lookup gives every reference to this
		// target from anywhere in the scanned resources.
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		// targets that nothing refers to have no entry in the map
		if (settings == null) {
			return result;
		}
		for (EStructuralFeature.Setting setting : settings) {
			// Features are compared by identity with the feature held by the package singleton,
			// since EMF exposes one instance per feature through its package.
			if (setting.getEStructuralFeature() == WfmPackage.eINSTANCE.getSource_To()) {
				result.add(new WfmLinkDescriptor(setting.getEObject(), target, WfmElementTypes.SourceTo_4003,
						4003));
			}
		}
		return result;
	}

	/**
	 * Produces one descriptor per entry of the source's to list, in list order, with the source as
	 * link source and the entry as destination. No duplicates are removed, so a target listed
	 * twice yields two descriptors. Example: gateway g with to = [t1, t2] gives (g, t1) and (g,
	 * t2), each SourceTo_4003 with ID 4003; an empty to list gives an empty result.
	 */
	private static Collection<WfmLinkDescriptor> getOutgoingFeatureModelFacetLinks_Source_To_4003(Source source) {
		LinkedList<WfmLinkDescriptor> result = new LinkedList<WfmLinkDescriptor>();
		for (Iterator<?> destinations = source.getTo().iterator(); destinations.hasNext();) {
			Target destination = (Target) destinations.next();
			result.add(new WfmLinkDescriptor(source, destination, WfmElementTypes.SourceTo_4003,
					4003));
		}
		return result;
	}

}
