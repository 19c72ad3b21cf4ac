package es.valtavia.dsic.issi.dplfw.wfm.diagram.providers;

import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;
import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * The parsers of the wfm diagram's labels: the name of an activity (labels 5003-5006) or of an
 * actor (labels 5008-5010).
 */
public class WfmParserProvider {

	/**
	 * The parser holds only the attribute it prints, so one instance serves every activity-name
	 * label.
	 */
	private static final IParser ACTIVITY_NAME = new NameParser(WfmPackage.eINSTANCE.getActivity_Name());

	private static final IParser ACTOR_NAME = new NameParser(WfmPackage.eINSTANCE.getActor_Name());

	/**
	 * The parser of the label whose visual ID is the parser hint, or null when there is none.
	 */
	public static IParser getParser(IElementType type, EObject object, String parserHint) {
		// Only the listed label visual IDs have a parser. Any other hint, including an ID not
		// shown here, falls through to null.
		switch (WfmVisualIDRegistry.getVisualID(parserHint)) {
		case 5003:
		case 5004:
		case 5005:
		case 5006:
			return ACTIVITY_NAME;
		case 5008:
		case 5009:
		case 5010:
			return ACTOR_NAME;
		}
		return null;
	}

	/**
	 * Prints the value of one string attribute of the element ("" when unset).
	 */
	private static class NameParser implements IParser {

		private final EAttribute feature;

		NameParser(EAttribute feature) {
			this.feature = feature;
		}

		public String getPrintString(IAdaptable element, int flags) {
			// The element must adapt to an EObject that owns this attribute. An unset value prints
			// as an empty string instead of "null".
			Object value = element.getAdapter(EObject.class).eGet(feature);
			return value == null ? "" : value.toString(); //$NON-NLS-1$
		}
	}

}
