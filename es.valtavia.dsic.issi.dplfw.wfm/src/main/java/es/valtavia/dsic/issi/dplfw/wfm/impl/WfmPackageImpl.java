/*
 * Builds and registers the Ecore metamodel of the wfm package at runtime: the classes of a
 * workflow process, its start and end events, flow nodes, gateways, tasks, subprocesses,
 * activities and actors, plus one enumeration. Callers get the single instance through init(),
 * which finds or constructs it, makes the infoelements and dfmconf packages load, then runs
 * createPackageContents and initializePackageContents in that order, freezes it and stores it in
 * the global package registry under its namespace URI. The first phase only allocates classifiers
 * and features with numeric IDs. The second wires supertypes, types, opposites and bounds, and
 * needs every classifier to exist already. The getters read features by position in each class's
 * own feature list, so they depend on the order of the create calls.
 */
package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.datatypes.DatatypesPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.wfm.Activity;
import es.valtavia.dsic.issi.dplfw.wfm.Actor;
import es.valtavia.dsic.issi.dplfw.wfm.End;
import es.valtavia.dsic.issi.dplfw.wfm.Event;
import es.valtavia.dsic.issi.dplfw.wfm.FlowNode;
import es.valtavia.dsic.issi.dplfw.wfm.Gateway;
import es.valtavia.dsic.issi.dplfw.wfm.GatewayType;
import es.valtavia.dsic.issi.dplfw.wfm.IntermediateNode;
import es.valtavia.dsic.issi.dplfw.wfm.Source;
import es.valtavia.dsic.issi.dplfw.wfm.SourceNode;
import es.valtavia.dsic.issi.dplfw.wfm.Start;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Target;
import es.valtavia.dsic.issi.dplfw.wfm.TargetNode;
import es.valtavia.dsic.issi.dplfw.wfm.Task;
import es.valtavia.dsic.issi.dplfw.wfm.WfmFactory;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class WfmPackageImpl extends EPackageImpl implements WfmPackage {

	/**
	 * Each classifier field stays null until createPackageContents assigns it, so the matching
	 * getters return null if called earlier.
	 */
	private EClass processEClass = null;

	private EClass sourceNodeEClass = null;

	private EClass targetNodeEClass = null;

	private EClass intermediateNodeEClass = null;

	private EClass sourceEClass = null;

	private EClass targetEClass = null;

	private EClass eventEClass = null;

	private EClass startEClass = null;

	private EClass endEClass = null;

	private EClass gatewayEClass = null;

	private EClass subprocessEClass = null;

	private EClass taskEClass = null;

	private EClass activityEClass = null;

	private EClass flowNodeEClass = null;

	private EClass actorEClass = null;

	private EEnum gatewayTypeEEnum = null;

	/**
	 * Private so that instances come only from init(); it hands the superclass the namespace URI
	 * and the wfm factory singleton.
	 */
	private WfmPackageImpl() {
		super("http://es.valtavia.dsic.issi/dplfw/wfm/1.0", WfmFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every call to init(); once true, later calls skip construction and
	 * only look the package up in the registry.
	 */
	private static boolean isInited = false;

	public static WfmPackage init() {
		// After the first call has finished, this returns the instance that call put into the
		// registry under the same URI.
		if (isInited)
			return (WfmPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://es.valtavia.dsic.issi/dplfw/wfm/1.0");

		// Reuses an instance already registered under the URI when it is a WfmPackageImpl; any
		// other entry, such as a package descriptor, or no entry at all leads to a fresh instance.
		WfmPackageImpl theWfmPackage = (WfmPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://es.valtavia.dsic.issi/dplfw/wfm/1.0") instanceof WfmPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://es.valtavia.dsic.issi/dplfw/wfm/1.0") : new WfmPackageImpl());

		// Set before the other packages are touched, so a call to init() reached while they load
		// does not build a second instance.
		isInited = true;

		// Calling eClass() forces these package singletons to initialize and register, so
		// initializePackageContents can fetch them from the registry by URI.
		InfoelementsPackage.eINSTANCE.eClass();
		DfmconfPackage.eINSTANCE.eClass();

		// Creation must come before initialization: initializePackageContents links classes to one
		// another, for example End's owner to Process's end, and needs every EClass to exist
		// first.
		theWfmPackage.createPackageContents();

		theWfmPackage.initializePackageContents();

		// Freezing marks the finished metadata as not to be changed further.
		theWfmPackage.freeze();

		// Registering under the namespace URI lets later init() calls and lookups by URI find this
		// instance.
		EPackage.Registry.INSTANCE.put("http://es.valtavia.dsic.issi/dplfw/wfm/1.0", theWfmPackage);
		return theWfmPackage;
	}

	public EClass getProcess() {
		return processEClass;
	}

	public EReference getProcess_End() {
		// Index 0 is the position of the first feature created for Process in
		// createPackageContents, not its feature ID; reordering the create calls there would make
		// these getters return the wrong reference.
		return (EReference) processEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcess_Start() {
		return (EReference) processEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProcess_Nodes() {
		return (EReference) processEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSourceNode() {
		return sourceNodeEClass;
	}

	public EClass getTargetNode() {
		return targetNodeEClass;
	}

	public EClass getIntermediateNode() {
		return intermediateNodeEClass;
	}

	public EClass getSource() {
		return sourceEClass;
	}

	public EReference getSource_To() {
		// Source's to and Target's from are each the only feature of their class and are set up as
		// each other's opposite.
		return (EReference) sourceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTarget() {
		return targetEClass;
	}

	public EReference getTarget_From() {
		return (EReference) targetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEvent() {
		return eventEClass;
	}

	public EClass getStart() {
		return startEClass;
	}

	public EReference getStart_Owner() {
		return (EReference) startEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEnd() {
		return endEClass;
	}

	public EReference getEnd_Owner() {
		return (EReference) endEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGateway() {
		return gatewayEClass;
	}

	public EAttribute getGateway_Type() {
		return (EAttribute) gatewayEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSubprocess() {
		return subprocessEClass;
	}

	public EClass getTask() {
		return taskEClass;
	}

	public EClass getActivity() {
		return activityEClass;
	}

	public EAttribute getActivity_Name() {
		// Indices 0 to 7 follow the eight create calls for Activity in order, so name is 0,
		// description 1, aproved 6 and documentFeatureSelection 7.
		return (EAttribute) activityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getActivity_Description() {
		return (EAttribute) activityEClass.getEStructuralFeatures().get(1);
	}

	public EReference getActivity_Responsible() {
		return (EReference) activityEClass.getEStructuralFeatures().get(2);
	}

	public EReference getActivity_Editors() {
		return (EReference) activityEClass.getEStructuralFeatures().get(3);
	}

	public EReference getActivity_Readers() {
		return (EReference) activityEClass.getEStructuralFeatures().get(4);
	}

	public EReference getActivity_InfoElement() {
		return (EReference) activityEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getActivity_Aproved() {
		return (EAttribute) activityEClass.getEStructuralFeatures().get(6);
	}

	public EReference getActivity_DocumentFeatureSelection() {
		return (EReference) activityEClass.getEStructuralFeatures().get(7);
	}

	public EClass getFlowNode() {
		return flowNodeEClass;
	}

	public EReference getFlowNode_Owner() {
		return (EReference) flowNodeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getActor() {
		return actorEClass;
	}

	public EAttribute getActor_Name() {
		return (EAttribute) actorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getActor_Uuid() {
		return (EAttribute) actorEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getGatewayType() {
		return gatewayTypeEEnum;
	}

	public WfmFactory getWfmFactory() {
		// Casts the factory passed to the constructor back to its wfm type.
		return (WfmFactory) getEFactoryInstance();
	}

	/**
	 * Guard that makes createPackageContents run at most once per instance.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Process's own references get feature IDs 8 to 10 because, as a subtype of Activity, it
		// inherits Activity's eight features at IDs 0 to 7; IDs count across supertypes, while the
		// getters index only the class's own list.
		processEClass = createEClass(0);
		createEReference(processEClass, 8);
		createEReference(processEClass, 9);
		createEReference(processEClass, 10);

		// SourceNode, TargetNode, IntermediateNode and Event get no features of their own; what
		// they carry comes from supertypes added later.
		sourceNodeEClass = createEClass(1);

		targetNodeEClass = createEClass(2);

		intermediateNodeEClass = createEClass(3);

		sourceEClass = createEClass(4);
		// Source's to and Target's from each take ID 0 as the first feature of their classes.
		createEReference(sourceEClass, 0);

		targetEClass = createEClass(5);
		createEReference(targetEClass, 0);

		eventEClass = createEClass(6);

		startEClass = createEClass(7);
		// ID 1 follows the inherited to reference at ID 0, since Start becomes a SourceNode and so
		// a Source; End likewise follows from at ID 0.
		createEReference(startEClass, 1);

		endEClass = createEClass(8);
		createEReference(endEClass, 1);

		gatewayEClass = createEClass(9);
		// ID 3 counts the from, to and owner features Gateway inherits through FlowNode and
		// IntermediateNode before its own type attribute.
		createEAttribute(gatewayEClass, 3);

		subprocessEClass = createEClass(10);

		taskEClass = createEClass(11);

		activityEClass = createEClass(12);
		createEAttribute(activityEClass, 0);
		createEAttribute(activityEClass, 1);
		createEReference(activityEClass, 2);
		createEReference(activityEClass, 3);
		createEReference(activityEClass, 4);
		createEReference(activityEClass, 5);
		createEAttribute(activityEClass, 6);
		createEReference(activityEClass, 7);

		flowNodeEClass = createEClass(13);
		// ID 2 follows the from and to references FlowNode inherits from IntermediateNode.
		createEReference(flowNodeEClass, 2);

		actorEClass = createEClass(14);
		createEAttribute(actorEClass, 0);
		createEAttribute(actorEClass, 1);

		// Classifier IDs run from 0 for Process to 15 for this enumeration, one per create call.
		gatewayTypeEEnum = createEEnum(15);
	}

	/**
	 * Guard that makes initializePackageContents run at most once per instance.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName("wfm");
		setNsPrefix("wfm");
		setNsURI("http://es.valtavia.dsic.issi/dplfw/wfm/1.0");

		// Fetches the referenced packages from the registry, which requires them to be registered
		// already; init() arranges this for infoelements and dfmconf.
		InfoelementsPackage theInfoelementsPackage = (InfoelementsPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://es.valtavia.dsic.issi/dplfw/infoelements/1.0");
		DfmconfPackage theDfmconfPackage = (DfmconfPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0");
		DatatypesPackage theDatatypesPackage = (DatatypesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://es.valtavia.dsic.issi/dplfw/datatypes/1.0");

		// The feature IDs given in createPackageContents assume these supertypes, so adding or
		// reordering supertypes must be kept in step with them.
		processEClass.getESuperTypes().add(this.getActivity());
		sourceNodeEClass.getESuperTypes().add(this.getSource());
		targetNodeEClass.getESuperTypes().add(this.getTarget());
		intermediateNodeEClass.getESuperTypes().add(this.getTarget());
		intermediateNodeEClass.getESuperTypes().add(this.getSource());
		startEClass.getESuperTypes().add(this.getEvent());
		startEClass.getESuperTypes().add(this.getSourceNode());
		endEClass.getESuperTypes().add(this.getEvent());
		endEClass.getESuperTypes().add(this.getTargetNode());
		// Through FlowNode, Gateway, Task and Subprocess become intermediate nodes with both
		// incoming from and outgoing to links.
		gatewayEClass.getESuperTypes().add(this.getFlowNode());
		subprocessEClass.getESuperTypes().add(this.getProcess());
		subprocessEClass.getESuperTypes().add(this.getActivity());
		// Subprocess is both a Process, with its own start, end and nodes, and a FlowNode that can
		// sit in another process's nodes.
		subprocessEClass.getESuperTypes().add(this.getFlowNode());
		taskEClass.getESuperTypes().add(this.getActivity());
		taskEClass.getESuperTypes().add(this.getFlowNode());
		flowNodeEClass.getESuperTypes().add(this.getIntermediateNode());

		initEClass(processEClass, es.valtavia.dsic.issi.dplfw.wfm.Process.class,
				"Process", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1, 1 make exactly one End and one Start required per Process; as composites they
		// are contained by it, and the owner reference on End and Start is the opposite side.
		initEReference(getProcess_End(), this.getEnd(), this.getEnd_Owner(),
				"end", null, 1, 1, es.valtavia.dsic.issi.dplfw.wfm.Process.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getProcess_Start(), this.getStart(),
				this.getStart_Owner(), "start", null, 1, 1,
				es.valtavia.dsic.issi.dplfw.wfm.Process.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded, so a Process holds any number of flow nodes, including
		// none.
		initEReference(getProcess_Nodes(), this.getFlowNode(),
				this.getFlowNode_Owner(), "nodes", null, 0, -1,
				es.valtavia.dsic.issi.dplfw.wfm.Process.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sourceNodeEClass, SourceNode.class, "SourceNode", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(targetNodeEClass, TargetNode.class, "TargetNode",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(intermediateNodeEClass, IntermediateNode.class,
				"IntermediateNode", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(sourceEClass, Source.class, "Source", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1 and -1 require at least one target per source; the link is not containment and
		// resolves proxies, so its ends may lie in different resources.
		initEReference(getSource_To(), this.getTarget(), this.getTarget_From(),
				"to", null, 1, -1, Source.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(targetEClass, Target.class, "Target", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTarget_From(), this.getSource(), this.getSource_To(),
				"from", null, 1, -1, Target.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eventEClass, Event.class, "Event", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(startEClass, Start.class, "Start", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Container side of Process.start: not composite and not proxy-resolving, it points back
		// at the Process that contains the Start.
		initEReference(getStart_Owner(), this.getProcess(),
				this.getProcess_Start(), "owner", null, 1, 1, Start.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(endEClass, End.class, "End", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEnd_Owner(), this.getProcess(), this.getProcess_End(),
				"owner", null, 1, 1, End.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(gatewayEClass, Gateway.class, "Gateway", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Gateway's type must be set (1..1) and takes its values from GatewayType.
		initEAttribute(getGateway_Type(), this.getGatewayType(), "type", null,
				1, 1, Gateway.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subprocessEClass, Subprocess.class, "Subprocess",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(taskEClass, Task.class, "Task", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(activityEClass, Activity.class, "Activity", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getActivity_Name(), ecorePackage.getEString(), "name",
				null, 1, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getActivity_Description(), ecorePackage.getEString(),
				"description", null, 0, 1, Activity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Responsible, editors and readers all contain Actor objects with no opposite, so an Actor
		// can belong to only one activity and one of these three features at a time.
		initEReference(getActivity_Responsible(), this.getActor(), null,
				"responsible", null, 0, 1, Activity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getActivity_Editors(), this.getActor(), null, "editors",
				null, 0, -1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getActivity_Readers(), this.getActor(), null, "readers",
				null, 0, -1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The InfoElement type comes from the infoelements package; an activity contains at most
		// one.
		initEReference(getActivity_InfoElement(),
				theInfoelementsPackage.getInfoElement(), null, "infoElement",
				null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "false" is converted to an EBoolean, so a new activity's aproved
		// reads false until changed.
		initEAttribute(getActivity_Aproved(), ecorePackage.getEBoolean(),
				"aproved", "false", 1, 1, Activity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Required (1..1) plain reference to a selection that stays inside its .dfmconf.
		initEReference(getActivity_DocumentFeatureSelection(),
				theDfmconfPackage.getDocumentFeatureSelection(), null,
				"documentFeatureSelection", null, 1, 1, Activity.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(flowNodeEClass, FlowNode.class, "FlowNode", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Owner is the opposite of Process.nodes; through the supertypes it also serves Gateway,
		// Task and Subprocess.
		initEReference(getFlowNode_Owner(), this.getProcess(),
				this.getProcess_Nodes(), "owner", null, 1, 1, FlowNode.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(actorEClass, Actor.class, "Actor", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Actor needs both a name and a uuid (1..1); uuid is typed by the datatypes package's
		// UUID, and neither attribute is marked as an ID.
		initEAttribute(getActor_Name(), ecorePackage.getEString(), "name",
				null, 1, 1, Actor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getActor_Uuid(), theDatatypesPackage.getUUID(), "uuid",
				null, 1, 1, Actor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEEnum(gatewayTypeEEnum, GatewayType.class, "GatewayType");
		// Only PARALLEL is added, so it is the sole value a gateway type can take.
		addEEnumLiteral(gatewayTypeEEnum, GatewayType.PARALLEL);

		// Places the package in a resource at its namespace URI, which EMF uses when serializing
		// references to these classifiers.
		createResource("http://es.valtavia.dsic.issi/dplfw/wfm/1.0");
	}

}
