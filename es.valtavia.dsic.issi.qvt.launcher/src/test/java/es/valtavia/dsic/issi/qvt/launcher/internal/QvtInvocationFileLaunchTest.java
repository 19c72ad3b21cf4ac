/*
 * Checks that a launch from an invocation file reads that file again when it launches. When the
 * named file is absent, the launch throws and adds no process, even though the configuration still
 * holds an invocation's XMI. The configuration and the launch are dynamic proxies over the Eclipse
 * interfaces: attributes live in a map, and added processes are collected in a list.
 */
package es.valtavia.dsic.issi.qvt.launcher.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationModelTest;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QvtInvocationFileLaunchTest {

	@TempDir
	Path project;

	@Test
	void anInvocationFileDeletedAfterApplyFailsTheLaunchInsteadOfRunningTheStoredCopy() throws Exception {
		QvtinvocationModelTest.xmiForAnyExtension();
		// Maps platform project p to the empty temporary folder, so /p/t.qvtinvocation names a
		// file that was never written.
		EcorePlugin.getPlatformResourceMap().put("p", URI.createFileURI(project.toString() + "/"));
		Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put(QvtInvocationTab.INVOCATION_FILE, "/p/t.qvtinvocation");
		// The stored XMI is a valid invocation, and the assertions show the launch does not fall
		// back to it.
		attributes.put(QvtInvocationTab.INVOCATION_XMI, QvtinvocationModelTest.invocation().toXMI());
		// getWorkingCopy answers the proxy itself, getAttribute answers the map value or the
		// caller's default, setAttribute writes to the map, and any other method returns null.
		ILaunchConfiguration configuration = (ILaunchConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ILaunchConfigurationWorkingCopy.class }, (proxy, method, args) -> switch (method.getName()) {
					case "getWorkingCopy" -> proxy;
					case "getAttribute" -> attributes.getOrDefault(args[0], args[1]);
					case "setAttribute" -> attributes.put((String) args[0], args[1]);
					default -> null;
				});
		List<Object> processes = new ArrayList<Object>();
		// Only addProcess is recorded; every other launch call returns null.
		ILaunch launch = (ILaunch) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ILaunch.class },
				(proxy, method, args) -> method.getName().equals("addProcess") ? processes.add(args[0]) : null);

		CoreException e = assertThrows(CoreException.class,
				() -> new QvtInvocationFileLaunch().launch(configuration, "run", launch, new NullProgressMonitor()));

		assertEquals("The invocation file /p/t.qvtinvocation does not exist", e.getStatus().getMessage());
		// The list stays empty, so the launch fails before any process is added.
		assertTrue(processes.isEmpty());
	}
}
