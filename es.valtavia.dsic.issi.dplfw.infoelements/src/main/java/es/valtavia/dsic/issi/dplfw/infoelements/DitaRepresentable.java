/*
 * Declares CDO model objects that can produce a W3C DOM document for a given document type.
 */
package es.valtavia.dsic.issi.dplfw.infoelements;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.cdo.CDOObject;
import org.w3c.dom.Document;

public interface DitaRepresentable extends CDOObject
{
	public Document asDita(String docType) throws ParserConfigurationException;
}
