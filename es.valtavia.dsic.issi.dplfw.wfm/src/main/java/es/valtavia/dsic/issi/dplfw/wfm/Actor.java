/*
 * A named workflow actor with a UUID, both as plain settable attributes.
 */
package es.valtavia.dsic.issi.dplfw.wfm;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;

public interface Actor extends EObject {
	String getName();

	void setName(String value);

	UUID getUuid();

	void setUuid(UUID value);
}
