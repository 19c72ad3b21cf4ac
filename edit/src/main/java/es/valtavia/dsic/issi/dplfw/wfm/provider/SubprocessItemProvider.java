/*
 * Gives a Subprocess its own icon and label. It overrides both getImage and getText, so from
 * ProcessItemProvider it keeps only the change handling inherited from ActivityItemProvider.
 */
package es.valtavia.dsic.issi.dplfw.wfm.provider;

import org.eclipse.emf.common.notify.AdapterFactory;

/**
 * The item provider of a {@link es.valtavia.dsic.issi.dplfw.wfm.Subprocess}.
 */
public class SubprocessItemProvider extends ProcessItemProvider {

	public SubprocessItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public Object getImage(Object object) {
		// Without this override a Subprocess would show the Process icon it inherits.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Subprocess"));
	}

	@Override
	public String getText(Object object) {
		return getText(object, "_UI_Subprocess_type");
	}

}
