package es.valtavia.dsic.issi.tipex.infoelements;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.cdo.CDOObject;
import org.w3c.dom.Document;

/**
 * Interface of a class whose instances could be represented by DITA.
 * 
 */
public interface DitaRepresentable extends CDOObject {
	/**
	 * Returns a representation of the object as a DITA document.
	 * @param HRefPrefix prefix to use for HREFs
	 * @return the DITA representation of the object.
	 * @throws ParserConfigurationException in case of problems parsing new XML documents with the configuration specified.
	 */
	public Document asDita(String HRefPrefix) throws ParserConfigurationException;
}
