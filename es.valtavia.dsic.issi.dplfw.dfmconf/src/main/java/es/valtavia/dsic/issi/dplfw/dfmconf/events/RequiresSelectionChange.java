/*
 * Turns changes to a DocumentFeatureSelection's selected attribute into custom notifications aimed
 * at the selections that require it. generateNotifications scans the incoming notifications and,
 * for each SET or UNSET of that attribute, emits one notification per RequiresSelection in the
 * selection's isRequiredBy list. Each emitted notification is targeted at that RequiresSelection's
 * owner selection.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.events;

import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.validation.EMFEventType;
import org.eclipse.emf.validation.service.INotificationGenerator;

public class RequiresSelectionChange implements INotificationGenerator {

	/**
	 * Name passed to EMFEventType.getInstance to obtain the event type of every generated
	 * notification.
	 */
	public static String REQUIRES_SELECTION_CHANGE_EVENT = "es.valtavia.dsic.issi.dplfw.dfmconf.requiresSelectionChange";

	public RequiresSelectionChange() {
	}

	public Collection<Notification> generateNotifications(
			Collection notifications) {

		Collection<Notification> result = new ArrayList<Notification>();
		Iterator<? extends Notification> iter = notifications.iterator();

		while (iter.hasNext()) {
			Notification notification = iter.next();
			Object notifier = notification.getNotifier();
			int eventType = notification.getEventType();
			Object feature = notification.getFeature();

			// Only SET and UNSET of the selected attribute count; other event types, features and
			// notifiers are skipped.
			boolean selectionChanged = eventType == Notification.SET
					|| eventType == Notification.UNSET;
			if (notifier instanceof DocumentFeatureSelection
					&& selectionChanged
					&& feature == DfmconfPackage.eINSTANCE
							.getDocumentFeatureSelection_Selected()) {
				DocumentFeatureSelection selection = (DocumentFeatureSelection) notifier;
				if (selection.getIsRequiredBy() != null
						&& !selection.getIsRequiredBy().isEmpty()) {
					for (RequiresSelection parentRequires : selection
							.getIsRequiredBy()) {
						// The notification carries no feature id and null old and new values, just
						// the owner selection as notifier and the custom event type.
						result.add(new ENotificationImpl(
								(InternalEObject) parentRequires
										.getOwnerSelection(),
								EMFEventType.getInstance(
										REQUIRES_SELECTION_CHANGE_EVENT)
										.toNotificationType(),
								Notification.NO_FEATURE_ID, null, null));
					}
				}

			}
		}
		// Empty when no incoming notification matched or no matched selection had requiring
		// features.
		return result;
	}
}
