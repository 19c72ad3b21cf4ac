/*
 * Builds a sample invocation used by the other test classes and checks that it survives XMI
 * serialisation. It also checks that containment decides whether a domain is a target. The sample
 * is transformation t at /p/t.qvt with domains src and tgt. Both domains have namespace prefix
 * ecore, their models are /p/src.xmi and /p/tgt.xmi, and the invocation runs toward tgt.
 * xmiForAnyExtension is public, so other test classes call it before they load or save
 * invocations.
 */
package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation;

import static org.junit.jupiter.api.Assertions.*;

import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class QvtinvocationModelTest {

	@BeforeAll
	public static void xmiForAnyExtension() {
		// The workbench registers XMI under "*" (org.eclipse.emf.ecore.xmi); headless, the test does.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
	}

	public static QvtTransformationInvocation invocation() {
		QvtinvocationFactory f = QvtinvocationFactory.eINSTANCE;
		QvtTransformationInvocation invocation = f.createQvtTransformationInvocation();
		invocation.setName("t");
		invocation.setPath(new Path("/p/t.qvt"));
		for (String name : new String[] { "src", "tgt" }) {
			Domain domain = f.createDomain();
			domain.setName(name);
			domain.setNsPrefix("ecore");
			domain.setModelPath(new Path("/p/" + name + ".xmi"));
			invocation.getDomains().add(domain);
		}
		// The direction is a domain already in the domains list, so after a round trip it must be
		// that same contained object.
		invocation.setDirection(invocation.getDomains().get(1));
		return invocation;
	}

	@Test
	void invocationSurvivesTheXmiRoundTrip() throws Exception {
		String xmi = invocation().toXMI();
		QvtTransformationInvocation loaded = QvtinvocationFactory.eINSTANCE.createQvtTransformationInvocation(xmi);

		assertEquals("t", loaded.getName());
		assertEquals(new Path("/p/t.qvt"), loaded.getPath());
		assertEquals(2, loaded.getDomains().size());
		Domain src = loaded.getDomains().get(0), tgt = loaded.getDomains().get(1);
		assertEquals("ecore", src.getNsPrefix());
		assertEquals(new Path("/p/tgt.xmi"), tgt.getModelPath());
		// The loaded tgt reports the loaded invocation as its container, so containment is rebuilt
		// on load, and isTarget relies on that.
		assertSame(loaded, tgt.getInvocation());
		assertSame(tgt, loaded.getDirection());
		assertTrue(tgt.isTarget());
		assertFalse(src.isTarget());
	}

	@Test
	void aDomainOutsideAnInvocationIsNoTarget() {
		Domain domain = invocation().getDomains().get(1);
		// Removing the domain from the containment list clears its container, so getInvocation
		// gives null and isTarget gives false.
		domain.getInvocation().getDomains().remove(domain);
		assertNull(domain.getInvocation());
		assertFalse(domain.isTarget());
	}
}
