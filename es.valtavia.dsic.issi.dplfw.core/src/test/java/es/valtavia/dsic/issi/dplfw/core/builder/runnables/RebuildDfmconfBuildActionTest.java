/*
 * Checks the failure path of the rebuild step using mocks only. The configuration's rebuild throws
 * FeatureModelNotFoundException. The file's problem markers must then be deleted, and one error
 * marker must be created with the rebuild message.
 */
package es.valtavia.dsic.issi.dplfw.core.builder.runnables;

import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.*;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmConfFile;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.junit.jupiter.api.Test;

/**
 * A configuration that cannot be rebuilt is marked with an error, after its old markers are
 * removed, and the build goes on.
 */
public class RebuildDfmconfBuildActionTest {

	@Test
	void aConfigurationThatCannotBeRebuiltGetsAnErrorMarker() throws Exception {
		IFile file = mock(IFile.class);
		IMarker marker = mock(IMarker.class);
		when(file.createMarker(DplfwPlugin.PROBLEM_MARKER_TYPE)).thenReturn(marker);
		IDfmConfFile conf = mock(IDfmConfFile.class);
		when(conf.getFile()).thenReturn(file);
		// any() also matches the null monitor that run passes on below.
		doThrow(new FeatureModelNotFoundException()).when(conf).rebuild(any());

		new RebuildDfmconfBuildAction(conf).run(null);

		// These verifications show what BuildActionUtils does with the file: it deletes problem
		// markers at depth zero, creates a problem marker, and sets the marker's severity and
		// message.
		verify(file).deleteMarkers(DplfwPlugin.PROBLEM_MARKER_TYPE, false, IResource.DEPTH_ZERO);
		verify(marker).setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
		verify(marker).setAttribute(eq(IMarker.MESSAGE), startsWith("The configuration could not be rebuilt"));
	}
}
