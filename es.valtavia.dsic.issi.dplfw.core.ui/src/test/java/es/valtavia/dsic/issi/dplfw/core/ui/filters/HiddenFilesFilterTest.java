/*
 * Checks the pair of filters used for the DPL property page: an element is shown only when both
 * FoldersFilter and HiddenFilesFilter select it. The resources are Mockito mocks whose getName
 * answers the given name.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.filters;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.ViewerFilter;
import org.junit.jupiter.api.Test;

/**
 * The DPL property page lists the project's folders that do not start with a dot.
 */
public class HiddenFilesFilterTest {

	<T extends IResource> T resource(Class<T> type, String name) {
		T resource = mock(type);
		when(resource.getName()).thenReturn(name);
		return resource;
	}

	boolean shown(Object element) {
		// Applies the two filters in order, and the first rejection hides the element. The viewer
		// and the parent element are passed as null.
		for (ViewerFilter filter : new ViewerFilter[] { new FoldersFilter(), new HiddenFilesFilter() })
			if (!filter.select(null, null, element))
				return false;
		return true;
	}

	@Test
	void thePropertyPageShowsOnlyTheVisibleFolders() {
		assertTrue(shown(resource(IFolder.class, "configurations")));
		// A folder whose name starts with a dot is hidden.
		assertFalse(shown(resource(IFolder.class, ".settings")));
		// "model.dfm" has no leading dot, so this case rests on FoldersFilter rejecting a file.
		assertFalse(shown(resource(IFile.class, "model.dfm")));
		// A plain string is not an IResource, so HiddenFilesFilter keeps it.
		assertTrue(new HiddenFilesFilter().select(null, null, "not a resource"));
	}
}
