/*
 * Runs a QVT-Relations script through the Medini processor in a workspace job and saves the
 * resulting target model next to a generated traceability model. runInWorkspace opens the script
 * from the workspace and builds one resource per domain. A domain whose file is missing gets a new
 * empty resource plus every registered package with the domain's nsPrefix, and an existing file is
 * loaded and its root's package is registered. The target resource is then cleared, the script is
 * evaluated, and the returned traces become a TraceabilityModel saved as a ".traces" file. Every
 * failure caught here is returned as an ERROR Status rather than thrown.
 */
package es.valtavia.dsic.issi.qvt.launcher.internal;

import de.ikv.emf.qvt.EMFQvtProcessorImpl;
import de.ikv.medini.qvt.Trace;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.PackageNotFoundException;
import org.oslo.ocl20.standard.lib.OclAnyModelElement;

import traces.TraceabilityLink;
import traces.TraceabilityModel;
import traces.TracesFactory;

import uk.ac.kent.cs.kmf.util.ILog;
import uk.ac.kent.cs.kmf.util.OutputStreamLog;

public class QvtTransformationJob extends WorkspaceJob {

	QvtTransformationInvocation invocation;
	/**
	 * Holds every domain resource of the run, so the direction's resource can be found again by
	 * URI when clearing the target and when sorting trace elements.
	 */
	ResourceSet resourceSet;
	
	public QvtTransformationJob(QvtTransformationInvocation invocation) {
		super("Running " + invocation.getName() + " transformation");
		this.invocation=invocation;
		this.resourceSet = new ResourceSetImpl();

	}

	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		
		monitor.beginTask("Running...", IProgressMonitor.UNKNOWN);
		
		Resource targetResource = null;
		ILog log = new OutputStreamLog(System.err);
		EMFQvtProcessorImpl emfQvtProcessorImpl = new EMFQvtProcessorImpl(log); // The Medini QVT processor
		Reader qvtScriptReader; // The QVTr Reader
		
		// Open a reader on the QVT script
		qvtScriptReader = new InputStreamReader(ResourcesPlugin.getWorkspace().getRoot().getFile(invocation.getPath()).getContents());
		
		// Initialize and add all the models to the processor
		Collection<Resource> models = new ArrayList<Resource>();
		
		// Each domain adds exactly one resource to models, in invocation order, and that order is
		// what evaluateQVT receives.
		for (Domain domain : invocation.getDomains()) {
			Resource resource=null;
			
			// A missing model file has no content to take a metamodel from, so packages are
			// matched by nsPrefix from the global registry instead, and all matches are added.
			if (!ResourcesPlugin.getWorkspace().getRoot().getFile(domain.getModelPath()).exists()) {
				resource = resourceSet.createResource(URI.createPlatformResourceURI(domain.getModelPath().toString(),false));
				resource.getContents().clear();
				
				// Add all the metamodels in the registry that match the nsPrefix to the QVT processor
				for (Object key : EPackage.Registry.INSTANCE.keySet().toArray()) {
		    		 EPackage pkg = EPackage.Registry.INSTANCE.getEPackage(key.toString());
		    		 if(pkg.getNsPrefix().equals(domain.getNsPrefix())) 
		    			 emfQvtProcessorImpl.addMetaModel(pkg);
				}
			} 
			
			else {
				try {
					resource = (Resource) resourceSet.getResource(URI.createPlatformResourceURI(domain.getModelPath().toString(),false), true);
					resource.load(Collections.EMPTY_MAP);
					
					// Only the package of the first root object is registered, and an empty file
					// contributes no metamodel.
					if (!resource.getContents().isEmpty())
						// Add the metamodel of the content of the resource to the QVT processor
						emfQvtProcessorImpl.addMetaModel(resource.getContents().get(0).eClass().getEPackage());
					
				} catch (IOException e) {
					return new Status(IStatus.ERROR,"es.valtavia.dsic.issi.qvt.launcher",e.getLocalizedMessage(),e);
				} catch (Exception e) {
					// Load errors from getResource can arrive wrapped in a runtime exception, and
					// when the cause is a PackageNotFoundException its own message is reported
					// instead of the wrapper's.
					if (e.getCause() instanceof PackageNotFoundException)
							return new Status(IStatus.ERROR,"es.valtavia.dsic.issi.qvt.launcher",e.getCause().getLocalizedMessage(),e.getCause());
						else return new Status(IStatus.ERROR,"es.valtavia.dsic.issi.qvt.launcher",e.getLocalizedMessage(),e);
					}
			}

			models.add(resource);
		}
			
