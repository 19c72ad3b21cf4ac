package es.valtavia.dsic.issi.dplfw.dfmconf.util;

import es.valtavia.dsic.issi.dplfw.dfmconf.AttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.Criterion;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.Reference;
import es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage
 * @generated
 */
public class DfmconfAdapterFactory extends AdapterFactoryImpl
{
  /**
   * The cached model package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static DfmconfPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public DfmconfAdapterFactory()
  {
    if (modelPackage == null)
    {
      modelPackage = DfmconfPackage.eINSTANCE;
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
  @Override
  public boolean isFactoryForType(Object object)
  {
    if (object == modelPackage)
    {
      return true;
    }
    if (object instanceof EObject)
    {
      if (((EObject)object).eClass().getEPackage() == modelPackage)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected DfmconfSwitch<Adapter> modelSwitch =
    new DfmconfSwitch<Adapter>()
    {
      @Override
      public Adapter caseDocumentFeatureModelConfiguration(DocumentFeatureModelConfiguration object)
      {
        return createDocumentFeatureModelConfigurationAdapter();
      }
      @Override
      public Adapter caseDocumentFeatureSelection(DocumentFeatureSelection object)
      {
        return createDocumentFeatureSelectionAdapter();
      }
      @Override
      public Adapter caseRequiresSelection(RequiresSelection object)
      {
        return createRequiresSelectionAdapter();
      }
      @Override
      public Adapter caseExcludesSelection(ExcludesSelection object)
      {
        return createExcludesSelectionAdapter();
      }
      @Override
      public Adapter caseAttributeConfiguration(AttributeConfiguration object)
      {
        return createAttributeConfigurationAdapter();
      }
      @Override
      public Adapter caseVariableAttributeConfiguration(VariableAttributeConfiguration object)
      {
        return createVariableAttributeConfigurationAdapter();
      }
      @Override
      public Adapter caseCriterionAttributeConfiguration(CriterionAttributeConfiguration object)
      {
        return createCriterionAttributeConfigurationAdapter();
      }
      @Override
      public Adapter caseCriterion(Criterion object)
      {
        return createCriterionAdapter();
      }
      @Override
      public Adapter caseReference(Reference object)
      {
        return createReferenceAdapter();
      }
      @Override
      public Adapter defaultCase(EObject object)
      {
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
  @Override
  public Adapter createAdapter(Notifier target)
  {
    return modelSwitch.doSwitch((EObject)target);
  }


  /**
   * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration <em>Document Feature Model Configuration</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration
   * @generated
   */
  public Adapter createDocumentFeatureModelConfigurationAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection <em>Document Feature Selection</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection
   * @generated
   */
  public Adapter createDocumentFeatureSelectionAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection <em>Requires Selection</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection
   * @generated
   */
  public Adapter createRequiresSelectionAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection <em>Excludes Selection</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection
   * @generated
   */
  public Adapter createExcludesSelectionAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.AttributeConfiguration <em>Attribute Configuration</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see es.valtavia.dsic.issi.dplfw.dfmconf.AttributeConfiguration
   * @generated
   */
  public Adapter createAttributeConfigurationAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration <em>Variable Attribute Configuration</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration
   * @generated
   */
  public Adapter createVariableAttributeConfigurationAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration <em>Criterion Attribute Configuration</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration
   * @generated
   */
  public Adapter createCriterionAttributeConfigurationAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.Criterion <em>Criterion</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see es.valtavia.dsic.issi.dplfw.dfmconf.Criterion
   * @generated
   */
  public Adapter createCriterionAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.Reference <em>Reference</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see es.valtavia.dsic.issi.dplfw.dfmconf.Reference
   * @generated
   */
  public Adapter createReferenceAdapter()
  {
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
  public Adapter createEObjectAdapter()
  {
    return null;
  }

} //DfmconfAdapterFactory
