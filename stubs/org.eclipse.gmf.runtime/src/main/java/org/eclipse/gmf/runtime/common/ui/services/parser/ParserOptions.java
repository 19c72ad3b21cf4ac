// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.common.ui.services.parser;

/** Flags passed to a parser. */
public final class ParserOptions {
	public static final ParserOptions NONE = new ParserOptions(0);

	private final int value;

	private ParserOptions(int value) {
		this.value = value;
	}

	public int intValue() {
		return value;
	}
}
