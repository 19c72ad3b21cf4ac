package es.valtavia.dsic.issi.dplfw.core.model.internal;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import es.valtavia.dsic.issi.dplfw.core.model.IDplFolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.Test;

/**
 * The project stores its folders as the text of their wrappers (joined with commas) and reads
 * them back with project.getFolder; the property page keys its folder roles on new wrappers.
 */
public class DplFolderTest {

	IProject project = mock(IProject.class);

	IFolder folder(String path) {
		IFolder folder = mock(IFolder.class);
		when(folder.getProjectRelativePath()).thenReturn(new Path(path));
		// Reading a stored path back through project.getFolder yields this same mock, just as a
		// real project returns the folder that was stored.
		when(project.getFolder(path)).thenReturn(folder);
		return folder;
	}

	@Test
	void foldersStoredAsTextAreReadBackAsTheSameFolders() {
		IFolder configurations = folder("configurations"), drafts = folder("docs/drafts");
		String stored = StringUtils.join(List.of(new DplFolder(configurations), new DplFolder(drafts)), ",");
		// A wrapper's text is its folder's project-relative path, e.g. "docs/drafts". Joined with
		// commas this gives the stored value.
		assertEquals("configurations,docs/drafts", stored);

		Map<IDplFolder, String> roles = new HashMap<IDplFolder, String>();
		for (String path : StringUtils.split(stored, ","))
			roles.put(new DplFolder(project.getFolder(path)), "Configurations folder");
		// A new wrapper around the same folder finds the entry, so wrappers must be equal and hash
		// alike when they wrap the same folder.
		assertEquals("Configurations folder", roles.get(new DplFolder(drafts)));
		assertEquals(2, roles.size());
		// A folder that was never stored has no role.
		assertNull(roles.get(new DplFolder(folder("model"))));
	}
}
