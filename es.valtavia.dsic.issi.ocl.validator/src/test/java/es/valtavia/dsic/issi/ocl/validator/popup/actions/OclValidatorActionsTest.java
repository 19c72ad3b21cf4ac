/*
 * Tests the OCL validator popup actions on a small Ecore metamodel whose invariants are stored as
 * OCL annotations. The conversion test saves the metamodel as shop.ecore and maps platform project
 * p to the temporary folder. It replaces ResourcesPlugin.getWorkspace with a Mockito static mock
 * whose target file captures what ConvertToTextAction writes. The other two tests call the private
 * static evaluateModel through reflection on a one-element model. They check the chain's overall
 * result, its text and its number of entries, including how an invariant redefined in a subclass
 * replaces the inherited one.
 */
package es.valtavia.dsic.issi.ocl.validator.popup.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

class OclValidatorActionsTest {

	/**
	 * Annotation source under which each invariant is stored, with the invariant name as the
	 * detail key and the OCL body as the value.
	 */
	private static final String	OCL	= "http://www.eclipse.org/ocl/examples/OCL";

	@TempDir
	File						dir;

	/** Metamodel: abstract Item (inv positive), Named extends Item (inv named). */
	private static EPackage metamodel() {
		EcoreFactory f = EcoreFactory.eINSTANCE;
		EPackage pkg = f.createEPackage();
		pkg.setName("shop");
		pkg.setNsPrefix("shop");
		pkg.setNsURI("http://test/shop");
		EClass item = f.createEClass();
		item.setName("Item");
		item.setAbstract(true);
		EAttribute value = f.createEAttribute();
		value.setName("value");
		value.setEType(EcorePackage.Literals.EINT);
		item.getEStructuralFeatures().add(value);
		EcoreUtil.setAnnotation(item, OCL, "positive", "self.value > 0");
		EClass named = f.createEClass();
		named.setName("Named");
		// Named inherits the value attribute and the positive invariant from Item.
		named.getESuperTypes().add(item);
		EAttribute name = f.createEAttribute();
		name.setName("name");
		name.setEType(EcorePackage.Literals.ESTRING);
		named.getEStructuralFeatures().add(name);
		EcoreUtil.setAnnotation(named, OCL, "named", "not self.name.oclIsUndefined()");
		pkg.getEClassifiers().add(item);
		pkg.getEClassifiers().add(named);
		return pkg;
	}

	@Test
	void convertWritesTheInvariantsBesideTheEcore() throws Exception {
		// Saved through the Ecore resource factory, so the file is a .ecore the action can load.
		Resource ecore = new EcoreResourceFactoryImpl().createResource(URI.createFileURI(new File(dir, "shop.ecore").getPath()));
		ecore.getContents().add(metamodel());
		ecore.save(null);
		// Maps platform:/resource/p/ onto the temporary folder, so /p/shop.ecore below resolves to
		// the file just saved. The trailing slash lets further segments append inside the folder.
		EcorePlugin.getPlatformResourceMap().put("p", URI.createFileURI(dir.getPath() + "/"));
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());

		IFile ecoreFile = mock(IFile.class);
		when(ecoreFile.getFullPath()).thenReturn(new Path("/p/shop.ecore"));
		IFile oclFile = mock(IFile.class);
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		// Copies the stream passed to create into written, so the generated text can be compared.
		doAnswer(call -> {
			((InputStream) call.getArgument(0)).transferTo(written);
			return null;
		}).when(oclFile).create(any(InputStream.class), anyInt(), any());
		IWorkspaceRoot root = mock(IWorkspaceRoot.class);
		// Stubbed only for /p/shop.ocl; any other path returns Mockito's default null, so the
		// output must sit beside the ecore with the ocl extension.
		when(root.getFile(new Path("/p/shop.ocl"))).thenReturn(oclFile);
		IWorkspace workspace = mock(IWorkspace.class);
		when(workspace.getRoot()).thenReturn(root);

		// The static mock applies only inside this block and is undone when it closes.
		try (MockedStatic<ResourcesPlugin> plugin = mockStatic(ResourcesPlugin.class)) {
			plugin.when(ResourcesPlugin::getWorkspace).thenReturn(workspace);
			// The console is the workbench's: the action is made without running its constructor.
			ConvertToTextAction action = mock(ConvertToTextAction.class, Mockito.CALLS_REAL_METHODS);
			action.selectionChanged(null, new StructuredSelection(ecoreFile));
			action.run(null);
		}
		// One context per class, in classifier order, each followed by its invariants as inv name
		// : body, and the whole wrapped in package and endpackage.
		assertEquals("package shop\n\n\tcontext Item\n\n\t\tinv positive : self.value > 0\n\n\n"
				+ "\tcontext Named\n\n\t\tinv named : not self.name.oclIsUndefined()\n\n\nendpackage\n", written.toString());
	}

	@Test
	void validateReportsEachBrokenInvariantOnce() throws Exception {
		EPackage pkg = metamodel();
		EClass named = (EClass) pkg.getEClassifier("Named");
		EObject element = EcoreUtil.create(named);
		element.eSet(named.getEStructuralFeature("value"), -1);
		element.eSet(named.getEStructuralFeature("name"), "pen");
		Resource model = new XMIResourceFactoryImpl().createResource(URI.createFileURI(new File(dir, "shop.xmi").getPath()));
		new ResourceSetImpl().getResources().add(model);
		model.getContents().add(element);

		// evaluateModel is private and static, hence setAccessible and a null receiver.
		Method evaluate = ValidateAction.class.getDeclaredMethod("evaluateModel", EPackage.class, Resource.class);
		evaluate.setAccessible(true);
		OclDiagnosticChain chain = (OclDiagnosticChain) evaluate.invoke(null, pkg, model);

		assertFalse(chain.getResult());
		assertEquals("[Named | positive][shop.xmi/]\n[false]", chain.toString(false));
		assertEquals(2, chain.size());
	}

	@Test
	void aClassInvariantRedefinesTheInheritedOneOfItsName() throws Exception {
		EPackage pkg = metamodel();
		EClass named = (EClass) pkg.getEClassifier("Named");
		EcoreUtil.setAnnotation(named, OCL, "positive", "self.value < 5");
		EObject element = EcoreUtil.create(named);
		element.eSet(named.getEStructuralFeature("value"), -1);
		element.eSet(named.getEStructuralFeature("name"), "pen");
		Resource model = new XMIResourceFactoryImpl().createResource(URI.createFileURI(new File(dir, "shop.xmi").getPath()));
		new ResourceSetImpl().getResources().add(model);
		model.getContents().add(element);

		Method evaluate = ValidateAction.class.getDeclaredMethod("evaluateModel", EPackage.class, Resource.class);
		evaluate.setAccessible(true);
		OclDiagnosticChain chain = (OclDiagnosticChain) evaluate.invoke(null, pkg, model);

		// On failure the message shows the chain text.
		assertTrue(chain.getResult(), chain.toString(false));
		assertEquals(2, chain.size());
	}
}
