/*
 * Exercises the real EMF load and save paths of DfmFile and DfmConfFile against files in a JUnit
 * temporary folder. Mocked IFiles supply only the full path and the workspace. EMF's platform
 * resource map sends platform:/resource/demo/... to the temporary folder, so getURI, load and save
 * touch real files. One test follows a configuration from creation, through a user edit and a DFM
 * change, to a rebuild. The other checks that an empty .dfmconf yields no DFM.
 */
package es.valtavia.dsic.issi.dplfw.core.model.internal;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The .dfm and .dfmconf files of a project "demo" kept in a temporary folder (platform:/resource/demo
 * mapped onto it): a new empty DFM, a configuration made from it, and the rebuild the builder
 * runs after the DFM changed.
 */
public class DfmConfFileTest {

	@TempDir
	File dir;

	/**
	 * Deep stubs let workspace.getRoot().getFile(...) be stubbed in one call; getDfmFile uses that
	 * call to turn the stored URI back into an IFile.
	 */
	IWorkspace workspace = mock(IWorkspace.class, RETURNS_DEEP_STUBS);

	/** A mock workspace file at this full path; the workspace root hands it out too. */
	IFile file(String fullPath) {
		IFile file = mock(IFile.class);
		when(file.getFullPath()).thenReturn(new Path(fullPath));
		when(file.getWorkspace()).thenReturn(workspace);
		// Registering the same mock here makes conf.getDfmFile() wrap this very object, so
		// equality with dfmFile holds.
		when(workspace.getRoot().getFile(new Path(fullPath))).thenReturn(file);
		return file;
	}

	@BeforeEach
	void setUp() {
		// Maps every extension to XMI so that .dfm and .dfmconf files load and save without the
		// plugins' own registrations.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		// Accessing eINSTANCE initializes the dfmconf package and registers it, so saved
		// configurations can be read back.
		DfmconfPackage.eINSTANCE.eClass();
		new File(dir, "model").mkdirs();
		new File(dir, "configurations").mkdirs();
		// The trailing slash makes platform:/resource/demo/model/MyModel.dfm resolve to
		// dir/model/MyModel.dfm.
		EcorePlugin.getPlatformResourceMap().put("demo", URI.createFileURI(dir.getAbsolutePath() + "/"));
	}

	static ContentDocumentFeature feature(DocumentFeatureModel dfm, String name, FeatureType type) {
		ContentDocumentFeature feature = DfmFactory.eINSTANCE.createContentDocumentFeature();
		feature.setIdName(name);
		feature.setVisibleName(name);
		feature.setType(type);
		dfm.getFeatures().add(feature);
		return feature;
	}

	static List<String> selections(DocumentFeatureModelConfiguration conf) {
		List<String> names = new ArrayList<String>();
		for (DocumentFeatureSelection s : conf.getTopFeaturesSelection())
			names.add(s.getDocumentFeature().getIdName() + "=" + s.getSelected());
		return names;
	}

	DocumentFeatureModelConfiguration read(DfmConfFile conf) throws Exception {
		return (DocumentFeatureModelConfiguration) conf.loadRoot();
	}

	@Test
	void aConfigurationMadeFromTheDfmIsRebuiltAfterTheDfmChanges() throws Exception {
		DfmFile dfmFile = new DfmFile(file("/demo/model/MyModel.dfm"));
		dfmFile.initialize(null);
		assertTrue(new File(dir, "model/MyModel.dfm").isFile());
		Resource dfmResource = dfmFile.load();
		DocumentFeatureModel dfm = (DocumentFeatureModel) dfmResource.getContents().get(0);
		assertTrue(dfm.getFeatures().isEmpty());
		feature(dfm, "Intro", FeatureType.MANDATORY);
		feature(dfm, "Annex", FeatureType.OPTIONAL);
		dfmResource.save(Collections.emptyMap());

		DfmConfFile conf = new DfmConfFile(file("/demo/configurations/MyModel.dfmconf"));
		conf.initialize(dfmFile, null);
		// Initialize gives the mandatory feature a true selection and leaves the optional one
		// undecided as null, in feature order.
		assertEquals(List.of("Intro=true", "Annex=null"), selections(read(conf)));
		assertEquals(dfmFile, conf.getDfmFile());

		// the user picks Annex, then a feature is added to the DFM
		DocumentFeatureModelConfiguration edited = read(conf);
		// Index 1 is Annex, by the order asserted above.
		edited.getTopFeaturesSelection().get(1).setSelected(Boolean.TRUE);
		edited.eResource().save(Collections.emptyMap());
		dfmResource = dfmFile.load();
		feature((DocumentFeatureModel) dfmResource.getContents().get(0), "Body", FeatureType.MANDATORY);
		dfmResource.save(Collections.emptyMap());

		conf.rebuild(null);
		// The rebuild keeps the user's choice for Annex and adds a selection for the new mandatory
		// Body, set to true like Intro.
		assertEquals(List.of("Intro=true", "Annex=true", "Body=true"), selections(read(conf)));
	}

	@Test
	void aConfigurationThatCannotBeReadHasNoDfm() throws Exception {
		// An empty file yields either no root or a load error, and getDfmFile returns null in both
		// cases.
		new File(dir, "configurations/broken.dfmconf").createNewFile();
		assertNull(new DfmConfFile(file("/demo/configurations/broken.dfmconf")).getDfmFile());
	}
}
