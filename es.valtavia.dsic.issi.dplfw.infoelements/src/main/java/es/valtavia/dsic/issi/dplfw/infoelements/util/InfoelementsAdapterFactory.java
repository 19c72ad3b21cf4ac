package es.valtavia.dsic.issi.dplfw.infoelements.util;

import es.valtavia.dsic.issi.dplfw.infoelements.DitaRepresentable;
import es.valtavia.dsic.issi.dplfw.infoelements.ImageIE;
import es.valtavia.dsic.issi.dplfw.infoelements.ImageIEContents;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.LinkIE;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationIE;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage
 * @generated
 */
public class InfoelementsAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static InfoelementsPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InfoelementsAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = InfoelementsPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(final Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InfoelementsSwitch<Adapter> modelSwitch =
		new InfoelementsSwitch<Adapter>() {
			@Override
			public Adapter caseInfoElement(InfoElement object) {
				return createInfoElementAdapter();
			}
			@Override
			public Adapter caseTextIE(TextIE object) {
				return createTextIEAdapter();
			}
			@Override
			public Adapter caseImageIE(ImageIE object) {
				return createImageIEAdapter();
			}
			@Override
			public Adapter caseLinkIE(LinkIE object) {
				return createLinkIEAdapter();
			}
			@Override
			public Adapter caseDitaRepresentable(DitaRepresentable object) {
				return createDitaRepresentableAdapter();
			}
			@Override
			public Adapter caseImageIEContents(ImageIEContents object) {
				return createImageIEContentsAdapter();
			}
			@Override
			public Adapter caseLocationIE(LocationIE object) {
				return createLocationIEAdapter();
			}
			@Override
			public Adapter caseLocationMapPreviewIE(LocationMapPreviewIE object) {
				return createLocationMapPreviewIEAdapter();
			}
			@Override
			public Adapter caseVariableIEContents(VariableIEContents object) {
				return createVariableIEContentsAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(final Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.infoelements.InfoElement <em>Info Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.InfoElement
	 * @generated
	 */
	public Adapter createInfoElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.infoelements.TextIE <em>Text IE</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.TextIE
	 * @generated
	 */
	public Adapter createTextIEAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.infoelements.ImageIE <em>Image IE</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.ImageIE
	 * @generated
	 */
	public Adapter createImageIEAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.infoelements.LinkIE <em>Link IE</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.LinkIE
	 * @generated
	 */
	public Adapter createLinkIEAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.infoelements.DitaRepresentable <em>Dita Representable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.DitaRepresentable
	 * @generated
	 */
	public Adapter createDitaRepresentableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.infoelements.ImageIEContents <em>Image IE Contents</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.ImageIEContents
	 * @generated
	 */
	public Adapter createImageIEContentsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.infoelements.LocationIE <em>Location IE</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.LocationIE
	 * @generated
	 */
	public Adapter createLocationIEAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE <em>Location Map Preview IE</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE
	 * @generated
	 */
	public Adapter createLocationMapPreviewIEAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents <em>Variable IE Contents</em>}'.
	 * This default implementation returns null.
	 * @generated
	 */
	public Adapter createVariableIEContentsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
