/*
 * Checks the model file selected in the workbench against the OCL invariants annotated on its
 * metamodel and reports the outcome in a console and a dialog. selectionChanged records the file
 * and setActivePart records the shell, and both must happen before run. run loads the model, stops
 * on an EMF structural error, and then calls evaluateModel. evaluateModel evaluates the
 * package-level invariants on the model root and passes each class to evaluateInstancesOfEClass.
 * That method merges the class's own invariants with inherited ones and evaluates them on the
 * class's direct instances through evaluateOclBooleanExpression. Every outcome goes into one
 * OclDiagnosticChain, whose failures and global result are shown to the user.
 */
package es.valtavia.dsic.issi.ocl.validator.popup.actions;

import java.io.IOException;
import java.util.Collections;
import java.util.TreeMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.Constraint;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

public class ValidateAction implements IObjectActionDelegate {

	private Shell					shell;
	private static String			annotationURI	= "http://www.eclipse.org/ocl/examples/OCL"; //$NON-NLS-1$
	private IFile					file;
	/**
	 * Console shared by both streams below; errorStream is coloured red in the constructor.
	 */
	private MessageConsole			console			= new MessageConsole("OCL Validator", null);
	private MessageConsoleStream	messageStream	= console.newMessageStream();
	private MessageConsoleStream	errorStream		= console.newMessageStream();

