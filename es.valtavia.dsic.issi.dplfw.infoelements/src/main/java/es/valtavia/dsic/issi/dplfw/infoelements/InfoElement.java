/*
 * Declares the common metadata carried by information elements stored as CDO objects: UUID, title,
 * authors, creation and insertion dates, description, keywords, language, publisher, subject and
 * variables. Authors, keywords and variables have only EList getters, with no setters.
 */
package es.valtavia.dsic.issi.dplfw.infoelements;

import java.util.Date;
import java.util.UUID;

import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.common.util.EList;

public interface InfoElement extends CDOObject
{
	public UUID getUuid();
	public void setUuid(UUID value);

	public String getTitle();
	public void setTitle(String value);

	public EList<String> getAuthor();

	public Date getDateCreation();
	public void setDateCreation(Date value);

	public Date getDateInsertion();
	public void setDateInsertion(Date value);

	public String getDescription();
	public void setDescription(String value);

	public EList<String> getKeywords();

	/**
	 * Values come from ISO_Language, where NEUTRAL marks language-neutral content.
	 */
	public ISO_Language getLanguage();
	public void setLanguage(ISO_Language value);

	public String getPublisher();
	public void setPublisher(String value);

	public String getSubject();
	public void setSubject(String value);

	public EList<VariableIEContents> getVariables(); 

	public void createUUID();
}