		// Delete the contents of the target resource
		targetResource = resourceSet.getResource(URI.createPlatformResourceURI(invocation.getDirection().getModelPath().toString(),false),false);
		// Clearing before evaluation makes the transformation rebuild the target from scratch
		// instead of adding to old content.
		targetResource.getContents().clear();
		
		// Inject all the models into the QVT processor
		emfQvtProcessorImpl.setModels(models);
		emfQvtProcessorImpl.setDebug(true);
		emfQvtProcessorImpl.setProperty("traces", "true");
		
		try {
			// Launch the QVT transformation
			Collection<Trace> traces = emfQvtProcessorImpl.evaluateQVT(qvtScriptReader,invocation.getName(),true,invocation.getDirection().getName(),models.toArray(),
					 new ArrayList<String>(),log);
			
			// Create the traceability model
			TraceabilityModel traceabilityModel = createTraceabilityModel(traces);
			// The traces file sits beside the target with its extension replaced, for example
			// /p/out.uml becomes /p/out.traces.
			Resource tracesResource = resourceSet.createResource(URI.createPlatformResourceURI(
					invocation.getDirection().getModelPath().removeFileExtension().addFileExtension("traces").toString(),false));
			tracesResource.getContents().add(traceabilityModel);
			
			// Save all resources
			targetResource.save(Collections.EMPTY_MAP);
			tracesResource.save(Collections.EMPTY_MAP);
			
			
		
		} catch (IOException e) {
			return new Status(IStatus.ERROR,"es.valtavia.dsic.issi.qvt.launcher",e.getLocalizedMessage(),e);
		} catch (Exception e) {
			String message = e.getLocalizedMessage();
			return new Status(IStatus.ERROR,"es.valtavia.dsic.issi.qvt.launcher",message,e);
		} 
		
		return Status.OK_STATUS;

	
	}
	
	/**
	 * Splits the domain URIs into domain and target models by identity against the direction, then
	 * creates one link per trace, named after the trace's relation.
	 */
	private TraceabilityModel createTraceabilityModel(Collection<Trace> traces) {
		
		TraceabilityModel traceabilityModel = TracesFactory.eINSTANCE.createTraceabilityModel();
		traceabilityModel.setName("Transformation");
		
		// The != test compares object identity, so only the exact Domain instance returned by
		// getDirection counts as the target.
		for (Domain domain : invocation.getDomains())
			if (domain!=invocation.getDirection())
				traceabilityModel.getDomainModels().add(URI.createPlatformResourceURI(domain.getModelPath().toString(),false));
			else
				traceabilityModel.getTargetModels().add(URI.createPlatformResourceURI(domain.getModelPath().toString(),false));
		
		for (Trace t : traces) {
			TraceabilityLink traceabilityLink = TracesFactory.eINSTANCE.createTraceabilityLink();
			traceabilityModel.getLinks().add(traceabilityLink);
			traceabilityLink.setManipulationRule(t.getRelation().getName());
			
			// Each binding is handled as a map whose keys are ignored, and only values that are
			// OclAnyModelElement are linked, so primitive bindings are skipped.
			for (Object binding : t.getBindings())
				for (Object value : ((HashMap)binding).values())
					if (value instanceof OclAnyModelElement) {
						OclAnyModelElement elt = (OclAnyModelElement) value;
						// Elements outside the target model go to the domain side, the rest to the range side
						if (((EObject) elt.asJavaObject()).eResource()!=resourceSet.getResource(URI.createPlatformResourceURI(invocation.getDirection().getModelPath().toString(),false)
								,false))
							traceabilityLink.getDomain().add((EObject) elt.asJavaObject());
						
						else
							traceabilityLink.getRange().add((EObject) elt.asJavaObject());
					}
		}	
		
		return traceabilityModel;
	}
	
}
