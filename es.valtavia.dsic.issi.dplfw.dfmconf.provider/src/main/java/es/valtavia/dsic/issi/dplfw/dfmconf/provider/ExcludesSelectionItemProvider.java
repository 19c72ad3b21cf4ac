package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

/**
 * This is the item provider adapter for a {@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ExcludesSelectionItemProvider extends ItemProviderAdapter
    implements IEditingDomainItemProvider,
        IStructuredItemContentProvider,
        ITreeItemContentProvider,
        IItemLabelProvider,
        IItemPropertySource {
    /**
     * This constructs an instance from a factory and a notifier.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ExcludesSelectionItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addCandidatesPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Candidates feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addCandidatesPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
            (createItemPropertyDescriptor
                (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                 getResourceLocator(),
                 getString("_UI_ExcludesSelection_candidates_feature"),
                 getString("_UI_PropertyDescriptor_description", "_UI_ExcludesSelection_candidates_feature", "_UI_ExcludesSelection_type"),
                 DfmconfPackage.Literals.EXCLUDES_SELECTION__CANDIDATES,
                 false,
                 false,
                 true,
                 null,
                 null,
                 null));
    }

    /**
     * This returns the image of the excludes feature from the DFM label provider,
     * or ExcludesSelection.gif when there is no excludes feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    @Override
    public Object getImage(Object object) {
        ExcludesSelection excludesSelection = (ExcludesSelection) object;
        
        
        ExcludesFeature excludesFeature = excludesSelection.getExcludesFeature();
        if (excludesFeature!=null){
        	return DfmconfEditPlugin.getDfmLabelProvider().getImage(excludesFeature);
        }
        
        return overlayImage(object, getResourceLocator().getImage("full/obj16/ExcludesSelection"));
    }

    /**
     * Creation images are composed with the creation overlay.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected boolean shouldComposeCreationImage() {
        return true;
    }

    /**
     * This returns the label text of the excludes feature from the DFM label provider,
     * or the type name when there is no excludes feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    @Override
    public String getText(Object object) {
        ExcludesSelection excludesSelection = (ExcludesSelection) object;
        
        ExcludesFeature excludesFeature = excludesSelection.getExcludesFeature();
            if (excludesFeature!=null){
            	return DfmconfEditPlugin.getDfmLabelProvider().getText(excludesFeature);
            }
        
        return getString("_UI_ExcludesSelection_type");
    }



    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
     * that can be created under this object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceLocator getResourceLocator() {
		return DfmconfEditPlugin.INSTANCE;
	}

}
