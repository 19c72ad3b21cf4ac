package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.net.URI;

import org.junit.jupiter.api.Test;

/**
 * The location rule of the register wizard: an empty or unusable location gives no location,
 * which keeps Finish off.
 */
class SetLocationWizardPageTest {

	@Test
	void anEmptyLocationIsRefused() {
		assertNull(SetLocationWizardPage.toLocation(""));
		assertNull(SetLocationWizardPage.toLocation("   "));
	}

	@Test
	void aRelativePathIsRefused() {
		assertNull(SetLocationWizardPage.toLocation("organization"));
	}

	@Test
	void aUriIsTakenAsIsAndAnAbsolutePathAsAFileUri() {
		// Surrounding blanks are trimmed before parsing, so the padded text gives the same URI as
		// the bare one.
		assertEquals(URI.create("tcp://localhost:2036/org"), SetLocationWizardPage.toLocation(" tcp://localhost:2036/org "));
		// The folder name holds a space, which the file URI escapes. The plain absolute path must
		// still map to exactly File.toURI().
		File folder = new File(System.getProperty("java.io.tmpdir"), "org folder");
		assertEquals(folder.toURI(), SetLocationWizardPage.toLocation(folder.getAbsolutePath()));
	}
}
