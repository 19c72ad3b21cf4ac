/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.view;

import java.util.List;

public interface CDOQuery {
	CDOQuery setParameter(String name, Object value);

	<T> List<T> getResult();

	/**
	 * @return the first result, or null when there is none
	 */
	<T> T getResultValue(Class<T> type);
}
