/*
 * Checks that ProblemsReporter.validationOccurred rewrites only matching markers on a mocked
 * workspace file. The file already holds three markers: one with the annex selection's URI and the
 * "requires" id, one with another URI, and one with the same URI but the "excludes" id. Each test
 * reports one "requires" status for the annex. Only the marker that matches both URI and
 * constraint id may be deleted. A new marker is expected only when the status is not OK.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.validation;

import static org.mockito.Mockito.*;

import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.ValidationEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.Answers;
import org.mockito.MockedStatic;

/**
 * The configuration problems reporter replaces only the markers of the same object and
 * constraint, so the markers of other selections and constraints stay.
 */
public class ProblemsReporterTest {

	/**
	 * The findMarkers and createMarker stubs answer only this marker type, with subtypes included
	 * and depth zero.
	 */
	static final String MARKER = "org.eclipse.emf.validation.problem";

	DocumentFeatureSelection annex = DfmconfFactory.eINSTANCE.createDocumentFeatureSelection();
	IFile file = mock(IFile.class);
	/**
	 * The mock named created is what createMarker returns, so its setAttribute calls show what the
	 * reporter writes into the new marker.
	 */
	IMarker same = marker(), otherObject = marker(), otherConstraint = marker(), created = mock(IMarker.class);
	String annexUri;

	IMarker marker() {
		return mock(IMarker.class);
	}

	@BeforeEach
	public void setUp() throws Exception {
		DocumentFeatureModelConfiguration conf = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		conf.getTopFeaturesSelection().add(annex);
		conf.getTopFeaturesSelection().add(DfmconfFactory.eINSTANCE.createDocumentFeatureSelection());
		// Putting the configuration in a resource with a platform URI gives the annex a
		// resource-based URI, which the reporter is expected to turn into the workspace path
		// stubbed below.
		new XMIResourceImpl(URI.createPlatformResourceURI("/p/report.dfmconf", true)).getContents().add(conf);
		annexUri = EcoreUtil.getURI(annex).toString();
		when(same.getAttribute("uri")).thenReturn(annexUri);
		when(same.getAttribute("sourceId")).thenReturn("requires");
		// Appending "x" gives a URI that differs from the annex's, so this marker stands for
		// another object under the same constraint.
		when(otherObject.getAttribute("uri")).thenReturn(annexUri + "x");
		when(otherObject.getAttribute("sourceId")).thenReturn("requires");
		when(otherConstraint.getAttribute("uri")).thenReturn(annexUri);
		when(otherConstraint.getAttribute("sourceId")).thenReturn("excludes");
		when(file.findMarkers(MARKER, true, 0)).thenReturn(new IMarker[] { same, otherObject, otherConstraint });
		when(file.createMarker(MARKER)).thenReturn(created);
	}

	void report(int severity) {
		// Deep stubs let the constraint id be stubbed through the whole
		// getConstraint().getDescriptor().getId() chain.
		IConstraintStatus status = mock(IConstraintStatus.class, Answers.RETURNS_DEEP_STUBS);
		when(status.getTarget()).thenReturn(annex);
		when(status.getSeverity()).thenReturn(severity);
		// Kept consistent with the severity, so OK means both isOK() true and severity IStatus.OK.
		when(status.isOK()).thenReturn(severity == IStatus.OK);
		when(status.getMessage()).thenReturn("\"Tables\" is required by \"Annex\"");
		when(status.getConstraint().getDescriptor().getId()).thenReturn("requires");
		ValidationEvent event = mock(ValidationEvent.class);
		when(event.getValidationResults()).thenReturn(List.of(status));
		// The static mock of ResourcesPlugin is active only inside this block, so
		// validationOccurred must run here to reach the mocked workspace.
		try (MockedStatic<ResourcesPlugin> plugin = mockStatic(ResourcesPlugin.class)) {
			IWorkspace workspace = mock(IWorkspace.class);
			IWorkspaceRoot root = mock(IWorkspaceRoot.class);
			plugin.when(ResourcesPlugin::getWorkspace).thenReturn(workspace);
			when(workspace.getRoot()).thenReturn(root);
			// Path compares by value, so this stub matches any equal Path the reporter builds.
			when(root.getFile(new Path("/p/report.dfmconf"))).thenReturn(file);
			new ProblemsReporter().validationOccurred(event);
		}
	}

	@Test
	public void anUnmetRequirementReplacesItsOwnMarkerOnly() throws Exception {
		report(IStatus.WARNING);
		verify(same).delete();
		verify(otherObject, never()).delete();
		verify(otherConstraint, never()).delete();
		// A WARNING status becomes IMarker.SEVERITY_WARNING, and the new marker stores the same
		// uri and sourceId that later reports match on.
		verify(created).setAttribute("severity", IMarker.SEVERITY_WARNING);
		verify(created).setAttribute("uri", annexUri);
		verify(created).setAttribute("sourceId", "requires");
	}

	@Test
	public void aMetRequirementOnlyRemovesItsMarker() throws Exception {
		report(IStatus.OK);
		verify(same).delete();
		verify(otherConstraint, never()).delete();
		// An OK status deletes the stale marker and creates none.
		verify(file, never()).createMarker(anyString());
	}
}
