/*
 * Creates instances of the concrete wfm model classes by classifier ID and turns GatewayType
 * values into text and back. init prefers the factory already registered for the package's
 * namespace URI and builds a fresh one only when the lookup fails or finds nothing.
 */
package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.wfm.Actor;
import es.valtavia.dsic.issi.dplfw.wfm.End;
import es.valtavia.dsic.issi.dplfw.wfm.Gateway;
import es.valtavia.dsic.issi.dplfw.wfm.GatewayType;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Start;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Task;
import es.valtavia.dsic.issi.dplfw.wfm.WfmFactory;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>: creates the concrete wfm classes and converts
 * GatewayType values to and from their literals.
 */
public class WfmFactoryImpl extends EFactoryImpl implements WfmFactory {

	/**
	 * Returns the factory of the package registered under the wfm namespace URI, or a new one when
	 * none is registered yet.
	 */
	public static WfmFactory init() {
		try {
			// Any exception from the lookup is logged, not thrown, and control falls through to a
			// new factory.
			WfmFactory theWfmFactory = (WfmFactory)EPackage.Registry.INSTANCE.getEFactory(WfmPackage.eNS_URI);
			if (theWfmFactory != null) {
				return theWfmFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed.
		return new WfmFactoryImpl();
	}

	public WfmFactoryImpl() {
		super();
	}

	/**
	 * Abstract classes and interfaces (Activity, FlowNode, Event, Source...) cannot be created.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Seven classifier IDs map to a new instance; every other ID throws, naming the class.
		switch (eClass.getClassifierID()) {
			case WfmPackage.PROCESS: return createProcess();
			case WfmPackage.START: return createStart();
			case WfmPackage.END: return createEnd();
			case WfmPackage.GATEWAY: return createGateway();
			case WfmPackage.SUBPROCESS: return createSubprocess();
			case WfmPackage.TASK: return createTask();
			case WfmPackage.ACTOR: return createActor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case WfmPackage.GATEWAY_TYPE:
				// GatewayType is the only data type handled here; its text goes through
				// createGatewayTypeFromString.
				return createGatewayTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case WfmPackage.GATEWAY_TYPE:
				// Uses the enumerator's toString as its text; null converts to null rather than
				// throwing.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Process createProcess() {
		ProcessImpl process = new ProcessImpl();
		return process;
	}

	public Start createStart() {
		// The new start has no owner, and its to list stays empty until targets are added.
		StartImpl start = new StartImpl();
		return start;
	}

	public End createEnd() {
		EndImpl end = new EndImpl();
		return end;
	}

	public Gateway createGateway() {
		GatewayImpl gateway = new GatewayImpl();
		return gateway;
	}

	public Subprocess createSubprocess() {
		SubprocessImpl subprocess = new SubprocessImpl();
		return subprocess;
	}

	public Task createTask() {
		TaskImpl task = new TaskImpl();
		return task;
	}

	public Actor createActor() {
		ActorImpl actor = new ActorImpl();
		return actor;
	}

	/**
	 * An unknown literal is an error in the loaded file, not a null value.
	 */
	public GatewayType createGatewayTypeFromString(EDataType eDataType, String initialValue) {
		// GatewayType.get returns null when no enumerator matches the text; that null becomes an
		// IllegalArgumentException naming both the text and the data type.
		GatewayType result = GatewayType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public WfmPackage getWfmPackage() {
		// The cast holds because this factory serves the wfm package; getEPackage returns the
		// package it was attached to.
		return (WfmPackage)getEPackage();
	}

} //WfmFactoryImpl
