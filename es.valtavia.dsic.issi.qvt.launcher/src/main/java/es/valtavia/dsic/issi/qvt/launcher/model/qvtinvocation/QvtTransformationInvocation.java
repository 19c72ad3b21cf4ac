package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation;

import java.io.IOException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** 
 * @model
 */
public interface QvtTransformationInvocation extends EObject {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage#getQvtTransformationInvocation_Name()
	 * @model
	 */
	public String getName();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getName <em>Name</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	public void setName(String value);

	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Path</em>' attribute.
	 * @see #setPath(IPath)
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage#getQvtTransformationInvocation_Path()
	 * @model dataType="es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.IPath"
	 */
	public IPath getPath();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getPath <em>Path</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Path</em>' attribute.
	 * @see #getPath()
	 */
	public void setPath(IPath value);

	/**
	 * Returns the value of the '<em><b>Domains</b></em>' containment reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getInvocation <em>Invocation</em>}'.
	 * 
	 * @return the value of the '<em>Domains</em>' containment reference list.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage#getQvtTransformationInvocation_Domains()
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getInvocation
	 * @model type="es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain" opposite="invocation" containment="true" required="true"
	 */
	public EList<Domain> getDomains();

	/**
	 * Returns the value of the '<em><b>Direction</b></em>' reference.
	 * 
	 * @return the value of the '<em>Direction</em>' reference.
	 * @see #setDirection(Domain)
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage#getQvtTransformationInvocation_Direction()
	 * @model required="true"
	 */
	public Domain getDirection();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getDirection <em>Direction</em>}' reference.
	 * 
	 * @param value the new value of the '<em>Direction</em>' reference.
	 * @see #getDirection()
	 */
	public void setDirection(Domain value);

	/**
	 * @model required="true"
	 */
	public String toXMI() throws IOException;

} // QvtTransformationInvocation
