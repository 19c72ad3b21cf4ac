/*
 * Checks that the adapter factory labels info elements and returns null for an object of another
 * package, here an Ecore EClass, which its createAdapter refuses.
 */
package es.valtavia.dsic.issi.dplfw.infoelements.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;

import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.junit.jupiter.api.Test;

/**
 * The label providers the document editor asks of the factory (its Content column passes it the
 * workflow's activities too).
 */
class InfoelementsItemProviderAdapterFactoryTest {

	@Test
	void labelsInfoElementsAndLeavesOtherModelsAlone() {
		InfoelementsItemProviderAdapterFactory factory = new InfoelementsItemProviderAdapterFactory();
		TextIE text = InfoelementsFactory.eINSTANCE.createTextIE();
		text.setTitle("Intro");
		IItemLabelProvider provider = (IItemLabelProvider) factory.adapt(text, IItemLabelProvider.class);
		// "Text IE" is the "_UI_TextIE_type" string read through the edit plug-in's resource
		// locator.
		assertEquals("Text IE Intro", provider.getText(text));
		assertNull(factory.adapt(EcoreFactory.eINSTANCE.createEClass(), IItemLabelProvider.class));
	}
}