	/**
	 * Display.getCurrent() returns a display only on the UI thread, so the action must be created
	 * there.
	 */
	public ValidateAction() {
		super();
		errorStream.setColor(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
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
		// Used as the parent shell of the result dialog.
		shell = targetPart.getSite().getShell();
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(final IAction action) {
		Resource model = null;
		EPackage metamodelPackage = null;
		ResourceSet resourceSet = new ResourceSetImpl();
		// getResource with loadOnDemand true loads the file into a fresh resource set on every
		// run.
		model = resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), false), true);
		try {
			model.load(Collections.EMPTY_MAP);
		} catch (IOException e1) {
			// A load failure is reported to the console, but run continues with the resource as it
			// stands.
			showError(e1.getLocalizedMessage());
			e1.printStackTrace();
		}
		// The metamodel is the package that contains the EClass of the first root object; only
		// that package's annotations and classes are evaluated.
		metamodelPackage = (EPackage) model.getContents().get(0).eClass().eContainer();
		// Diagnostician checks the root and its contents structurally. Only a severity equal to
		// ERROR stops the run, so warnings go through to OCL evaluation.
		Diagnostic res = Diagnostician.INSTANCE.validate(model.getContents().get(0));
		if (res.getSeverity() == Diagnostic.ERROR) {
			showError(res.toString());
			return;
		}
		try {
			OclDiagnosticChain oclDiagnosticChain = evaluateModel(metamodelPackage, model);
			// Passing false lists the failing invariants without their expressions.
			showMessage(oclDiagnosticChain.toString(false));
			showMessage(new StringBuilder("Global result: ").append(oclDiagnosticChain.getResult()).toString());
			MessageDialog.openInformation(shell, "Validation result", new StringBuilder("Global result: ").append(oclDiagnosticChain.getResult()).toString());
		} catch (ParserException e) {
			showError(e.getLocalizedMessage());
		}

	}

	/**
	 * String.valueOf turns a null message into "null" instead of failing; each message ends with a
	 * newline.
	 */
	private void showMessage(String localizedMessage) {
		try {
			messageStream.write(new StringBuilder(String.valueOf(localizedMessage)).append("\n").toString());
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private void showError(String localizedMessage) {
		try {
			errorStream.write(new StringBuilder(String.valueOf(localizedMessage)).append("\n").toString());
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(final IAction action, final ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			Object obj = ((IStructuredSelection) selection).getFirstElement();
			if (obj instanceof IFile) {
				file = (IFile) obj;
			}
		}

	}

	/**
	 * Evaluates an EMF <code>model</code> against an EMF metamodel <code>metamodelPackage</code>
	 * with <b>OCL</b> invariants annotated with the specified <code>annotationURI</code> id.
	 * 
	 * @param metamodelPackage
	 *            EMF metamodel defined as an Ecore <code>EPackage</code>.
	 * @param model
	 *            EMF model defined as an Ecore <code>Resource</code>.
	 * @return A list of <code>OclDiagnostic</code>objects.
	 * @throws ParserException
	 *             If there is an error in the OCL invariant.
	 */
	private static OclDiagnosticChain evaluateModel(EPackage metamodelPackage, Resource model) throws ParserException {
		OclDiagnosticChain oclDiagnosticChain = new OclDiagnosticChain();
		// eAllContents walks every nested element of the package, so classes in subpackages are
		// visited too.
		TreeIterator<EObject> metamodelElementIterator = metamodelPackage.eAllContents();
		// Invariants annotated on the package itself are evaluated once, on the first root object
		// of the model.
		EAnnotation eAnnotation = metamodelPackage.getEAnnotation(annotationURI);
		String oclConstraint;
		if (eAnnotation != null) {
			// Search for OCL expressions at package level, evaluated on the model root.
			for (String oclKey : eAnnotation.getDetails().keySet()) {
				oclConstraint = EcoreUtil.getAnnotation(metamodelPackage, annotationURI, oclKey);

				// A key whose value is null is reported as a ParserException, which aborts the
				// whole validation.
				if (oclConstraint == null) {
					throw new ParserException(new StringBuilder("Unable to find an OCL expression with the key \"").append(oclKey).append("\" in the EPackage \"").append(metamodelPackage.getName()).append("\"").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
				oclDiagnosticChain.add(new OclDiagnostic((EObject) model.getContents().get(0), oclKey, oclConstraint, evaluateOclBooleanExpression(model.getContents().get(0), oclConstraint)));
			}
		}
		// Search for OCL expressions at class level. Recursively.
		while (metamodelElementIterator.hasNext()) {
			EObject eObject = metamodelElementIterator.next();
			if (eObject instanceof EClass) {
				EClass eModelElement = (EClass) eObject;
				oclDiagnosticChain.addAll(evaluateInstancesOfEClass(model, eModelElement));
			}
		}
		return oclDiagnosticChain;
	}

	/**
	 * Evaluates all the instances of an EClass in a model.
	 */
	private static OclDiagnosticChain evaluateInstancesOfEClass(Resource model, EClass eClass) throws ParserException {
		OclDiagnosticChain diagnosticChain = new OclDiagnosticChain();
		// A TreeMap keeps the merged invariants in key order, so this class's results come out
		// sorted by key; a repeated key keeps a single entry.
		TreeMap<String, String> constraints = new TreeMap<String, String>();
		String oclConstraint;
		EAnnotation eAnnotation = eClass.getEAnnotation(annotationURI);
		if (eAnnotation != null) {
			for (String oclKey : eAnnotation.getDetails().keySet()) {
				oclConstraint = EcoreUtil.getAnnotation(eClass, annotationURI, oclKey);
				if (oclConstraint == null) {
					throw new ParserException(new StringBuilder("Unable to find an OCL expression with the key \"").append(oclKey).append("\" in the class \"").append(eClass.getName()).append("\"").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
				constraints.put(oclKey, oclConstraint);
			}
		}
		// Inherit the constraints declared on all the super types.
		for (EClass eSuperType : eClass.getEAllSuperTypes()) {
			eAnnotation = eSuperType.getEAnnotation(annotationURI);
			if (eAnnotation != null) {
				for (String oclKey : eAnnotation.getDetails().keySet()) {
					oclConstraint = EcoreUtil.getAnnotation(eSuperType, annotationURI, oclKey);
					if (oclConstraint == null) {
						throw new ParserException(new StringBuilder("Unable to find an OCL expression with the key \"").append(oclKey).append("\" in the class \"").append(eSuperType.getName()).append("\"").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
					// A supertype invariant never replaces one the class declares with the same
					// key; among supertypes sharing a key, the last supertype visited wins.
					if (EcoreUtil.getAnnotation(eClass, annotationURI, oclKey) == null) {
						constraints.put(oclKey, oclConstraint);
					}
				}
			}
		}
		if (!constraints.isEmpty()) {
			// The whole model is walked once per invariant, so results are grouped by key and then
			// follow document order.
			for (String oclKey : constraints.keySet()) {
				oclConstraint = constraints.get(oclKey);
				TreeIterator<EObject> modelContentsIterator = model.getAllContents();
				while (modelContentsIterator.hasNext()) {
					EObject modelElement = modelContentsIterator.next();
					// Direct instances only: a subclass instance gets the inherited invariants
					// when its own class is visited, so each element is checked once.
					if (eClass == modelElement.eClass()) {
						diagnosticChain.add(new OclDiagnostic(modelElement, oclKey, oclConstraint, evaluateOclBooleanExpression(modelElement, oclConstraint)));
					}
				}
			}
		}
		return diagnosticChain;
	}

	/**
	 * Evaluates an <code>OCL Boolean expression</code> over the <code>context</code> element.
	 * Returns <code>false</code> when there is no context.
	 */
	static boolean evaluateOclBooleanExpression(final Object context, final String expression) throws ParserException {
		boolean result = true;
		// A null context counts as a failure and is never parsed.
		if (context == null) {
			result = false;
		} else {
			
			OCL oclEnvironment = OCL.newInstance();
			OCL.Helper helper = oclEnvironment.createOCLHelper();
			helper.setInstanceContext(context);
			Constraint constraint = (Constraint) helper.createInvariant(expression);
			Query<EClassifier, ?, ?> query = (Query) oclEnvironment.createQuery(constraint);
			result = query.check(context);
		}
		return result;
	}
}
