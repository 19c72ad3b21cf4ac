package es.valtavia.dsic.issi.dplfw.core.ui.wizards;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * The DFM name page of the New DPL Project wizard takes only names ending in ".dfm".
 */
public class DfmModelNameWizardPageTest {

	/** A mock text field; loading SWT needs the GTK libraries the workbench runs on. */
	static Text text() {
		// Mocking Text loads SWT, which can fail with an Error rather than an Exception, so
		// Throwable is caught. Aborting skips the test instead of failing it.
		try {
			return mock(Text.class);
		} catch (Throwable e) {
			Assumptions.abort("SWT cannot be loaded here: " + e);
			// Unreachable, because abort always throws.
			return null;
		}
	}

	boolean accepts(String name) {
		DfmModelNameWizardPage page = new DfmModelNameWizardPage("p");
		Event event = new Event();
		event.widget = text();
		when(((Text) event.widget).getText()).thenReturn(name);
		page.modifyText(new ModifyEvent(event));
		// The page is complete exactly when it shows no error message.
		assertEquals(page.isPageComplete(), page.getErrorMessage() == null);
		return page.isPageComplete();
	}

	@Test
	void theModelNameMustEndWithDotDfm() {
		assertTrue(accepts("MyModel.dfm"));
		// "Mydfm" has no dot, so ending in "dfm" alone is not enough.
		assertFalse(accepts("Mydfm"));
		assertFalse(accepts(""));
		assertFalse(accepts("MyModel.dfmconf"));
	}
}
