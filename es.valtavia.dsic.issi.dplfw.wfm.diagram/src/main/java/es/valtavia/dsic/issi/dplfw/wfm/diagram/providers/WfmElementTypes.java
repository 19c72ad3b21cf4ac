package es.valtavia.dsic.issi.dplfw.wfm.diagram.providers;

import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;
import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmDiagramEditorPlugin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.MetamodelType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * The element types of the wfm diagram, one per visual ID, with the model class each stands for.
 */
public class WfmElementTypes {

	private WfmElementTypes() {
	}

	/**
	 * The initializers below read P, so it must stay declared above them, because static fields
	 * initialize in source order.
	 */
	private static final WfmPackage P = WfmPackage.eINSTANCE;

	public static final IElementType Process_1000 = getElementType("Process_1000", P.getProcess()); //$NON-NLS-1$
	public static final IElementType Gateway_2003 = getElementType("Gateway_2003", P.getGateway()); //$NON-NLS-1$
	public static final IElementType Start_2005 = getElementType("Start_2005", P.getStart()); //$NON-NLS-1$
	public static final IElementType End_2006 = getElementType("End_2006", P.getEnd()); //$NON-NLS-1$
	public static final IElementType Subprocess_2007 = getElementType("Subprocess_2007", P.getSubprocess()); //$NON-NLS-1$
	public static final IElementType Task_2008 = getElementType("Task_2008", P.getTask()); //$NON-NLS-1$
	/**
	 * Gateway_2003 and Gateway_3004 share a model class, as the other 2xxx and 3xxx pairs do, so
	 * the class alone does not identify a type.
	 */
	public static final IElementType Gateway_3004 = getElementType("Gateway_3004", P.getGateway()); //$NON-NLS-1$
	public static final IElementType Start_3005 = getElementType("Start_3005", P.getStart()); //$NON-NLS-1$
	public static final IElementType End_3006 = getElementType("End_3006", P.getEnd()); //$NON-NLS-1$
	public static final IElementType Subprocess_3007 = getElementType("Subprocess_3007", P.getSubprocess()); //$NON-NLS-1$
	public static final IElementType Task_3008 = getElementType("Task_3008", P.getTask()); //$NON-NLS-1$
	public static final IElementType Actor_3009 = getElementType("Actor_3009", P.getActor()); //$NON-NLS-1$
	public static final IElementType Actor_3010 = getElementType("Actor_3010", P.getActor()); //$NON-NLS-1$
	public static final IElementType Actor_3011 = getElementType("Actor_3011", P.getActor()); //$NON-NLS-1$
	/** The Source.to link: a reference, no class of its own. */
	public static final IElementType SourceTo_4003 = getElementType("SourceTo_4003", null); //$NON-NLS-1$

	/**
	 * Declared after every type, so the set sees them initialized; moved above them, it would hold
	 * nulls.
	 */
	private static final Set<IElementType> KNOWN_ELEMENT_TYPES = new HashSet<IElementType>(Arrays.asList(
			Process_1000, Gateway_2003, Start_2005, End_2006, Subprocess_2007, Task_2008, Gateway_3004,
			Start_3005, End_3006, Subprocess_3007, Task_3008, Actor_3009, Actor_3010, Actor_3011, SourceTo_4003));

	private static IElementType getElementType(String id, EClass eClass) {
		// The short id doubles as the display name. Example: "Task_2008" gets the id
		// "es.valtavia.dsic.issi.dplfw.wfm.diagram.Task_2008".
		return new MetamodelType("es.valtavia.dsic.issi.dplfw.wfm.diagram." + id, null, id, eClass, null); //$NON-NLS-1$
	}

	public static boolean isKnownElementType(IElementType elementType) {
		return KNOWN_ELEMENT_TYPES.contains(elementType);
	}

	/**
	 * The icon of the type's model class (from its item provider), or the missing image when it
	 * has none.
	 */
	public static Image getImage(IElementType elementType) {
		ImageRegistry imageRegistry = WfmDiagramEditorPlugin.getInstance().getImageRegistry();
		Image image = imageRegistry.get(elementType.getId());
		if (image == null) {
			ImageDescriptor descriptor = getImageDescriptor(elementType);
			if (descriptor == null) {
				descriptor = ImageDescriptor.getMissingImageDescriptor();
			}
			// The missing-image descriptor is cached as well, so a type without an icon is not
			// looked up again.
			imageRegistry.put(elementType.getId(), descriptor);
			image = imageRegistry.get(elementType.getId());
		}
		return image;
	}

	private static ImageDescriptor getImageDescriptor(IElementType elementType) {
		EClass eClass = elementType.getEClass();
		// A null class, as for the link type, or an abstract class that cannot be instantiated
		// yields no icon.
		if (eClass == null || eClass.isAbstract()) {
			return null;
		}
		// A new instance is created only so that its item provider can be asked for the image.
		return WfmDiagramEditorPlugin.getInstance().getItemImageDescriptor(
				eClass.getEPackage().getEFactoryInstance().create(eClass));
	}

}
