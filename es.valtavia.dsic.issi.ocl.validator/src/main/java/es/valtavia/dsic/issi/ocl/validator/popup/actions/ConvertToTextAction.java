/*
 * Turns the OCL invariants stored as annotation details on the classes of a selected Ecore file
 * into an OCL text file in the same folder, with the same base name and the extension "ocl". The
 * workbench calls selectionChanged to record the selected file and setActivePart to record the
 * shell, and run needs a file to be recorded first. run loads the file and takes its first root as
 * the package. It builds the whole text in memory: a "package" header, one "context" block per
 * matching class annotation and a closing "endpackage". It then creates the target file or
 * replaces its contents.
 */
package es.valtavia.dsic.issi.ocl.validator.popup.actions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

public class ConvertToTextAction implements IObjectActionDelegate {

	private Shell					shell;
	/**
	 * Annotation source that marks OCL invariants; it is compared with equals, so only an exact
	 * match counts.
	 */
	private static String			annotationURI	= "http://www.eclipse.org/ocl/examples/OCL"; //$NON-NLS-1$
	private IFile					file;
	private MessageConsole			console			= new MessageConsole("OCL Validator", null);
	private MessageConsoleStream	messageStream	= console.newMessageStream();
	private MessageConsoleStream	errorStream		= console.newMessageStream();

	/**
	 * Display.getCurrent() returns a display only on the UI thread, so the action must be created
	 * there for the error colour to be set.
	 */
	public ConvertToTextAction() {
		super();
		errorStream.setColor(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		// The console is registered with the console manager when the action is created and
		// removed again in finalize.
		ConsolePlugin.getDefault().getConsoleManager().addConsoles(new IConsole[] { console });
	}

	@Override
	protected void finalize() throws Throwable {
		ConsolePlugin.getDefault().getConsoleManager().removeConsoles(new IConsole[] { console });
		super.finalize();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(final IAction action, final IWorkbenchPart targetPart) {
		// Shell of the part the action runs in, updated each time the active part changes.
		shell = targetPart.getSite().getShell();
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(final IAction action) {
		Resource model = null;
		ResourceSet resourceSet = new ResourceSetImpl();
		// With loadOnDemand set to true, getResource already loads the file through the new
		// resource set, so each run reads the file fresh.
		model = resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), false), true);
		try {
			model.load(Collections.EMPTY_MAP);
		} catch (IOException e1) {
			// A load failure is only printed, and run goes on with whatever the resource holds.
			e1.printStackTrace();
		}
		// Target path: the selected path with its last extension swapped, e.g. /p/model/shop.ecore
		// becomes /p/model/shop.ocl.
		IFile result = ResourcesPlugin.getWorkspace().getRoot().getFile(file.getFullPath().removeFileExtension().addFileExtension("ocl"));
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		// The first root object must be an EPackage, or this cast throws ClassCastException.
		EPackage pkg = (EPackage) model.getContents().get(0);
		
		try {
			
			outputStream.write("package ".getBytes());
			outputStream.write(pkg.getName().getBytes());
			outputStream.write("\n\n".getBytes());
			
			// eContents gives only the direct children of the package, so classes inside nested
			// subpackages are not written.
			for (EObject eObject : pkg.eContents()) {
				if (eObject instanceof EClass) {
					EClass eClass = (EClass) eObject;
					for (EAnnotation eAnnotation : eClass.getEAnnotations()) {
						// Each annotation with the OCL source and at least one detail produces its
						// own context block, so a class with two such annotations gets two blocks.
						if (eAnnotation.getSource().equals(annotationURI) && !eAnnotation.getDetails().isEmpty()) {
							
							outputStream.write("	context ".getBytes());
							outputStream.write(eClass.getName().getBytes());
							outputStream.write("\n\n".getBytes());
							
							// Each detail is written as one invariant: key "positiveAge" with
							// value "age > 0" becomes "inv positiveAge : age > 0" under the
							// context line. getBytes uses the platform default charset.
							for (Map.Entry<String, String> constraint : eAnnotation.getDetails()) {
								outputStream.write("		inv ".getBytes());
								outputStream.write(constraint.getKey().getBytes());
								outputStream.write(" : ".getBytes());
								outputStream.write(constraint.getValue().getBytes());
								outputStream.write("\n\n".getBytes());
							}
							
							// Extra blank line separating this context block from the next.
							outputStream.write("\n".getBytes());
						}
					}
				}
			}
					
			outputStream.write("endpackage\n".getBytes());

			// KEEP_HISTORY saves the replaced contents in local history; the null monitor means no
			// progress reporting.
			if (!result.exists()) {
				result.create(new ByteArrayInputStream(outputStream.toByteArray()), IFile.KEEP_HISTORY, null);
			} else {
				result.setContents(new ByteArrayInputStream(outputStream.toByteArray()), IFile.KEEP_HISTORY, null);
			}
			
		} catch (CoreException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(final IAction action, final ISelection selection) {
		// A selection that is not a single workspace file leaves the previously recorded file in
		// place.
		if (selection instanceof IStructuredSelection) {
			Object obj = ((IStructuredSelection) selection).getFirstElement();
			if (obj instanceof IFile) {
				file = (IFile) obj;
			}
		}

	}

}
