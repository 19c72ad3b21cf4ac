package es.valtavia.dsic.issi.tipex.infoelements;

import java.util.Date;
import java.util.UUID;

import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.common.util.EList;

/**
 * Types of objects that are used as nodes of the information graph, that is, those objects that can be
 * part of the information fragments structure.
 * 
 */
public interface InfoElement extends CDOObject {
	
	/**
	 * Gets the unique identifier of the info element
	 * @return the UUID that identifies this InfoElement
	 */
	UUID getUuid();
	
	/**
	 * Sets the unique identifier of the info element
	 * @param value
	 */
	void setUuid(UUID value);
	
	/**
	 * Gets the IE title
	 * @return the title of the InfoElement
	 */
	String getTitle();
	
	/**
	 * Sets the IE title
	 * @param value
	 */
	void setTitle(String value);
	
	/**
	 * Returns the authors list
	 * @return the authors list
	 */
	EList<String> getAuthor();
	
	/**
	 * Gets the date when the IE was created
	 * @return the date when the IE was created
	 */
	Date getDateCreation();
	
	/**
	 * Sets the date when the IE was created
	 * @param value
	 */
	void setDateCreation(Date value);
	
	/**
	 * Gets the date when the IE was inserted
	 * @return the date when the IE was inserted
	 */
	Date getDateInsertion();
	
	/**
	 * Sets the date when the IE was inserted
	 * @param value
	 */
	void setDateInsertion(Date value);
	
	/**
	 * Gets the info element description
	 * @return the info element description
	 */
	String getDescription();
	
	/**
	 * Sets the info element description
	 * @param value
	 */
	void setDescription(String value);
	
	/**
	 * Returns the list of keywords
	 * @return the list of keywords
	 */
	EList<String> getKeywords();
	
	/**
	 * Gets the language code
	 * @return the language code
	 */
	String getLanguage();
	
	/**
	 * Sets the language code
	 * @param value
	 */
	void setLanguage(String value);
	
	/**
	 * Gets the publisher's name
	 * @return the publisher's name
	 */
	String getPublisher();
	
	/**
	 * Sets the publisher's name
	 * @param value 
	 */
	void setPublisher(String value);
	
	/**
	 * Gets the subject's information
	 * @return the subject's information
	 */
	String getSubject();
	
	/**
	 * Sets the subject's information
	 * @param value 
	 */
	void setSubject(String value);
	
	/**
	 * Generates a new UUID for the info element
	 */
	void createUUID();
}
