/*
 * Context menu action that turns the selected process model into DITA output in the project's
 * "resources" folder. selectionChanged records the file, and run starts a background job. The job
 * loads the process and the sibling ".dfmconf" configuration and, if any activity is unapproved,
 * asks the user on the UI thread whether to continue. It then makes two passes over the activity
 * tree. The first pass fills mapVarAttr with each variable's attribute configuration. The second
 * pass reads that map to rewrite variable placeholders, writes one ".dita" topic per representable
 * info element, and nests topicrefs in the main map. Last, the attributes become keydefs in a
 * separate "variables_" map that the main map links through a mapref.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.popup.actions;

import es.valtavia.dsic.issi.dplfw.core.ui.DplfwUiPlugin;
import es.valtavia.dsic.issi.dplfw.dfmconf.AttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.Reference;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.infoelements.DitaRepresentable;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;
import es.valtavia.dsic.issi.dplfw.wfm.Activity;
import es.valtavia.dsic.issi.dplfw.wfm.FlowNode;
import es.valtavia.dsic.issi.dplfw.wfm.Process;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nu.xom.Serializer;
import nu.xom.converters.DOMConverter;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;

public class GenerateDita implements IObjectActionDelegate {

	/**
	 * Set only by selectionChanged; the job reads it without a null check, so a file must have
	 * been selected first.
	 */
	private IFile file;
	/**
	 * Written on the UI thread inside syncExec and read by the job thread once syncExec has
	 * returned.
	 */
	private boolean cont;
	/**
	 * Variable to the configuration that supplies its value. Filled by fillmapVarHashmap and
	 * navigateParents, then read by navigateActivityChilds and getMapVarAttrToMapString.
	 */
	private HashMap<VariableIEContents, AttributeConfiguration> mapVarAttr;

	public GenerateDita() {
		super();
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	public void run(IAction action) {
		// run returns as soon as the job is scheduled; all model loading and file writing happen
		// on the job's worker thread.
		Job job = new Job("Generate DITA") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				
				ResourceSet resourceSet = new ResourceSetImpl();
				Resource resource = resourceSet.getResource(
						URI.createPlatformResourceURI(file.getFullPath().toString(), false),true);
				// The configuration is the selected file with its extension replaced; for
				// /p/m/order.x it is /p/m/order.dfmconf.
				Resource dfmcResource = resourceSet.createResource(
						URI.createPlatformResourceURI(file.getFullPath().removeFileExtension().addFileExtension("dfmconf").toString(), false));
				// Recreated for each run so mappings from an earlier model do not carry over.
				mapVarAttr = new HashMap<VariableIEContents, AttributeConfiguration>();
				
				
				try {
					resource.load(Collections.EMPTY_MAP);
					
					dfmcResource.load(Collections.EMPTY_MAP);
					// Each resource's first root object is taken. An empty resource or a different
					// root type throws an unchecked exception, which the catch blocks below do not
					// handle.
					DocumentFeatureModelConfiguration dfmc = (DocumentFeatureModelConfiguration) dfmcResource.getContents().get(0);
					Process process = (Process) resource.getContents().get(0);
					
					if (!isProcessApproved(process)) {
						cont = false;
						
						// syncExec is needed because dialogs must open on the UI thread; the job
						// waits here until the user answers.
						Display.getDefault().syncExec(
								new Runnable() {
									@Override
									public void run() {
										cont = MessageDialog.openQuestion(
												Display.getDefault().getActiveShell(),
												"Continue?",
												"Not all the activities of the process have been approved. Do you really want to continue?");
									}
								});
						if (!cont) {
							// Cancelling here returns before any document is built or any file is
							// written.
							return Status.CANCEL_STATUS;
						}
					}
					
					DocumentBuilderFactory dbfac = DocumentBuilderFactory
							.newInstance();
					DocumentBuilder docBuilder = dbfac.newDocumentBuilder();
					Document doc = docBuilder.newDocument();
					// Both maps carry the DITA Map doctype, with public id "-//OASIS//DTD DITA
					// Map//EN" and system id "map.dtd".
					DocumentType documentType = doc.getImplementation().createDocumentType("map","-//OASIS//DTD DITA Map//EN", "map.dtd");
					doc.appendChild(documentType);

					Element map = doc.createElement("map");
					doc.appendChild(map);

					Element title = doc.createElement("title");
					map.appendChild(title);
					title.setTextContent(process.getName());
					
					Element mapRef = doc.createElement("mapref");
					// For a selected file order.x the href is "variables_order.ditamap", the name
					// used below for the variables map in the same folder.
					mapRef.setAttribute("href", new StringBuilder("variables_")
							.append(file.getFullPath().removeFileExtension()
									.lastSegment()).append(".ditamap").toString());
					mapRef.setAttribute("format", "ditamap");
					map.appendChild(mapRef);
					
					Document varDoc = docBuilder.newDocument();
					DocumentType varDocumentType = varDoc.getImplementation().createDocumentType("map","-//OASIS//DTD DITA Map//EN", "map.dtd");
					varDoc.appendChild(varDocumentType);

					Element varMap = varDoc.createElement("map");
					varDoc.appendChild(varMap);

					Element varTitle = varDoc.createElement("title");
					varMap.appendChild(varTitle);
					varTitle.setTextContent(new StringBuilder("DITA Map variables: ").append(process.getName()).toString());
					

					// The first pass must finish before the second one, because
					// navigateActivityChilds reads mapVarAttr to replace placeholders.
					for (Iterator iterator = process.getNodes().iterator(); iterator
							.hasNext();) {
						FlowNode node = (FlowNode) iterator.next();
						if (node instanceof Activity) {
							fillmapVarHashmap((Activity) node, dfmc);
						}

					}
						
					// The second pass adds one topicref per top-level activity under the map root,
					// and the recursion nests deeper activities.
					for (Iterator iterator = process.getNodes().iterator(); iterator
							.hasNext();) {
						FlowNode node = (FlowNode) iterator.next();
						if (node instanceof Activity) {
							navigateActivityChilds((Activity) node, map, monitor);
						}

					}
					
					// The variables map is built only after both passes, once mapVarAttr is
					// complete.
					createVariableDitaMap(getMapVarAttrToMapString(mapVarAttr),varMap);
					
					// generate the serialized representation of the DITA Map
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					Serializer serializer = new Serializer(outputStream);
					serializer.setIndent(4);
					serializer.write(DOMConverter.convert(doc));
					
					// generate the serialized representation of the DITA Map for variables
					ByteArrayOutputStream varOutputStream = new ByteArrayOutputStream();
					Serializer varSerializer = new Serializer(varOutputStream);
					varSerializer.setIndent(4);
					varSerializer.write(DOMConverter.convert(varDoc));
					
					
					// Only the file's last segment is used, so /p/m/order.x is written to
					// /p/resources/order.ditamap whatever folder the model is in.
					IFile ditaMapFile = ResourcesPlugin.getWorkspace().getRoot().getFile(file.getProject().getFullPath().append("resources").append(file.getFullPath().removeFileExtension().addFileExtension("ditamap").lastSegment()));
					
					IPath folderPath = file.getProject().getFullPath().append("resources");
					IPath ditaMapFilePath = folderPath.append(new Path(new StringBuilder("variables_").append(file.getFullPath().removeFileExtension().lastSegment()).toString()).addFileExtension("ditamap"));
					
					IFile ditaMapVarFile = ResourcesPlugin.getWorkspace().getRoot().getFile(ditaMapFilePath);
					
					
					// write the resulting file.ditamap
					if (!ditaMapFile.exists()) {
						// create throws CoreException if the resources folder does not exist; that
						// exception is logged below and the remaining writes are skipped.
						ditaMapFile.create(new ByteArrayInputStream(outputStream.toByteArray()), true, monitor);
						
					}else{
						ditaMapFile.setContents(new ByteArrayInputStream(outputStream.toByteArray()), false, true,monitor);
						
					}
					
					// write the resulting variables_file.ditamap
					if (!ditaMapVarFile.exists()) {
						ditaMapVarFile.create(new ByteArrayInputStream(varOutputStream.toByteArray()), true, monitor);
						
					}else{
						ditaMapVarFile.setContents(new ByteArrayInputStream(varOutputStream.toByteArray()), false, true,monitor);
						
					}
					
					


				} catch (IOException e) {
					// Each failure is only logged, and the job still returns OK_STATUS.
					DplfwUiPlugin.log(e);
				} catch (ParserConfigurationException e) {
					DplfwUiPlugin.log(e);
				} catch (CoreException e) {
					DplfwUiPlugin.log(e);
				}

				return Status.OK_STATUS;
			}
		};
		job.schedule();
		
		
		
	}
	
	/**
	 * Recursively fills the HashMap used to get the <Variable,Attribute> tuples
	 * 
	 * @param activity
	 * @param dfmc
	 */
	private void fillmapVarHashmap(Activity activity, DocumentFeatureModelConfiguration dfmc){
		// Each variable is looked up first in the global configuration, then in the activity's own
		// feature selection, then in its owners' selections through navigateParents. The first
		// match ends the search.
		InfoElement ie = activity.getInfoElement();
		DocumentFeatureSelection dfs = activity
				.getDocumentFeatureSelection();
		if (ie != null) {
			for (VariableIEContents varIe : ie.getVariables()) {
				boolean isFound=false;
				// Check if it has global config for activity
				for (AttributeConfiguration attr : dfmc.getGlobalVariableAttributes()) {
					if (attr instanceof VariableAttributeConfiguration) {
						for (Reference ref : ((VariableAttributeConfiguration) attr)
								.getReferences()) {
							// A reference matches when its name equals the variable's id and the
							// fourth '#'-separated segment of its URI equals the info element
							// UUID; for "a#b#c#u1" that segment is "u1". A URI with fewer segments
							// throws ArrayIndexOutOfBoundsException.
							if (varIe.getIdName().equals(
									ref.getReferenceName())
									&& ie.getUuid()
											.toString()
											.equals(ref.getInfoElementURI()
													.toString().split("#")[3])) {
								
									isFound=true;
									mapVarAttr.put(varIe, attr);
								
							}
							// Both breaks leave the loops at the first match, so a later matching
							// configuration never replaces it.
							if (isFound)
								break;

						}
						if (isFound)
							break;
					}
				}
				// Activity-level configuration is consulted only for variables with no global
				// match.
				if (!isFound) {
					// It was not found as Global, search Config for specific activity
					if (dfs != null) {
						for (AttributeConfiguration attr : dfs
								.getVariableAttributesConfiguration()) {
							if (attr instanceof VariableAttributeConfiguration) {
								for (Reference ref : ((VariableAttributeConfiguration) attr)
										.getReferences()) {
									if (varIe.getIdName().equals(
											ref.getReferenceName())
											&& ie.getUuid()
													.toString()
													.equals(ref.getInfoElementURI()
															.toString().split("#")[3])) {
										isFound=true;
										mapVarAttr.put(varIe, attr);
									}
									if (isFound)
										break;
								}
								if (isFound)
									break;
							}
						}
					
					}
					// It was not configured as Global nor for the activity, so the parents'
					// configurations are searched as well
					if (!isFound)
						navigateParents(activity, varIe, ie);
				}
			}
		}
		
		
		// Sub-processes are descended so the variables of every nested activity are mapped.
		if (activity instanceof Process) {
			Process process = (Process) activity;
			for (Iterator iterator = process.getNodes().iterator(); iterator
					.hasNext();) {
				FlowNode node = (FlowNode) iterator.next();
				if (node instanceof Activity) {
					fillmapVarHashmap((Activity) node, dfmc);
				}
				
			}
			
		}else{
			return;
		}
		
	}
	
	/**
	 * Maps each configured attribute id to its value, keeping the first value
	 * found for each attribute.
	 * 
	 * @param mapVarAttr
	 * @return attribute id to value map
	 */
	private HashMap<String,String> getMapVarAttrToMapString(HashMap<VariableIEContents, AttributeConfiguration> mapVarAttr) {
		// Several variables may point to attributes with the same id. Only the first one reached
		// in the HashMap's unspecified order is kept, so which value survives is not fixed.
		HashMap<String,String> mapString = new HashMap<String,String>();
		Iterator<VariableIEContents> iterator = mapVarAttr.keySet().iterator();
		while (iterator.hasNext()) {
			VariableIEContents var = iterator.next();
			// The cast holds because only VariableAttributeConfiguration instances are ever put
			// into mapVarAttr.
			VariableAttributeConfiguration attr = (VariableAttributeConfiguration ) mapVarAttr.get(var);
			
			// A stored null value also tests as absent, so a later entry can replace it.
			if (mapString.get(attr.getAttribute().getIdName())==null) {
				mapString.put(attr.getAttribute().getIdName(), attr.getValue());
			}
		}
		
		return mapString;
	}
	
	
	/**
	 * Looks up the variable's configuration in the document feature
	 * selections of the activity's owners, walking up recursively.
	 * 
	 * @param activity
	 * @param varIe
	 * @param ie
	 */
	private void navigateParents(Activity activity, VariableIEContents varIe,
			InfoElement ie ) {

		FlowNode node = (FlowNode) activity;
		// Recurses up the owner chain until an owner configures the variable or has no document
		// feature selection, so the nearest matching owner wins. A null owner throws
		// NullPointerException.
		DocumentFeatureSelection dfs = node.getOwner()
				.getDocumentFeatureSelection();
		if (dfs != null) {
			
			boolean isFound = false;
			for (AttributeConfiguration attr : dfs
					.getVariableAttributesConfiguration()) {
				if (attr instanceof VariableAttributeConfiguration) {
					for (Reference ref : ((VariableAttributeConfiguration) attr)
							.getReferences()) {
						// The match rule is the same as in fillmapVarHashmap: reference name plus
						// the fourth '#' segment of the URI against the UUID.
						if (varIe.getIdName().equals(
								ref.getReferenceName())
								&& ie.getUuid()
										.toString()
										.equals(ref.getInfoElementURI()
												.toString().split("#")[3])) {
							
							isFound=true;
							mapVarAttr.put(varIe, attr);
						}
						if (isFound)
							break;
					}
					if (isFound)
						break;
				}
			}
			
			// The owner becomes the activity whose own owner is checked in the recursive call.
			Activity activityParent = node.getOwner();
			
			if (!isFound)
				navigateParents(activityParent, varIe, ie);
		}
	}
	
	

	/**
	 * Depth-first walk using an explicit stack. The root process itself is exempt, while every
	 * nested activity, including sub-processes, must be approved. The walk returns false at the
	 * first unapproved one without visiting its children; for a root holding an approved A and an
	 * unapproved sub-process B, it returns false when B is popped.
	 */
	protected boolean isProcessApproved(Process process) {
		Stack<Activity> activities = new Stack<Activity>();
		activities.push(process);
		while (!activities.empty()) {
			Activity activity = activities.pop();
			if ((activity == process) || activity.isAproved()) {
				if (activity instanceof Process) {
					Process activityProcess = (Process) activity;
					for (FlowNode node : activityProcess.getNodes()) {
						if (node instanceof Activity) {
							activities.add((Activity) node);
						}
					}
				}
			} else {
				return false;
			}
		}
		return true;
	}

	
	/**
	 * Appends a keydef element for each variable to the given map element.
	 * 
	 * @param mapString
	 * @param element
	 */
	private void createVariableDitaMap(HashMap<String,String> mapString, Element element) {
		// One keydef per attribute id, in the HashMap's unspecified order.
		Iterator<String> iterator = mapString.keySet().iterator();
		
		while (iterator.hasNext()) {
			String key = iterator.next() ;
			String value = mapString.get(key); 
			
			createVariableNode(key,value,element);
			
		}
	}
	
	
	/**
	 * Builds keydef keys="cost" > topicmeta > keywords > keyword with the value, for example 10,
	 * so a keyref "cost" in a topic resolves to the text 10.
	 */
	private void createVariableNode(String key, String value, Element element) {
		Element keyDef = element.getOwnerDocument().createElement("keydef");
		keyDef.setAttribute("keys", key);
		Element topicMeta = element.getOwnerDocument().createElement("topicmeta");
		Element keywords = element.getOwnerDocument().createElement("keywords");
		Element keyword = element.getOwnerDocument().createElement("keyword");
		keyword.setTextContent(value);
		keywords.appendChild(keyword);
		topicMeta.appendChild(keywords);
		keyDef.appendChild(topicMeta);
		element.appendChild(keyDef);
	}
	
	
	
	
	/**
	 * Every activity gets a topicref titled with its name under its parent's element, mirroring
	 * the process hierarchy. Only info elements that are DitaRepresentable get an href and a
	 * written topic file.
	 */
	private void navigateActivityChilds(Activity activity, Element element,IProgressMonitor monitor) {
		IPath folderPath = file.getProject().getFullPath().append("resources");
		Element childElement = element.getOwnerDocument().createElement(
				"topicref");
		element.appendChild(childElement);
		childElement.setAttribute("navtitle", activity.getName());
		if (activity.getInfoElement() != null) {
			InfoElement infoElement = activity.getInfoElement();
		
			
			// Topics are named by the info element UUID, for example /p/resources/u1.dita.
			IPath ditaFilePath = folderPath.append(new Path(infoElement.getUuid().toString()).addFileExtension("dita"));
			if (infoElement instanceof DitaRepresentable) {
				// The href is relative to the resources folder, for example "u1.dita", because the
				// map is written in that same folder.
				childElement.setAttribute("href", ditaFilePath.makeRelativeTo(folderPath).toString());
				
				//Replace variables in InfoElements for keyref with the variable alias
				if(infoElement instanceof TextIE){
					// Each [var="price"] placeholder whose variable has a configuration becomes
					// <keyword keyref="cost"/> when the attribute id is "cost". The content is set
					// back on the model object before asDita runs below. Variables with no
					// configuration keep their placeholder.
					String content = ((TextIE)infoElement).getContents();
					for (VariableIEContents varIe : infoElement.getVariables()) {
						AttributeConfiguration atr = mapVarAttr.get(varIe);
						if (atr!=null) {
							String attrRef = mapVarAttr.get(varIe).getAttribute().getIdName();
							content = content.replace(new StringBuilder("[var=\"").append(varIe.getIdName()).append("\"]").toString(),new StringBuilder("<keyword keyref=\"").append(attrRef).append("\"/>").toString());
							((TextIE)infoElement).setContents(content);
							
						}
					}
				}
				
				//write DITA
				DitaRepresentable ditaRepresentable = (DitaRepresentable) infoElement;
				IFile ditaFile = ResourcesPlugin.getWorkspace().getRoot().getFile(ditaFilePath);
				try {					
				
				
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					Serializer serializer = new Serializer(outputStream);
					serializer.setIndent(4);
					// Output lines are wrapped at 80 characters where the serializer can break
					// them.
					serializer.setMaxLength(80);
					// asDita receives the absolute folder path: the workspace location plus the
					// resources path, so "/ws" and "/p/resources" give "/ws/p/resources".
					serializer.write(DOMConverter.convert(ditaRepresentable.asDita(new StringBuilder(ResourcesPlugin.getWorkspace().getRoot().getLocation().toOSString()).append(folderPath.toOSString()).toString())));
	
		
					if (!ditaFile.exists()) {
						ditaFile.create(new ByteArrayInputStream(outputStream.toByteArray()), true, monitor);
						
					}else{
						ditaFile.setContents(new ByteArrayInputStream(outputStream.toByteArray()), false, true,monitor);
						
					}
				} catch (CoreException e) {
					// A failure for one topic is logged and the traversal goes on with the
					// remaining activities.
					DplfwUiPlugin.log(e);
				} catch (IOException e1) {
					DplfwUiPlugin.log(e1);
				} catch (ParserConfigurationException e1) {
					DplfwUiPlugin.log(e1);
				}
			}
		}
		if (activity instanceof Process) {
			Process process = (Process) activity;
			for (Iterator iterator = process.getNodes().iterator(); iterator
					.hasNext();) {
				FlowNode node = (FlowNode) iterator.next();
				if (node instanceof Activity) {
					// Children hang under this activity's topicref, not under the map root.
					navigateActivityChilds((Activity) node, childElement,monitor);
				}

			}

		}
		
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// Only an IFile as first element replaces the stored file; any other selection keeps the
		// previous one.
		if ((selection instanceof IStructuredSelection)) {
			if (((IStructuredSelection) selection).getFirstElement() instanceof IFile) {
				file = (IFile) ((IStructuredSelection) selection).getFirstElement();
			}
		}
	}
	
}
