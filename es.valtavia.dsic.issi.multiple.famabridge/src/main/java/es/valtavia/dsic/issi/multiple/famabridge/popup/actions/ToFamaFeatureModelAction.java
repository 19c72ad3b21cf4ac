/*
 * Converts a selected EMF feature model file into a text file of relationships and constraints,
 * written beside it with the "fm" extension. selectionChanged stores the selected IFile and
 * setActivePart stores the shell. run loads the stored file, then schedules a background Job that
 * builds the text and writes it to the workspace. run expects selectionChanged to have stored a
 * file first.
 */
package es.valtavia.dsic.issi.multiple.famabridge.popup.actions;

import features.Biconditional;
import features.Excludes;
import features.Feature;
import features.FeatureModel;
import features.Group;
import features.Implies;
import features.Relationship;
import features.StructuralRelationship;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class ToFamaFeatureModelAction implements IObjectActionDelegate {

	private Shell shell;
	/**
	 * Last selected file; replaced only when the first element of a structured selection is an
	 * IFile, so any other selection keeps the previous value.
	 */
	private IFile file;
	
	public ToFamaFeatureModelAction() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		shell = targetPart.getSite().getShell();
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action)  {
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource resource = resourceSet.createResource(URI.createFileURI(file.getLocation().toString())); 
		// Same workspace path with only the extension swapped, e.g. /p/models/car.features becomes
		// /p/models/car.fm; computed up front so the job can capture it as final.
		final IFile result = ResourcesPlugin.getWorkspace().getRoot().getFile(file.getFullPath().removeFileExtension().addFileExtension("fm"));
		try {
			resource.load(Collections.EMPTY_MAP);
			// Only the first root object is converted, and it must be a FeatureModel or the cast
			// throws.
			final FeatureModel featureModel = (FeatureModel)resource.getContents().get(0);
			Job convertJob = new Job("Convert to FAMA") {
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					monitor.beginTask("Convert to FAMA...",IProgressMonitor.UNKNOWN);
					StringBuffer buffer = new StringBuffer();
					buffer.append("%Relationships"+"\n");
					for(Feature f : featureModel.getFeatures()) {
						// Only features with children or a group get a line; leaf features produce
						// nothing in this section.
						if( (f.getChilds() != null && !f.getChilds().isEmpty()) || f.getGroup() != null) {
							buffer.append(f.getName());
							buffer.append(": ");
							Feature cf;
							for(StructuralRelationship sr : f.getChilds()) {
								cf = sr.getTo();
								// A lower bound of 0 marks an optional child, which is written in
								// brackets; e.g. children Engine (lower 1) and Radio (lower 0)
								// give "Car: Engine [Radio] ".
								if(sr.getLowerBound() == 0)
									buffer.append("[" + cf.getName() + "] ");
								else
									buffer.append(cf.getName() + " ");
							}
							Group g = f.getGroup();
							if(g != null) {
								// Group cardinality follows the plain children, e.g. bounds 1 and
								// 2 with members A and B give "[1,2] { A B }".
								buffer.append("[" + g.getLowerBound() + "," + g.getUpperBound() + "] { ");
								for(StructuralRelationship sr : g.getChilds()) {
									cf = sr.getTo();
									buffer.append(cf.getName() + " ");
								}
								buffer.append("}");
							}
							buffer.append(";"+"\n");
						}
					}
					buffer.append("\n"+"%Constraints"+"\n");
					// Relationships other than Implies, Biconditional and Excludes add no line.
					for(Relationship r : featureModel.getRelationships()) {
						if(r instanceof Implies) {
							Implies rr = (Implies)r;
							buffer.append(rr.getFrom().getName() + " REQUIRES " + rr.getTo().getName() + ";"+"\n");
						}
						else
							if(r instanceof Biconditional) {
								Biconditional rr = (Biconditional)r;
								// A biconditional is written as two REQUIRES lines, one in each
								// direction.
								buffer.append(rr.getFrom().getName() + " REQUIRES " + rr.getTo().getName() + ";"+"\n");
								buffer.append(rr.getTo().getName() + " REQUIRES " + rr.getFrom().getName() + ";"+"\n");
							}
							else
								if(r instanceof Excludes) {
									Excludes rr = (Excludes)r;
									buffer.append(rr.getFrom().getName() + " EXCLUDES " + rr.getTo().getName() + ";"+"\n");
								}
					}
					// The text is encoded with the platform default charset.
					InputStream stream = new BufferedInputStream(new ByteArrayInputStream(buffer.toString().getBytes()));
					try{
						// An existing target is overwritten, otherwise it is created; a
						// CoreException is only printed and the job still returns OK.
						if (result.exists()){
							result.setContents(stream,IResource.NONE,monitor);
						}
						else {
							result.create(stream,IResource.NONE,monitor);
						}
					}
					catch (CoreException e) {
						e.printStackTrace();
					}
					return Status.OK_STATUS;
				}
			};
			convertJob.schedule();
		}
		catch (IOException e) {
			// A load failure is only printed, so no job is scheduled and no output is written.
			e.printStackTrace();
		}
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		if ((selection instanceof IStructuredSelection) && ((IStructuredSelection)selection).getFirstElement() instanceof IFile) {
			file = (IFile)((IStructuredSelection)selection).getFirstElement();
		}
	}
}
