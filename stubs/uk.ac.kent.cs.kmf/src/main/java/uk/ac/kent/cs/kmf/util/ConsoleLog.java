// Stand-in for the Kent Modelling Framework (KMF), which no registry serves: the members
// the QVT launcher calls, nothing more.
package uk.ac.kent.cs.kmf.util;

/** Writes messages to the standard output. */
public class ConsoleLog extends OutputStreamLog {
	public ConsoleLog() {
		super(System.out);
	}
}
