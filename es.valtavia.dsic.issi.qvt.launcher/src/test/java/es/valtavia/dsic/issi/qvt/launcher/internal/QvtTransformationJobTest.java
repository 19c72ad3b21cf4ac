/*
 * Tests how QvtTransformationJob turns the traces of a run into a traceability model. It calls the
 * private createTraceabilityModel by reflection on a job built without running its constructor.
 * Each test puts EClasses into resources of the job's own resource set under platform URIs and
 * binds them in a Trace's variable map as OCL model elements. It then checks which model URIs and
 * which objects end up on the domain side and on the range side. The first test shows the split
 * follows the resource an object lives in, even when both models share Ecore as metamodel.
 */
package es.valtavia.dsic.issi.qvt.launcher.internal;

import static org.junit.jupiter.api.Assertions.*;

import de.ikv.medini.qvt.Trace;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationModelTest;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;
import org.oslo.ocl20.standard.lib.OclAnyModelElement;

import traces.TraceabilityLink;
import traces.TraceabilityModel;

import sun.reflect.ReflectionFactory;

class QvtTransformationJobTest {

	@Test
	void tracesSplitByModelWhenSourceAndTargetShareAMetamodel() throws Exception {
		QvtTransformationJob job = job();
		// Both models hold EClasses (one metamodel, Ecore); the target is new: created, never saved.
		EClass source = eClass("A"), target = eClass("B");
		// Both resources exist only in memory; nothing is on disk under /p.
		job.resourceSet.createResource(URI.createPlatformResourceURI("/p/src.xmi", false)).getContents().add(source);
		job.resourceSet.createResource(URI.createPlatformResourceURI("/p/tgt.xmi", false)).getContents().add(target);
		HashMap<String, Object> binding = new HashMap<String, Object>();
		binding.put("a", new OclAnyModelElement(source));
		binding.put("b", new OclAnyModelElement(target));

		TraceabilityModel traces = createTraceabilityModel(job, List.of(new Trace("ClassToClass", List.of(binding))));

		// The sample invocation has domains src and tgt with direction tgt, so src.xmi is the only
		// domain model and tgt.xmi the only target model.
		assertEquals(List.of(URI.createPlatformResourceURI("/p/src.xmi", false)), traces.getDomainModels());
		assertEquals(List.of(URI.createPlatformResourceURI("/p/tgt.xmi", false)), traces.getTargetModels());
		TraceabilityLink link = traces.getLinks().get(0);
		// The single binding becomes one link, with the source object as its domain and the target
		// object as its range.
		assertEquals(List.of(source), link.getDomain());
		assertEquals(List.of(target), link.getRange());
	}

	@Test
	void anEmptyNewTargetNeedsNoLoad() throws Exception {
		QvtTransformationJob job = job();
		Resource sourceModel = job.resourceSet.createResource(URI.createPlatformResourceURI("/p/src.xmi", false));
		// The target resource exists but stays empty, so the binding below holds only a source
		// object.
		job.resourceSet.createResource(URI.createPlatformResourceURI("/p/tgt.xmi", false));
		EClass source = eClass("A");
		sourceModel.getContents().add(source);
		HashMap<String, Object> binding = new HashMap<String, Object>();
		binding.put("a", new OclAnyModelElement(source));

		TraceabilityLink link = createTraceabilityModel(job, List.of(new Trace("Check", List.of(binding)))).getLinks().get(0);

		assertEquals(List.of(source), link.getDomain());
		// With nothing bound from the target resource, the link's range is empty.
		assertTrue(link.getRange().isEmpty());
	}

	/** WorkspaceJob's constructor asks for the running workspace, which plain JUnit lacks. */
	private static QvtTransformationJob job() throws Exception {
		// newConstructorForSerialization builds an instance that runs only Object's constructor,
		// so no constructor or field initialiser of the job or its superclasses runs; the two
		// fields the method reads are set by hand below.
		QvtTransformationJob job = (QvtTransformationJob) ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(QvtTransformationJob.class, Object.class.getDeclaredConstructor()).newInstance();
		job.invocation = QvtinvocationModelTest.invocation();
		job.resourceSet = new ResourceSetImpl();
		return job;
	}

	private static EClass eClass(String name) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		return eClass;
	}

	private static TraceabilityModel createTraceabilityModel(QvtTransformationJob job, Collection<Trace> traces) throws Exception {
		// The method is private, so it is looked up on the class itself and made accessible;
		// anything it throws arrives wrapped in InvocationTargetException.
		Method method = QvtTransformationJob.class.getDeclaredMethod("createTraceabilityModel", Collection.class);
		method.setAccessible(true);
		return (TraceabilityModel) method.invoke(job, traces);
	}
}
