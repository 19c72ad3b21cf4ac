/*
 * Tests QvtInvocationTab.readInvocation against files in a temporary folder mapped as platform
 * project p. A written invocation reads back with its name and direction. A missing file raises
 * FileNotFoundException with the path in its message. An XMI document holding no invocation raises
 * an IOException. The folder and the mapping are set once and shared by all tests.
 */
package es.valtavia.dsic.issi.qvt.launcher.internal;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationFactory;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationModelTest;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QvtInvocationTabTest {

	@TempDir
	static Path project;

	@BeforeAll
	static void workspaceProject() {
		QvtinvocationModelTest.xmiForAnyExtension();
		// Headless, platform:/resource/p/... is the temporary folder.
		EcorePlugin.getPlatformResourceMap().put("p", URI.createFileURI(project.toString() + "/"));
	}

	@Test
	void theInvocationFileIsReadIntoTheLaunchXmi() throws Exception {
		Files.writeString(project.resolve("t.qvtinvocation"), QvtinvocationModelTest.invocation().toXMI());

		// The file is read and serialised again, and that XMI is then parsed, which checks the
		// whole path from file to launch attribute.
		String xmi = QvtInvocationTab.readInvocation("/p/t.qvtinvocation").toXMI();

		QvtTransformationInvocation launched = QvtinvocationFactory.eINSTANCE.createQvtTransformationInvocation(xmi);
		assertEquals("t", launched.getName());
		assertEquals("tgt", launched.getDirection().getName());
	}

	@Test
	void aMissingFileIsAnError() {
		FileNotFoundException e = assertThrows(FileNotFoundException.class, () -> QvtInvocationTab.readInvocation("/p/none.qvtinvocation"));
		assertEquals("The invocation file /p/none.qvtinvocation does not exist", e.getMessage());
	}

	@Test
	void aFileWithoutInvocationIsAnError() throws Exception {
		Files.writeString(project.resolve("empty.qvtinvocation"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\"/>\n");
		// The document is well-formed XMI with no root objects, so the failure comes from the
		// absent invocation, not from parsing.
		assertThrows(IOException.class, () -> QvtInvocationTab.readInvocation("/p/empty.qvtinvocation"));
	}
}
