/*
 * Adapts ExcludesFeature model objects for EMF editors. It supplies one editable property
 * descriptor for the candidates reference, an icon, a label listing the candidate features, and
 * viewer notifications when the object changes. The descriptors are built on the first request and
 * cached in the inherited list. Since the label depends on the candidates, changes to feature ID 0
 * become label-only refreshes. Strings and images come from DfmEditPlugin.INSTANCE through
 * getResourceLocator.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;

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
import org.eclipse.emf.edit.provider.ViewerNotification;

public class ExcludesFeatureItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public ExcludesFeatureItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The inherited call creates the list when it is null, so this block runs only on the
		// first request; later calls return the cached descriptors even if a different object is
		// passed.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addCandidatesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addCandidatesPropertyDescriptor(Object object) {
		// Candidates are settable and single-line, with sorted choices and no fixed image,
		// category or filter flags; the root adapter factory is used so values are handled by the
		// whole composed factory.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ExcludesFeature_candidates_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_ExcludesFeature_candidates_feature",
								"_UI_ExcludesFeature_type"),
						DfmPackage.Literals.EXCLUDES_FEATURE__CANDIDATES,
						true, false, true, null, null, null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/ExcludesFeature.png"));
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	@Override
	public String getText(Object object) {
		ExcludesFeature excludesFeature = (ExcludesFeature)object;
		// Example: candidates with id names a and b give the type label followed by [id:a OR
		// id:b], with no space before the bracket; an empty list gives only the type label.
		if(!excludesFeature.getCandidates().isEmpty()){
			StringBuilder featureNames = new StringBuilder("[");
			for (int i = 0; i < excludesFeature.getCandidates().size(); i++) {
				// Each candidate must be a DocumentFeature or the cast throws ClassCastException;
				// a null id name is appended as "null".
				DocumentFeature d = (DocumentFeature)excludesFeature.getCandidates().get(i);
				featureNames.append("id:");
				featureNames.append(d.getIdName());
				if(i< excludesFeature.getCandidates().size()-1)
					featureNames.append(" OR ");
				else{
					featureNames.append("]");
				}
			}
			
			return  new StringBuilder(String.valueOf(getString("_UI_ExcludesFeature_type"))).append(featureNames.toString()).toString();
		}
		else{
			return getString("_UI_ExcludesFeature_type");
		}
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature ID 0 sends a label update without a content refresh and returns early; other IDs
		// go to the inherited handling.
		switch (notification.getFeatureID(ExcludesFeature.class)) {
		case 0:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// Nothing is added here, so no child creation options are offered beyond the inherited
		// ones.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return DfmEditPlugin.INSTANCE;
	}

}
