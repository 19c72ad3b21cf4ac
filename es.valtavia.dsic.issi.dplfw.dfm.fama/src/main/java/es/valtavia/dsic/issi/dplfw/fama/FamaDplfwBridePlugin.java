package es.valtavia.dsic.issi.dplfw.fama;

import es.us.isa.FAMA.Reasoner.QuestionTrader;

import org.eclipse.core.runtime.Plugin;

/**
 * The plug-in class of the FAMA bridge: it holds the FAMA question trader that the document
 * feature model constraints share.
 */
public class FamaDplfwBridePlugin extends Plugin {

	/** The shared instance. */
	private static FamaDplfwBridePlugin plugin;

	/** The question trader, created on first use. */
	private QuestionTrader questionTrader;

	public FamaDplfwBridePlugin() {
		// getDefault returns the most recently constructed instance, and null before any is
		// constructed.
		plugin = this;
	}

	/**
	 * Returns the shared instance.
	 * 
	 * @return the shared instance
	 */
	public static FamaDplfwBridePlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the FAMA question trader shared by every analysis.
	 * 
	 * @return the question trader
	 */
	public synchronized QuestionTrader getQuestionTrader() {
		// Synchronized, so concurrent first calls still create only one trader.
		if (questionTrader == null) {
			questionTrader = new QuestionTrader();
		}
		return questionTrader;
	}
}
