package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEContentProvider;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEDisplayViewer;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;

/**
 * Keeps the providers and the input of a viewer. The input's info element (through the content
 * provider, an {@link IIEContentProvider}) is watched, with the objects it contains, so that the
 * viewer refreshes on every change of it; subclasses show it in refresh().
 */
public abstract class InfoElementAbstractDisplayViewer implements IIEDisplayViewer {

	private IContentProvider contentProvider;
	private IBaseLabelProvider labelProvider;
	private Object input;

	/**
	 * An EContentAdapter also attaches itself to contained objects. super.notifyChanged must run
	 * first so it keeps following objects that are added or removed. Touch notifications change no
	 * value and are ignored.
	 */
	private final EContentAdapter changeListener = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			final Control control = getControl();
			if (!notification.isTouch() && control != null && !control.isDisposed()) {
				// The refresh is posted to the UI thread. The control may be disposed before the
				// refresh runs, so the disposal check is repeated there.
				control.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (!control.isDisposed()) {
							refresh();
						}
					}
				});
			}
		}
	};

	/**
	 * Shows the input and follows its changes until another input is set or the control is
	 * disposed.
	 */
	@Override
	public void setInput(Object input) {
		if (this.input != null) {
			// The adapter comes off the old element before the input is replaced, because
			// getElement reads the current input.
			getElement().eAdapters().remove(changeListener);
		} else if (input != null) {
			// Disposing the control sets the input to null, which detaches the adapter from the
			// element.
			getControl().addListener(SWT.Dispose, event -> setInput(null));
		}
		this.input = input;
		if (input != null) {
			getElement().eAdapters().add(changeListener);
			refresh();
		}
	}

	/**
	 * @return the info element the input stands for
	 */
	protected InfoElement getElement() {
		// The content provider must be an IIEContentProvider and must be set before the input.
		return ((IIEContentProvider) contentProvider).getElement(input);
	}

	@Override
	public void setContentProvider(IContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	@Override
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}

	public IBaseLabelProvider getLabelProvider() {
		return labelProvider;
	}
}
