package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import es.valtavia.dsic.issi.dplfw.dfmconf.util.DfmconfAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * The factory of the item providers that show a configuration in the viewers and the property
 * sheet; one provider instance per class is shared by all objects of that class.
 *
 * @generated
 */
public class DfmconfItemProviderAdapterFactory extends DfmconfAdapterFactory
		implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {
	protected ComposedAdapterFactory parentAdapterFactory;

	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	public DfmconfItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	protected DocumentFeatureModelConfigurationItemProvider documentFeatureModelConfigurationItemProvider;

	@Override
	public Adapter createDocumentFeatureModelConfigurationAdapter() {
		if (documentFeatureModelConfigurationItemProvider == null) {
			documentFeatureModelConfigurationItemProvider = new DocumentFeatureModelConfigurationItemProvider(this);
		}
		return documentFeatureModelConfigurationItemProvider;
	}

	protected DocumentFeatureSelectionItemProvider documentFeatureSelectionItemProvider;

	@Override
	public Adapter createDocumentFeatureSelectionAdapter() {
		if (documentFeatureSelectionItemProvider == null) {
			documentFeatureSelectionItemProvider = new DocumentFeatureSelectionItemProvider(this);
		}
		return documentFeatureSelectionItemProvider;
	}

	protected RequiresSelectionItemProvider requiresSelectionItemProvider;

	@Override
	public Adapter createRequiresSelectionAdapter() {
		if (requiresSelectionItemProvider == null) {
			requiresSelectionItemProvider = new RequiresSelectionItemProvider(this);
		}
		return requiresSelectionItemProvider;
	}

	protected ExcludesSelectionItemProvider excludesSelectionItemProvider;

	@Override
	public Adapter createExcludesSelectionAdapter() {
		if (excludesSelectionItemProvider == null) {
			excludesSelectionItemProvider = new ExcludesSelectionItemProvider(this);
		}
		return excludesSelectionItemProvider;
	}

	protected VariableAttributeConfigurationItemProvider variableAttributeConfigurationItemProvider;

	@Override
	public Adapter createVariableAttributeConfigurationAdapter() {
		if (variableAttributeConfigurationItemProvider == null) {
			variableAttributeConfigurationItemProvider = new VariableAttributeConfigurationItemProvider(this);
		}
		return variableAttributeConfigurationItemProvider;
	}

	protected CriterionAttributeConfigurationItemProvider criterionAttributeConfigurationItemProvider;

	@Override
	public Adapter createCriterionAttributeConfigurationAdapter() {
		if (criterionAttributeConfigurationItemProvider == null) {
			criterionAttributeConfigurationItemProvider = new CriterionAttributeConfigurationItemProvider(this);
		}
		return criterionAttributeConfigurationItemProvider;
	}

	protected CriterionItemProvider criterionItemProvider;

	@Override
	public Adapter createCriterionAdapter() {
		if (criterionItemProvider == null) {
			criterionItemProvider = new CriterionItemProvider(this);
		}
		return criterionItemProvider;
	}

	protected ReferenceItemProvider referenceItemProvider;

	@Override
	public Adapter createReferenceAdapter() {
		if (referenceItemProvider == null) {
			referenceItemProvider = new ReferenceItemProvider(this);
		}
		return referenceItemProvider;
	}

	@Override
	public ComposeableAdapterFactory getRootAdapterFactory() {
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	@Override
	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		return super.adapt(notifier, this);
	}

	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			if (!(type instanceof Class<?>) || (((Class<?>) type).isInstance(adapter))) {
				return adapter;
			}
		}
		return null;
	}

	@Override
	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	@Override
	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	@Override
	public void fireNotifyChanged(Notification notification) {
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	@Override
	public void dispose() {
		if (documentFeatureModelConfigurationItemProvider != null) documentFeatureModelConfigurationItemProvider.dispose();
		if (documentFeatureSelectionItemProvider != null) documentFeatureSelectionItemProvider.dispose();
		if (requiresSelectionItemProvider != null) requiresSelectionItemProvider.dispose();
		if (excludesSelectionItemProvider != null) excludesSelectionItemProvider.dispose();
		if (variableAttributeConfigurationItemProvider != null) variableAttributeConfigurationItemProvider.dispose();
		if (criterionAttributeConfigurationItemProvider != null) criterionAttributeConfigurationItemProvider.dispose();
		if (criterionItemProvider != null) criterionItemProvider.dispose();
		if (referenceItemProvider != null) referenceItemProvider.dispose();
	}

}
