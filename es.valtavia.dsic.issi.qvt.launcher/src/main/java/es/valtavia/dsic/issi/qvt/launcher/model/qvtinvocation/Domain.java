package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EObject;

/** 
 * @model
 */
public interface Domain extends EObject {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage#getDomain_Name()
	 * @model
	 */
	public String getName();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getName <em>Name</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	public void setName(String value);

	/**
	 * Returns the value of the '<em><b>Ns Prefix</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Ns Prefix</em>' attribute.
	 * @see #setNsPrefix(String)
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage#getDomain_NsPrefix()
	 * @model
	 */
	public String getNsPrefix();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getNsPrefix <em>Ns Prefix</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Ns Prefix</em>' attribute.
	 * @see #getNsPrefix()
	 */
	public void setNsPrefix(String value);

	/**
	 * Returns the value of the '<em><b>Model Path</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Model Path</em>' attribute.
	 * @see #setModelPath(IPath)
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage#getDomain_ModelPath()
	 * @model dataType="es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.IPath"
	 */
	public IPath getModelPath();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getModelPath <em>Model Path</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Model Path</em>' attribute.
	 * @see #getModelPath()
	 */
	public void setModelPath(IPath value);

	/**
	 * Returns the value of the '<em><b>Invocation</b></em>' container reference.
	 * 
	 * @return the value of the '<em>Invocation</em>' container reference.
	 * @see #setInvocation(QvtTransformationInvocation)
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage#getDomain_Invocation()
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getDomains
	 * @model opposite="domains" transient="false"
	 */
	public QvtTransformationInvocation getInvocation();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getInvocation <em>Invocation</em>}' container reference.
	 * 
	 * @param value the new value of the '<em>Invocation</em>' container reference.
	 * @see #getInvocation()
	 */
	public void setInvocation(QvtTransformationInvocation value);

	/**
	 * @model required="true"
	 */
	public boolean isTarget();

} // Domain
