/*
 * Builds a workflow model from the document feature configuration file picked in the workbench and
 * saves it next to that file with the extension "wfm". The work runs in a background Job with four
 * passes that must run in order. First a root Process is created. Then each selected content
 * feature becomes a Task or a Subprocess under its parent. Then every Process gets a Start and an
 * End, and finally the nodes are chained from Start to End. taskMap and subprocessMap are keyed by
 * feature id name, so every pass gets the same node object for the same feature.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.popup.actions;

import es.valtavia.dsic.issi.dplfw.core.ui.DplfwUiPlugin;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerPlugin;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ICredentialsManager;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryManagerPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.UnknownRepositoryException;
import es.valtavia.dsic.issi.dplfw.wfm.Activity;
import es.valtavia.dsic.issi.dplfw.wfm.Actor;
import es.valtavia.dsic.issi.dplfw.wfm.End;
import es.valtavia.dsic.issi.dplfw.wfm.FlowNode;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Source;
import es.valtavia.dsic.issi.dplfw.wfm.Start;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Task;
import es.valtavia.dsic.issi.dplfw.wfm.WfmFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class GenerateWfm implements IObjectActionDelegate {

	/**
	 * Set only by selectionChanged, and read when the job runs, so it holds the file picked most
	 * recently.
	 */
	private IFile file;
	/**
	 * Fetched at the start of each job run, before createActor needs it to resolve actor names.
	 */
	private ICredentialsManager credentialsManager;
	/**
	 * Caches nodes by feature id name for one run, so the activity pass and the linking pass work
	 * on the same Task instance.
	 */
	private HashMap<String, Task> taskMap = new HashMap<String, Task>();
	private HashMap<String, Subprocess> subprocessMap = new HashMap<String, Subprocess>();

	public GenerateWfm() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {

		Job job = new Job("Generate WFM") {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// Taken again on each run, so the manager that is active at run time resolves
				// actor names.
				credentialsManager = CredentialsManagerPlugin.getDefault().getManagersRegistry().getActiveManager();
				ResourceSet resourceSet = new ResourceSetImpl();
				Resource dfmcResource = resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), false), true);
				// The output keeps the input's path and replaces only its extension; for example,
				// folder/foo.xyz becomes folder/foo.wfm.
				Resource wfmResource = resourceSet.createResource(URI.createPlatformResourceURI(file.getFullPath().removeFileExtension().addFileExtension("wfm").toString(), false));
				try {
					dfmcResource.load(Collections.EMPTY_MAP);
					// The maps are cleared before every run, so nodes from an earlier run are
					// never reused or linked into the new model.
					resetMaps();
					
					tConfig2Process(dfmcResource, wfmResource);
					tContentDocumentFeatureSelection2Activity(dfmcResource, wfmResource);
					tProcessStartEnd(dfmcResource, wfmResource);
					tLinkFlowNodes(dfmcResource, wfmResource);
					// The save happens only if every pass finishes. An IOException from the load
					// or the save is logged, and the job still reports OK.
					wfmResource.save(Collections.emptyMap());
				} catch (IOException e) {
					DplfwUiPlugin.log(e);
				}

				return Status.OK_STATUS;
			}
		};
		job.schedule();

	}

	private void resetMaps() {
		subprocessMap.clear();
		taskMap.clear();
	}

	/**
	 * Reads the configuration as the first root object of the input and adds the root Process as
	 * the first root object of the output. Later passes fetch that Process by index 0.
	 */
	private void tConfig2Process(Resource dfmcResource, Resource wfmResource) {
		DocumentFeatureModelConfiguration dfmc = (DocumentFeatureModelConfiguration) dfmcResource.getContents().get(0);
		Process process = WfmFactory.eINSTANCE.createProcess();
		process.setName(dfmc.getDocumentFeatureModel().getName());
		wfmResource.getContents().add(process);
	}

	/**
	 * Walks every DocumentFeatureSelection in the input. A selected content feature with no child
	 * selections becomes a Task, and one with children becomes a Subprocess. The node goes into
	 * its parent feature's Subprocess, or into the root Process when there is no parent. The
	 * Activity casts require every created node to be an Activity.
	 */
	private void tContentDocumentFeatureSelection2Activity(Resource dfmcResource, Resource wfmResource) {
		for (DocumentFeatureSelection dfs : select(dfmcResource, DocumentFeatureSelection.class)) {
			if (dfs.getSelected() == Boolean.TRUE && dfs.getDocumentFeature() instanceof ContentDocumentFeature) {
				ContentDocumentFeature cdf = (ContentDocumentFeature) dfs.getDocumentFeature();
				FlowNode task;
				if (dfs.getChildrenSelection().isEmpty()) {
					task = getTask(cdf);
				} else {
					task = getSubprocess(cdf);
				}
				Process process;
				if (dfs.getParentSelection() != null) {
					process = getSubprocess(dfs.getParentSelection().getDocumentFeature());
				} else {
					process = (Process) wfmResource.getContents().get(0);
				}
				process.getNodes().add(task);

				try {
					// An info element URI chosen in the criterion attributes takes precedence over
					// the one declared on the feature. If the repository is unknown, the error is
					// logged and the activity is left without an info element.
					if (dfs.getCriterionAttributesConfiguration() != null && dfs.getCriterionAttributesConfiguration().getInfoElementURICandidate() != null) {
						((Activity)task).setInfoElement(loadInfoElement(dfs.getCriterionAttributesConfiguration().getInfoElementURICandidate()));
					} else if (cdf.getInfoElementURI() != null) {
						((Activity)task).setInfoElement(loadInfoElement(cdf.getInfoElementURI()));
					}
				} catch (UnknownRepositoryException e) {
					DplfwUiPlugin.log(e);	
				}

				if (cdf.getResponsible() != null) {
					((Activity)task).setResponsible(createActor(cdf.getResponsible()));
				}

				// With no editors there is no one to approve the content, so the activity is
				// marked approved at once.
				if (!cdf.getEditors().isEmpty()) {
					for (UUID editor : cdf.getEditors()) {
						((Activity)task).getEditors().add(createActor(editor));
					}
				} else {
					((Activity)task).setAproved(true);
				}

				for (UUID reader : cdf.getReaders()) {
					((Activity)task).getReaders().add(createActor(reader));
				}
				((Activity)task).setDocumentFeatureSelection(dfs);
			}
		}
	}

	private Actor createActor(UUID uuid) {
		Actor actor = WfmFactory.eINSTANCE.createActor();
		actor.setUuid(uuid);
		actor.setName(credentialsManager.resolveActorName(uuid));
		return actor;
	}

	/**
	 * Reads the repository id from the URI host and the object id from the URI fragment. It opens
	 * a CDO session and view, and returns a deep copy made with EcoreUtil.copy before the view and
	 * session are closed. The result is therefore not tied to the closed view.
	 */
	private InfoElement loadInfoElement(URI infoElementUri) throws UnknownRepositoryException {
		String uuid = infoElementUri.host();
		CDOSession session = RepositoryManagerPlugin.getDefault().getRepositoryManager().openSession(uuid);
		CDOView view = session.openView();
		InfoElement infoElement = (InfoElement) view.getRootResource().getEObject(infoElementUri.fragment());
		InfoElement infoElementCopy = (InfoElement) EcoreUtil.copy(infoElement);
		view.close();
		session.close();
		return infoElementCopy;
	}

	/**
	 * Every Process in the output gets its own Start and End, including nested Subprocess nodes.
	 * buildChain needs these, so this pass must run before linking.
	 */
	private void tProcessStartEnd(Resource dfmcResource, Resource wfmResource) {
		for (Process process : select(wfmResource, Process.class)) {
			Start start = WfmFactory.eINSTANCE.createStart();
			End end = WfmFactory.eINSTANCE.createEnd();
			process.setStart(start);
			process.setEnd(end);
		}
	}

	/**
	 * First chains the top-level content feature selections inside the root Process. It then
	 * chains the children of each selected content feature inside that feature's Subprocess.
	 */
	private void tLinkFlowNodes(Resource dfmcResource, Resource wfmResource) {
		Process process = (Process) wfmResource.getContents().get(0);
		DocumentFeatureModelConfiguration dfmc = (DocumentFeatureModelConfiguration) dfmcResource.getContents().get(0);		
		EList<DocumentFeatureSelection> topFeaturesSelection = new BasicEList<>();
		for (DocumentFeatureSelection sel : dfmc.getTopFeaturesSelection()) {
			if (sel.getDocumentFeature() instanceof ContentDocumentFeature) {
				topFeaturesSelection.add(sel);
			}
		}
		buildChain(process, topFeaturesSelection);
		
		for (DocumentFeatureSelection dfs : select(dfmcResource, DocumentFeatureSelection.class)) {
			if (dfs.getSelected() == Boolean.TRUE && dfs.getDocumentFeature() instanceof ContentDocumentFeature) {
				Subprocess subprocess = getSubprocess(dfs.getDocumentFeature());
				EList<DocumentFeatureSelection> childrenSelection = dfs.getChildrenSelection();
				buildChain(subprocess, childrenSelection);			
			}
		}
	}

	/**
	 * Links the selected entries in list order. Unselected entries are skipped and do not break
	 * the chain. For example, children A (leaf, selected), B (unselected) and C (has children,
	 * selected) give Start -> Task A -> Subprocess C -> End. With nothing selected, Start links
	 * directly to End.
	 */
	private void buildChain(Process process,
			EList<DocumentFeatureSelection> childrenSelection) {
		EObject start = process.getStart();
		for (DocumentFeatureSelection childDfs : childrenSelection) {
			if (childDfs.getSelected() == Boolean.TRUE) {
				FlowNode task;
				if (childDfs.getChildrenSelection().isEmpty()) {
					task = getTask(childDfs.getDocumentFeature());
				} else {
					task = getSubprocess(childDfs.getDocumentFeature());
				}
				((Source)start).getTo().add(task);
				// The node just linked becomes the source of the next link, which is how the chain
				// moves forward.
				start = task;
			}
		}
		if (start != null) {
			((Source)start).getTo().add(process.getEnd());
		}

	}

	/**
	 * Lazily creates one Task per feature id name and names it with the feature's visible name. A
	 * second call with the same id name returns the first Task.
	 */
	private Task getTask(DocumentFeature df) {
		if (!taskMap.containsKey(df.getIdName())) {
			Task task = WfmFactory.eINSTANCE.createTask();
			task.setName(df.getVisibleName());
			taskMap.put(df.getIdName(), task);
		}
		return taskMap.get(df.getIdName());
	}

	private Subprocess getSubprocess(DocumentFeature df) {
		if (!subprocessMap.containsKey(df.getIdName())) {
			Subprocess subprocess = WfmFactory.eINSTANCE.createSubprocess();
			subprocess.setName(df.getVisibleName());
			subprocessMap.put(df.getIdName(), subprocess);
		}
		return subprocessMap.get(df.getIdName());
	}

	/**
	 * Collects, in tree order, every object of the given type anywhere under the resource;
	 * EcoreUtil.getAllContents with true resolves proxies along the way. The cast cannot fail,
	 * because it is guarded by isInstance.
	 */
	private <T> List<T> select(Resource dfmcResource, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Iterator<EObject> i = EcoreUtil.getAllContents(dfmcResource, true); i.hasNext();) {
			EObject eObject = i.next();
			if (type.isInstance(eObject)) {
				result.add((T) eObject);
			}
		}
		return result;
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// Only a structured selection whose first element is an IFile replaces the stored file.
		// Any other selection keeps the previous one.
		if (selection instanceof IStructuredSelection && ((IStructuredSelection)selection).getFirstElement() instanceof IFile) {
			this.file = (IFile)((IStructuredSelection)selection).getFirstElement();
		}
	}

}
