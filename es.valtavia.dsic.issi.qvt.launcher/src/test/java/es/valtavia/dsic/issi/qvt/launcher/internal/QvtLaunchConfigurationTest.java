/*
 * Checks that launching a configuration that stores no invocation XMI returns without adding any
 * process to the launch.
 */
package es.valtavia.dsic.issi.qvt.launcher.internal;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationModelTest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.junit.jupiter.api.Test;

class QvtLaunchConfigurationTest {

	@Test
	void aConfigurationWithoutInvocationStartsNoProcess() throws Exception {
		QvtinvocationModelTest.xmiForAnyExtension();
		List<Object> processes = new ArrayList<Object>();
		ILaunch launch = (ILaunch) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ILaunch.class },
				(proxy, method, args) -> method.getName().equals("addProcess") ? processes.add(args[0]) : null);
		// getAttribute(name, default) answers the default: the configuration holds no invocation_xmi.
		ILaunchConfiguration configuration = (ILaunchConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ILaunchConfiguration.class }, (proxy, method, args) -> args[1]);

		// The launch must return normally, because any exception would fail the test.
		new QvtLaunchConfiguration().launch(configuration, "run", launch, new NullProgressMonitor());

		// An empty list means addProcess was never called on the proxy launch.
		assertTrue(processes.isEmpty());
	}
}
