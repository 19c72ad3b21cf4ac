// Stand-in for the Kent Modelling Framework (KMF), which no registry serves: the members
// the QVT launcher calls, nothing more.
package uk.ac.kent.cs.kmf.util;

import java.io.OutputStream;
import java.io.PrintStream;

/** Writes each message as a line to a stream. */
public class OutputStreamLog implements ILog {
	private final PrintStream out;

	public OutputStreamLog(OutputStream out) {
		this.out = out instanceof PrintStream ? (PrintStream) out : new PrintStream(out, true);
	}

	public void printMessage(String message) {
		out.println(message);
		out.flush();
	}
}
