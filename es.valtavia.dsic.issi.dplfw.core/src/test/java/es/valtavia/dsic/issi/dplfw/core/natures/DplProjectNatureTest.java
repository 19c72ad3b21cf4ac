/*
 * Checks configure and deconfigure against a mocked project description whose build spec lives in
 * a field. getBuildSpec reads that field and setBuildSpec replaces it, so the test sees exactly
 * what the nature wrote.
 */
package es.valtavia.dsic.issi.dplfw.core.natures;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.junit.jupiter.api.Test;

/**
 * Adding the DPL nature puts the DPL builder in the build spec once; removing it takes the
 * builder out and leaves the other builders.
 */
public class DplProjectNatureTest {

	IProject project = mock(IProject.class);
	IProjectDescription description = mock(IProjectDescription.class);
	ICommand[] buildSpec = new ICommand[0];

	ICommand command(String builder) {
		ICommand command = mock(ICommand.class);
		when(command.getBuilderName()).thenReturn(builder);
		return command;
	}

	@Test
	void configureAddsTheBuilderAndDeconfigureRemovesIt() throws Exception {
		ICommand other = command("org.example.otherbuilder");
		ICommand dpl = command(DplfwPlugin.BUILDER_ID);
		when(project.getDescription()).thenReturn(description);
		// thenAnswer reads the field at call time, so each call sees the spec that was last set.
		when(description.getBuildSpec()).thenAnswer(i -> buildSpec);
		doAnswer(i -> buildSpec = i.getArgument(0)).when(description).setBuildSpec(any());
		when(description.newCommand()).thenReturn(dpl);
		buildSpec = new ICommand[] { other };
		DplProjectNature nature = new DplProjectNature();
		nature.setProject(project);

		nature.configure();
		assertArrayEquals(new ICommand[] { other, dpl }, buildSpec);
		verify(dpl).setBuilderName(DplfwPlugin.BUILDER_ID);
		// A second configure finds the DPL entry and returns before calling newCommand or
		// setDescription.
		nature.configure();
		assertEquals(2, buildSpec.length);

		nature.deconfigure();
		assertArrayEquals(new ICommand[] { other }, buildSpec);
		// There are two writes, from the first configure and from deconfigure; the repeated
		// configure wrote nothing.
		verify(project, times(2)).setDescription(description, null);
	}
}
