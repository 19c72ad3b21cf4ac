/*
 * Creates the item providers that give Process, Subprocess and Task objects their labels and icons
 * in viewers. Each provider is built on first request and then shared by every object of that
 * class. Requests pass through adapt, which accepts only the four supported provider interfaces or
 * what WfmAdapterFactory itself accepts. Change notifications go to this factory's listeners and
 * then up to a parent ComposedAdapterFactory when one is set. dispose releases only the providers
 * that were created.
 */
package es.valtavia.dsic.issi.dplfw.wfm.provider;

import es.valtavia.dsic.issi.dplfw.wfm.util.WfmAdapterFactory;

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
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * The factory of the item providers of the wfm activities (Process, Subprocess, Task), one shared
 * provider per class. They give the label and icon of an activity.
 */
public class WfmItemProviderAdapterFactory extends WfmAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {

	/**
	 * Null until setParentAdapterFactory is called; while it is null, this factory is its own
	 * root.
	 */
	protected ComposedAdapterFactory parentAdapterFactory;

	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	/**
	 * The provider interfaces that isFactoryForType accepts in addition to the superclass's types.
	 */
	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	public WfmItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
	}

	protected ProcessItemProvider processItemProvider;

	@Override
	public Adapter createProcessAdapter() {
		// Built on first request. Every Process then gets this same instance, so it holds no
		// per-object state.
		if (processItemProvider == null) {
			processItemProvider = new ProcessItemProvider(this);
		}
		return processItemProvider;
	}

	protected SubprocessItemProvider subprocessItemProvider;

	@Override
	public Adapter createSubprocessAdapter() {
		if (subprocessItemProvider == null) {
			subprocessItemProvider = new SubprocessItemProvider(this);
		}
		return subprocessItemProvider;
	}

	protected TaskItemProvider taskItemProvider;

	@Override
	public Adapter createTaskAdapter() {
		if (taskItemProvider == null) {
			taskItemProvider = new TaskItemProvider(this);
		}
		return taskItemProvider;
	}

	public ComposeableAdapterFactory getRootAdapterFactory() {
		// Walks up the chain of composed parents to the outermost one, or returns this factory
		// when it has no parent.
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// Passes this factory, not the requested type, as the key. The adapter found or attached
		// is therefore the one this factory made, whichever provider interface was asked for.
		return super.adapt(notifier, this);
	}

	/**
	 * Returns the adapter only when it provides the requested type.
	 */
	@Override
	public Object adapt(Object object, Object type) {
		// Example: asked for IItemLabelProvider on a Task, it returns the shared TaskItemProvider,
		// which implements that interface. A Class type the adapter does not implement gives null,
		// and a type that is not a Class passes without that check.
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			if (!(type instanceof Class<?>) || (((Class<?>)type).isInstance(adapter))) {
				return adapter;
			}
		}
		return null;
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	/**
	 * Passes a change on to this factory's listeners and then to the parent factory's.
	 */
	public void fireNotifyChanged(Notification notification) {
		// This factory's own listeners hear the change before the parent's do.
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	/**
	 * Each provider field stays null until its create method runs, so classes that were never
	 * adapted have nothing to dispose.
	 */
	public void dispose() {
		if (processItemProvider != null) processItemProvider.dispose();
		if (subprocessItemProvider != null) subprocessItemProvider.dispose();
		if (taskItemProvider != null) taskItemProvider.dispose();
	}

}
