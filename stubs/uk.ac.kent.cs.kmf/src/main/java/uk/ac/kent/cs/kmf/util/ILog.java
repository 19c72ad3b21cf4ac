// Stand-in for the Kent Modelling Framework (KMF), which no registry serves: the members
// the QVT launcher calls, nothing more.
package uk.ac.kent.cs.kmf.util;

/** A message sink of the QVT and OCL tools. */
public interface ILog {
	void printMessage(String message);
}
