package es.valtavia.dsic.issi.dplfw.infoelements;

import org.eclipse.emf.cdo.CDOObject;

/*
 *  INFOELEMENTS METAMODEL - IMAGE INFORMATION ELEMENT INTERFACE
 */
public interface ImageIEContents extends CDOObject
{
	/**
	 * Raw image bytes stored apart from the image metadata.
	 */
	public byte[] getContents ();
	public void setContents (byte[] contents);
}
