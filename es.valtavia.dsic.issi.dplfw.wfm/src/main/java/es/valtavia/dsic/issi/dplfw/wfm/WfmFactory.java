/*
 * Creates the workflow model objects through one shared eINSTANCE, which WfmFactoryImpl.init
 * builds when the interface is first initialized.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

import es.valtavia.dsic.issi.dplfw.wfm.impl.WfmFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface WfmFactory extends EFactory {
	WfmFactory eINSTANCE = WfmFactoryImpl
			.init();

	Process createProcess();
	Start createStart();
	End createEnd();
	Gateway createGateway();
	Subprocess createSubprocess();
	Task createTask();
	Actor createActor();

	WfmPackage getWfmPackage();

}
