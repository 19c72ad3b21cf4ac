/*
 * Runs ToFamaFeatureModelAction headless on a features model written to a temporary folder and
 * checks the FaMa text it produces. ResourcesPlugin is wired through reflection to a Workspace
 * subclass allocated without running its constructor. Its root is a dynamic proxy whose file
 * handles map workspace paths onto the temporary folder and copy each create or setContents stream
 * there. The action's work finishes in a job, so the test joins every job before reading the
 * output. After each test the plugin singleton is cleared.
 */
package es.valtavia.dsic.issi.multiple.famabridge.popup.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import features.FeaturesPackage;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.BundleContext;

/**
 * Runs the popup action on a features model headless: the workspace the action asks for is a
 * stand-in whose files are the files of a temporary folder.
 */
public class ToFamaFeatureModelActionTest {

	/**
	 * The features are referenced by index: Car has Engine (lower bound 1), Radio (lower bound 0)
	 * and a [1,1] group of Manual and Auto. Implies features.2 to features.5 is Radio to Battery,
	 * Biconditional features.4 and features.1 is Auto and Engine, and Excludes features.3 to
	 * features.6 is Manual and Turbo. The expected lines at the end of the test follow from these.
	 */
	private static final String CAR = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<features:FeatureModel xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:features=\"http:///features.ecore\">\n"
			+ "  <features name=\"Car\">\n"
			+ "    <childs to=\"//@features.1\" lowerBound=\"1\"/>\n"
			+ "    <childs to=\"//@features.2\" lowerBound=\"0\"/>\n"
			+ "    <group lowerBound=\"1\" upperBound=\"1\">\n"
			+ "      <childs to=\"//@features.3\" lowerBound=\"1\"/>\n"
			+ "      <childs to=\"//@features.4\" lowerBound=\"1\"/>\n"
			+ "    </group>\n"
			+ "  </features>\n"
			+ "  <features name=\"Engine\"/>\n  <features name=\"Radio\"/>\n  <features name=\"Manual\"/>\n"
			+ "  <features name=\"Auto\"/>\n  <features name=\"Battery\"/>\n  <features name=\"Turbo\"/>\n"
			+ "  <relationships xsi:type=\"features:Implies\" from=\"//@features.2\" to=\"//@features.5\"/>\n"
			+ "  <relationships xsi:type=\"features:Biconditional\" from=\"//@features.4\" to=\"//@features.1\"/>\n"
			+ "  <relationships xsi:type=\"features:Excludes\" from=\"//@features.3\" to=\"//@features.6\"/>\n"
			+ "</features:FeatureModel>\n";

	@TempDir
	Path folder;

	/** The workspace root the action writes through; set before the workspace is used. */
	static IWorkspaceRoot root;

	/** A workspace built without its constructor, answering only getRoot. */
	static class FolderWorkspace extends Workspace {
		/**
		 * Reads the static root because the object is allocated without a constructor, so it has
		 * no fields set to use.
		 */
		@Override
		public IWorkspaceRoot getRoot() {
			return root;
		}
	}

	@Test
	public void writesFamaTextBesideTheFeaturesModel() throws Exception {
		// Touching eINSTANCE initializes the features package and registers it, so the features
		// namespace in CAR can be resolved on load.
		FeaturesPackage.eINSTANCE.getName();
		// Registered in the global registry, so any resource set that loads car.features parses it
		// as XMI.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("features", new XMIResourceFactoryImpl());
		Path source = Files.writeString(folder.resolve("car.features"), CAR);
		// A one-element array, so the lambdas below can record the target path.
		Path[] written = new Path[1];
		IFile sourceFile = proxy(IFile.class, (p, m, a) -> switch (m.getName()) {
			case "getLocation" -> IPath.fromOSString(source.toString());
			case "getFullPath" -> IPath.fromOSString("/p/car.features");
			default -> null;
		});
		// Every call on the root is handled the same way, with its first argument taken as the
		// target path. Its last segment is mapped into the folder, and the assert requires the
		// output to be car.fm beside the source.
		root = proxy(IWorkspaceRoot.class, (p, m, a) -> {
			written[0] = folder.resolve(((IPath) a[0]).lastSegment());
			assertEquals("/p/car.fm", a[0].toString());
			return proxy(IFile.class, (f, fm, fa) -> {
				// exists reads the real file, so it is false on the first write.
				if (fm.getName().equals("exists")) {
					return Files.exists(written[0]);
				}
				// Both create and setContents copy the given stream into the folder file,
				// replacing any earlier content.
				if (fm.getName().equals("create") || fm.getName().equals("setContents")) {
					Files.copy((InputStream) fa[0], written[0], StandardCopyOption.REPLACE_EXISTING);
				}
				return null;
			});
		});
		// getRoot reads root only when called, so root just has to be set before the action runs.
		openWorkspace();

		ToFamaFeatureModelAction action = new ToFamaFeatureModelAction();
		action.selectionChanged(null, new StructuredSelection(sourceFile));
		action.run(null);
		// A null family joins all jobs, so the file is complete before it is read.
		Job.getJobManager().join(null, null);

		// Relationships come first. Then each Implies gives one REQUIRES, the Biconditional gives
		// two (one in each direction), and Excludes gives EXCLUDES.
		assertEquals("%Relationships\n"
				+ "Car: Engine [Radio] [1,1] { Manual Auto };\n"
				+ "\n%Constraints\n"
				+ "Radio REQUIRES Battery;\n"
				+ "Auto REQUIRES Engine;\nEngine REQUIRES Auto;\n"
				+ "Manual EXCLUDES Turbo;\n", Files.readString(written[0]));
	}

	@AfterEach
	public void closeWorkspace() throws Exception {
		// Clearing the static plugin keeps later tests from getting this workspace.
		field(ResourcesPlugin.class, "plugin").set(null, null);
	}

	/** Makes ResourcesPlugin.getWorkspace() answer a FolderWorkspace. */
	private static void openWorkspace() throws Exception {
		// Unsafe.allocateInstance creates the FolderWorkspace without running the Workspace
		// constructor.
		Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Object unsafe = unsafeField.get(null);
		Object workspace = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, FolderWorkspace.class);
		ResourcesPlugin plugin = new ResourcesPlugin();
		// The customizer is built through its private constructor with a null bundle context,
		// given the workspace, attached to a new plugin, and that plugin is then installed as the
		// static singleton.
		Class<?> customizerClass = Class.forName(ResourcesPlugin.class.getName() + "$WorkspaceInitCustomizer");
		Constructor<?> constructor = customizerClass.getDeclaredConstructor(ResourcesPlugin.class, BundleContext.class);
		constructor.setAccessible(true);
		Object customizer = constructor.newInstance(plugin, null);
		field(customizerClass, "workspace").set(customizer, workspace);
		field(ResourcesPlugin.class, "workspaceInitCustomizer").set(plugin, customizer);
		field(ResourcesPlugin.class, "plugin").set(null, plugin);
	}

	/**
	 * Returns the declared field made accessible; it throws if the name is not declared on owner
	 * itself.
	 */
	private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/**
	 * Builds a JDK proxy of one interface that sends every call to the handler.
	 */
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}
}
