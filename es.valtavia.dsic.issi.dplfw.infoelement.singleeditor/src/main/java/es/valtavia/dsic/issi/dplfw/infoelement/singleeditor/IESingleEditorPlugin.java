package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in of the info element editor; its preference store keeps the subjects offered by the
 * Metadata page.
 */
public class IESingleEditorPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.infoelement.singleeditor";

	private static IESingleEditorPlugin plugin;

	public IESingleEditorPlugin() {
		// The framework creates one instance per activation; getDefault() returns it.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so getDefault() is null once stopped.
		plugin = null;
		super.stop(context);
	}

	public static IESingleEditorPlugin getDefault() {
		return plugin;
	}
}
