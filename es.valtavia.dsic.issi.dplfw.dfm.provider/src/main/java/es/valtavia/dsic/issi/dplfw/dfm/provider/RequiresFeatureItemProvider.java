/*
 * Adapts RequiresFeature objects for EMF editors in the same way as the excludes provider. It
 * gives one cached, editable descriptor for the candidates reference, a RequiresFeature icon, and
 * a label that spells out the candidate features joined by OR. The descriptors are built on the
 * first getPropertyDescriptors call and reused afterwards. Changes to feature ID 0 reach viewers
 * as label updates, since the label is derived from the candidates. Resources come from
 * DfmEditPlugin.INSTANCE.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;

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

public class RequiresFeatureItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public RequiresFeatureItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The super call allocates the list, so after the first call this branch is skipped and
		// the same descriptors are returned for any object.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addCandidatesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addCandidatesPropertyDescriptor(Object object) {
		// Flags: settable, not multi-line, choices sorted, and no static image, category or filter
		// flags.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_RequiresFeature_candidates_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_RequiresFeature_candidates_feature",
								"_UI_RequiresFeature_type"),
						DfmPackage.Literals.REQUIRES_FEATURE__CANDIDATES,
						true, false, true, null, null, null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/RequiresFeature.png"));
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	@Override
	public String getText(Object object) {
		RequiresFeature requiresFeature = (RequiresFeature)object;
		// Worked case: one candidate with id name x gives the type label followed by [id:x]. The
		// closing bracket is added only at the last index, and with no candidates the brackets are
		// left out entirely.
		if(!requiresFeature.getCandidates().isEmpty()){
			StringBuilder featureNames = new StringBuilder("[");
			for (int i = 0; i < requiresFeature.getCandidates().size(); i++) {
				// A candidate that is not a DocumentFeature throws ClassCastException; size() is
				// re-read on each pass of the loop.
				DocumentFeature d = (DocumentFeature)requiresFeature.getCandidates().get(i);
				featureNames.append("id:");
				featureNames.append(d.getIdName());
				if(i< requiresFeature.getCandidates().size()-1)
					featureNames.append(" OR ");
				else{
					featureNames.append("]");
				}
			}
			return new StringBuilder(String.valueOf(getString("_UI_RequiresFeature_type"))).append(featureNames.toString()).toString();
		}
		else{
			return getString("_UI_RequiresFeature_type");
		}
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// ID 0 refreshes labels only and returns; other IDs reach super.notifyChanged.
		switch (notification.getFeatureID(RequiresFeature.class)) {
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
		// Adds no RequiresFeature-specific child descriptors.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return DfmEditPlugin.INSTANCE;
	}

}
