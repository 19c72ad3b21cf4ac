package es.valtavia.dsic.issi.qvt.launcher.internal;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/** The tabs of a QVT launch in the Run Configurations dialog. */
public class QvtLaunchConfigurationTabGroup extends AbstractLaunchConfigurationTabGroup {

	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		// The Invocation tab comes first. CommonTab adds the shared settings every launch type
		// offers.
		setTabs(new ILaunchConfigurationTab[] { new QvtInvocationTab(), new CommonTab() });
	}
}
