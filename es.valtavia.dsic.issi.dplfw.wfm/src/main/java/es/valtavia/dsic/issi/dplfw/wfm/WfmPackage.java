/*
 * Describes the workflow metamodel to EMF: the namespace name, URI and prefix, integer IDs for
 * classifiers and features, and accessors that return the EClass, EReference, EAttribute and EEnum
 * metadata. Feature IDs are laid out class by class: a subtype keeps the IDs it inherits from one
 * supertype and numbers its own features from that supertype's count, so each count constant feeds
 * the next class's IDs. WfmPackageImpl.init creates eINSTANCE, and every nested Literals constant
 * reads from it, so those constants are filled in only once that initialization has run.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

import es.valtavia.dsic.issi.dplfw.wfm.impl.WfmPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface WfmPackage extends EPackage {
	String eNAME = "wfm";

	/**
	 * EMF registers and serializes the package under this URI, so models saved with a different
	 * value no longer match it.
	 */
	String eNS_URI = "http://es.valtavia.dsic.issi/dplfw/wfm/1.0";

	String eNS_PREFIX = "wfm";

	WfmPackage eINSTANCE = WfmPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 15, and each value is used once; feature IDs are separate and
	 * restart at 0 within each class.
	 */
	int ACTIVITY = 12;

	int ACTIVITY__NAME = 0;

	int ACTIVITY__DESCRIPTION = 1;

	int ACTIVITY__RESPONSIBLE = 2;

	int ACTIVITY__EDITORS = 3;

	int ACTIVITY__READERS = 4;

	int ACTIVITY__INFO_ELEMENT = 5;

	int ACTIVITY__APROVED = 6;

	int ACTIVITY__DOCUMENT_FEATURE_SELECTION = 7;

	/**
	 * Subtypes number their own features after this count. Activity IDs 0 to 7 give a count of 8.
	 */
	int ACTIVITY_FEATURE_COUNT = 8;

	int TARGET = 5;

	int INTERMEDIATE_NODE = 3;

	int PROCESS = 0;

	/**
	 * These aliases keep the inherited Activity IDs, so a given ID names the same slot on a
	 * Process as on any Activity.
	 */
	int PROCESS__NAME = ACTIVITY__NAME;

	int PROCESS__DESCRIPTION = ACTIVITY__DESCRIPTION;

	int PROCESS__RESPONSIBLE = ACTIVITY__RESPONSIBLE;

	int PROCESS__EDITORS = ACTIVITY__EDITORS;

	int PROCESS__READERS = ACTIVITY__READERS;

	int PROCESS__INFO_ELEMENT = ACTIVITY__INFO_ELEMENT;

	int PROCESS__APROVED = ACTIVITY__APROVED;

	/**
	 * Features of a Process follow the 8 it inherits from Activity: end is 8, start is 9, nodes is
	 * 10, and the count is 11.
	 */
	int PROCESS__END = ACTIVITY_FEATURE_COUNT + 0;

	int PROCESS__START = ACTIVITY_FEATURE_COUNT + 1;

	int PROCESS__NODES = ACTIVITY_FEATURE_COUNT + 2;

	int PROCESS_FEATURE_COUNT = ACTIVITY_FEATURE_COUNT + 3;

	int EVENT = 6;

	int START = 7;

	int END = 8;

	int SOURCE = 4;

	/**
	 * Source has one feature, its outgoing list, at ID 0, so its count is 1.
	 */
	int SOURCE__TO = 0;

	int SOURCE_FEATURE_COUNT = 1;

	int GATEWAY = 9;

	int SOURCE_NODE = 1;

	int SOURCE_NODE__TO = SOURCE__TO;

	int SOURCE_NODE_FEATURE_COUNT = SOURCE_FEATURE_COUNT + 0;

	/**
	 * Target's incoming list is also at 0, which is allowed because a feature ID only has to be
	 * unique within one class.
	 */
	int TARGET__FROM = 0;

	int TARGET_FEATURE_COUNT = 1;

	int TARGET_NODE = 2;

	int TARGET_NODE__FROM = TARGET__FROM;

	int TARGET_NODE_FEATURE_COUNT = TARGET_FEATURE_COUNT + 0;

	/**
	 * IntermediateNode keeps the Target layout: from is 0 and to follows TargetNode's count of 1,
	 * so to is 1 and the count is 2.
	 */
	int INTERMEDIATE_NODE__FROM = TARGET_NODE__FROM;

	int INTERMEDIATE_NODE__TO = TARGET_NODE_FEATURE_COUNT + 0;

	int INTERMEDIATE_NODE_FEATURE_COUNT = TARGET_NODE_FEATURE_COUNT + 1;

	/**
	 * Event adds no features, so End takes its layout from TargetNode alone.
	 */
	int EVENT_FEATURE_COUNT = 0;

	int START__TO = SOURCE_NODE__TO;

	/**
	 * Start's owner follows the single Source feature: to is 0, owner is 1, and the count is 2.
	 */
	int START__OWNER = SOURCE_NODE_FEATURE_COUNT + 0;

	int START_FEATURE_COUNT = SOURCE_NODE_FEATURE_COUNT + 1;

	int END__FROM = TARGET_NODE__FROM;

	/**
	 * End mirrors Start on the Target side: from is 0, owner is 1, and the count is 2.
	 */
	int END__OWNER = TARGET_NODE_FEATURE_COUNT + 0;

	int END_FEATURE_COUNT = TARGET_NODE_FEATURE_COUNT + 1;

	int FLOW_NODE = 13;

	/**
	 * FlowNode builds on the IntermediateNode layout: from is 0, to is 1, owner is 2, and the
	 * count is 3.
	 */
	int FLOW_NODE__FROM = INTERMEDIATE_NODE__FROM;

	int FLOW_NODE__TO = INTERMEDIATE_NODE__TO;

	int FLOW_NODE__OWNER = INTERMEDIATE_NODE_FEATURE_COUNT + 0;

	int FLOW_NODE_FEATURE_COUNT = INTERMEDIATE_NODE_FEATURE_COUNT + 1;

	int GATEWAY__FROM = FLOW_NODE__FROM;

	int GATEWAY__TO = FLOW_NODE__TO;

	int GATEWAY__OWNER = FLOW_NODE__OWNER;

	/**
	 * Gateway's type follows FlowNode's count of 3, so type is 3 and the Gateway count is 4.
	 */
	int GATEWAY__TYPE = FLOW_NODE_FEATURE_COUNT + 0;

	int GATEWAY_FEATURE_COUNT = FLOW_NODE_FEATURE_COUNT + 1;

	int SUBPROCESS = 10;

	/**
	 * Because these alias the Process IDs, code that switches on Process feature IDs handles a
	 * Subprocess in the same way.
	 */
	int SUBPROCESS__NAME = PROCESS__NAME;

	int SUBPROCESS__DESCRIPTION = PROCESS__DESCRIPTION;

	int SUBPROCESS__RESPONSIBLE = PROCESS__RESPONSIBLE;

	int SUBPROCESS__EDITORS = PROCESS__EDITORS;

	int SUBPROCESS__READERS = PROCESS__READERS;

	int SUBPROCESS__INFO_ELEMENT = PROCESS__INFO_ELEMENT;

	int SUBPROCESS__APROVED = PROCESS__APROVED;

	int SUBPROCESS__END = PROCESS__END;

	int SUBPROCESS__START = PROCESS__START;

	int SUBPROCESS__NODES = PROCESS__NODES;

	/**
	 * Features of a Subprocess keep the Process layout from 0 to 10. The FlowNode features are
	 * added after it: "from" is 11, "to" is 12, owner is 13, and the count is 14. So the FlowNode
	 * IDs here differ from FLOW_NODE__FROM and FLOW_NODE__TO.
	 */
	int SUBPROCESS__FROM = PROCESS_FEATURE_COUNT + 0;

	int SUBPROCESS__TO = PROCESS_FEATURE_COUNT + 1;

	int SUBPROCESS__OWNER = PROCESS_FEATURE_COUNT + 2;

	int SUBPROCESS_FEATURE_COUNT = PROCESS_FEATURE_COUNT + 3;

	int TASK = 11;

	/**
	 * Task and Process share the Activity IDs, but their own features then reuse 8 onward for
	 * different things: 8 is end on a Process and from on a Task.
	 */
	int TASK__NAME = ACTIVITY__NAME;

	int TASK__DESCRIPTION = ACTIVITY__DESCRIPTION;

	int TASK__RESPONSIBLE = ACTIVITY__RESPONSIBLE;

	int TASK__EDITORS = ACTIVITY__EDITORS;

	int TASK__READERS = ACTIVITY__READERS;

	int TASK__INFO_ELEMENT = ACTIVITY__INFO_ELEMENT;

	int TASK__APROVED = ACTIVITY__APROVED;

	/**
	 * Features of a Task keep the Activity layout, so "from" is 8, "to" is 9, owner is 10, and the
	 * count is 11.
	 */
	int TASK__FROM = ACTIVITY_FEATURE_COUNT + 0;

	int TASK__TO = ACTIVITY_FEATURE_COUNT + 1;

	int TASK__OWNER = ACTIVITY_FEATURE_COUNT + 2;

	int TASK_FEATURE_COUNT = ACTIVITY_FEATURE_COUNT + 3;

	int ACTOR = 14;

	/**
	 * Actor starts its own layout: name is 0, uuid is 1, and the count is 2.
	 */
	int ACTOR__NAME = 0;

	int ACTOR__UUID = 1;

	int ACTOR_FEATURE_COUNT = 2;

	/**
	 * GatewayType is an enum, so it gets a classifier ID but no feature IDs.
	 */
	int GATEWAY_TYPE = 15;

	/**
	 * Each accessor returns the metadata object for one classifier or feature above, and the
	 * Literals constants hold those same objects.
	 */
	EClass getProcess();

	EReference getProcess_End();

	EReference getProcess_Start();

	EReference getProcess_Nodes();

	EClass getEvent();

	EClass getStart();

	EReference getStart_Owner();

	EClass getEnd();

	EReference getEnd_Owner();

	EClass getSource();

	EReference getSource_To();

	EClass getGateway();

	EAttribute getGateway_Type();

	EClass getSubprocess();

	EClass getTask();

	EClass getActivity();

	EAttribute getActivity_Name();

	EAttribute getActivity_Description();

	EReference getActivity_Responsible();

	EReference getActivity_Editors();

	EReference getActivity_Readers();

	EReference getActivity_InfoElement();

	EAttribute getActivity_Aproved();

	EReference getActivity_DocumentFeatureSelection();

	EClass getFlowNode();

	EReference getFlowNode_Owner();

	EClass getActor();

	EAttribute getActor_Name();

	EAttribute getActor_Uuid();

	EClass getIntermediateNode();

	EClass getTarget();

	EReference getTarget_From();

	EClass getSourceNode();

	EClass getTargetNode();

	EEnum getGatewayType();

	WfmFactory getWfmFactory();

	/**
	 * Each constant is filled by calling an accessor on eINSTANCE when this nested interface is
	 * first initialized, so it holds a metadata object rather than an integer ID.
	 */
	interface Literals {
		EClass PROCESS = WfmPackage.eINSTANCE.getProcess();

		EReference PROCESS__END = WfmPackage.eINSTANCE.getProcess_End();

		EReference PROCESS__START = WfmPackage.eINSTANCE.getProcess_Start();

		EReference PROCESS__NODES = WfmPackage.eINSTANCE.getProcess_Nodes();

		EClass EVENT = WfmPackage.eINSTANCE.getEvent();

		EClass START = WfmPackage.eINSTANCE.getStart();

		EReference START__OWNER = WfmPackage.eINSTANCE.getStart_Owner();

		EClass END = WfmPackage.eINSTANCE.getEnd();

		EReference END__OWNER = WfmPackage.eINSTANCE.getEnd_Owner();

		EClass SOURCE = WfmPackage.eINSTANCE.getSource();

		EReference SOURCE__TO = WfmPackage.eINSTANCE.getSource_To();

		EClass GATEWAY = WfmPackage.eINSTANCE.getGateway();

		EAttribute GATEWAY__TYPE = WfmPackage.eINSTANCE.getGateway_Type();

		EClass SUBPROCESS = WfmPackage.eINSTANCE.getSubprocess();

		EClass TASK = WfmPackage.eINSTANCE.getTask();

		EClass ACTIVITY = WfmPackage.eINSTANCE.getActivity();

		EAttribute ACTIVITY__NAME = WfmPackage.eINSTANCE.getActivity_Name();

		EAttribute ACTIVITY__DESCRIPTION = WfmPackage.eINSTANCE
				.getActivity_Description();

		EReference ACTIVITY__RESPONSIBLE = WfmPackage.eINSTANCE
				.getActivity_Responsible();

		EReference ACTIVITY__EDITORS = WfmPackage.eINSTANCE
				.getActivity_Editors();

		EReference ACTIVITY__READERS = WfmPackage.eINSTANCE
				.getActivity_Readers();

		EReference ACTIVITY__INFO_ELEMENT = WfmPackage.eINSTANCE
				.getActivity_InfoElement();

		EAttribute ACTIVITY__APROVED = WfmPackage.eINSTANCE
				.getActivity_Aproved();

		EReference ACTIVITY__DOCUMENT_FEATURE_SELECTION = WfmPackage.eINSTANCE
				.getActivity_DocumentFeatureSelection();

		EClass FLOW_NODE = WfmPackage.eINSTANCE.getFlowNode();

		EReference FLOW_NODE__OWNER = WfmPackage.eINSTANCE.getFlowNode_Owner();

		EClass ACTOR = WfmPackage.eINSTANCE.getActor();

		EAttribute ACTOR__NAME = WfmPackage.eINSTANCE.getActor_Name();

		EAttribute ACTOR__UUID = WfmPackage.eINSTANCE.getActor_Uuid();

		EClass INTERMEDIATE_NODE = WfmPackage.eINSTANCE.getIntermediateNode();

		EClass TARGET = WfmPackage.eINSTANCE.getTarget();

		EReference TARGET__FROM = WfmPackage.eINSTANCE.getTarget_From();

		EClass SOURCE_NODE = WfmPackage.eINSTANCE.getSourceNode();

		EClass TARGET_NODE = WfmPackage.eINSTANCE.getTargetNode();

		EEnum GATEWAY_TYPE = WfmPackage.eINSTANCE.getGatewayType();

	}

}
