/*
 * Tests the reporter that turns validation results into workspace problem markers. Each test puts
 * a model in a platform resource URI and mocks the workspace file that URI maps to. It then feeds
 * a mocked validation event to validationOccurred while ResourcesPlugin's static workspace is
 * replaced. The first test checks that old markers are deleted and that the failing child of a
 * multi-status becomes one error marker, prefixed with the parent's message and carrying the
 * target's URI. The second test checks that an OK result only deletes the old markers.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.validation;

import static org.mockito.Mockito.*;

import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.ValidationEvent;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

/**
 * The DFM problems reporter: a validation run replaces the markers of the validated file, and
 * each child of a multi-status becomes a marker prefixed with the parent's message.
 */
public class ProblemsReporterTest {

	/**
	 * The marker type lookups and creation are stubbed with; any other type finds no markers and
	 * gets null from the file mock.
	 */
	static final String MARKER = "org.eclipse.emf.validation.problem";

	/**
	 * isOK is derived from the severity, so an OK status built here answers like a real one, and
	 * the OK child below is skipped.
	 */
	static IConstraintStatus status(EObject target, int severity, String message) {
		IConstraintStatus status = mock(IConstraintStatus.class);
		when(status.getTarget()).thenReturn(target);
		when(status.getSeverity()).thenReturn(severity);
		when(status.getMessage()).thenReturn(message);
		when(status.isOK()).thenReturn(severity == IStatus.OK);
		return status;
	}

	@Test
	public void famaResultsReplaceTheMarkersOfTheModelFile() throws Exception {
		DocumentFeatureModel dfm = DfmFactory.eINSTANCE.createDocumentFeatureModel();
		Resource resource = new XMIResourceImpl(URI.createPlatformResourceURI("/p/report.dfm", true));
		resource.getContents().add(dfm);
		IFile file = mock(IFile.class);
		IMarker old = mock(IMarker.class);
		IMarker created = mock(IMarker.class);
		// This stub answers only these exact arguments: subtypes included, file only (DEPTH_ZERO).
		when(file.findMarkers(MARKER, true, IResource.DEPTH_ZERO)).thenReturn(new IMarker[] { old });
		when(file.createMarker(MARKER)).thenReturn(created);

		IConstraintStatus dead = status(dfm, IStatus.ERROR, "Dead feature Annex");
		IConstraintStatus ok = status(dfm, IStatus.OK, "fine");
		// The parent has two children, an ERROR ("Dead feature Annex") and an OK ("fine"); only
		// the first should become a marker.
		IConstraintStatus analysis = status(dfm, IStatus.ERROR, "The feature model has analysis errors");
		when(analysis.isMultiStatus()).thenReturn(true);
		when(analysis.getChildren()).thenReturn(new IStatus[] { dead, ok });
		ValidationEvent event = mock(ValidationEvent.class);
		when(event.getValidationResults()).thenReturn(List.of(analysis));

		try (MockedStatic<ResourcesPlugin> plugin = mockStatic(ResourcesPlugin.class)) {
			IWorkspace workspace = mock(IWorkspace.class);
			IWorkspaceRoot root = mock(IWorkspaceRoot.class);
			plugin.when(ResourcesPlugin::getWorkspace).thenReturn(workspace);
			when(workspace.getRoot()).thenReturn(root);
			// Path is matched by equals: the platform resource URI /p/report.dfm must map to the
			// workspace path /p/report.dfm.
			when(root.getFile(new Path("/p/report.dfm"))).thenReturn(file);
			new ProblemsReporter().validationOccurred(event);
		}

		verify(old).delete();
		// Exactly one marker: the OK child produces none, and neither does the multi-status parent
		// itself.
		verify(file, times(1)).createMarker(MARKER);
		verify(created).setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
		// The message is the parent message, " -> ", and then the child message.
		verify(created).setAttribute(IMarker.MESSAGE, "The feature model has analysis errors -> Dead feature Annex");
		// The uri attribute is the target's URI; for the root object of the resource that is the
		// resource URI with fragment "/".
		verify(created).setAttribute("uri", "platform:/resource/p/report.dfm#/");
	}

	@Test
	public void aSuccessOnlyClearsTheMarkers() throws Exception {
		DocumentFeatureModel dfm = DfmFactory.eINSTANCE.createDocumentFeatureModel();
		new XMIResourceImpl(URI.createPlatformResourceURI("/p/ok.dfm", true)).getContents().add(dfm);
		IFile file = mock(IFile.class);
		IMarker old = mock(IMarker.class);
		when(file.findMarkers(MARKER, true, IResource.DEPTH_ZERO)).thenReturn(new IMarker[] { old });
		IConstraintStatus fine = status(dfm, IStatus.OK, "fine");
		ValidationEvent event = mock(ValidationEvent.class);
		when(event.getValidationResults()).thenReturn(List.of(fine));

		try (MockedStatic<ResourcesPlugin> plugin = mockStatic(ResourcesPlugin.class)) {
			IWorkspace workspace = mock(IWorkspace.class);
			IWorkspaceRoot root = mock(IWorkspaceRoot.class);
			plugin.when(ResourcesPlugin::getWorkspace).thenReturn(workspace);
			when(workspace.getRoot()).thenReturn(root);
			when(root.getFile(new Path("/p/ok.dfm"))).thenReturn(file);
			new ProblemsReporter().validationOccurred(event);
		}

		verify(old).delete();
		// anyString rules out a marker of any type, not just MARKER.
		verify(file, never()).createMarker(anyString());
	}
}
