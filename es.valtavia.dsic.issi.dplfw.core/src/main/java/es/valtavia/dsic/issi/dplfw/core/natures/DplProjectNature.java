/*
 * Keeps the DPL builder matched to the nature. The workspace calls setProject, then configure when
 * the nature is added or deconfigure when it is removed. Both methods work on a copy of the build
 * spec and write the description back only when the builder list actually changed.
 */
package es.valtavia.dsic.issi.dplfw.core.natures;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The DPL project nature (DplfwPlugin.NATURE_ID): adding it puts the DPL builder in the
 * project's build spec, removing it takes the builder out.
 */
public class DplProjectNature implements IProjectNature {

	private IProject project;

	public void configure() throws CoreException {
		IProjectDescription description = project.getDescription();
		// Copied into an ArrayList because Arrays.asList is fixed-size, and the spec must grow
		// here or shrink below.
		List<ICommand> commands = new ArrayList<ICommand>(Arrays.asList(description.getBuildSpec()));
		for (ICommand command : commands) {
			// An existing DPL entry ends configure early, so adding the nature twice still leaves
			// a single builder.
			if (DplfwPlugin.BUILDER_ID.equals(command.getBuilderName()))
				return;
		}
		ICommand command = description.newCommand();
		command.setBuilderName(DplfwPlugin.BUILDER_ID);
		commands.add(command);
		description.setBuildSpec(commands.toArray(new ICommand[commands.size()]));
		project.setDescription(description, null);
	}

	public void deconfigure() throws CoreException {
		IProjectDescription description = project.getDescription();
		List<ICommand> commands = new ArrayList<ICommand>(Arrays.asList(description.getBuildSpec()));
		// removeIf drops every DPL entry, duplicates included, and returns whether it found any;
		// nothing is written when none was found.
		if (commands.removeIf(command -> DplfwPlugin.BUILDER_ID.equals(command.getBuilderName()))) {
			description.setBuildSpec(commands.toArray(new ICommand[commands.size()]));
			project.setDescription(description, null);
		}
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}
}
