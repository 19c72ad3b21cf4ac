/*
 * Hides feature selections whose feature has contexts but none of them among the configuration's
 * selected contexts. The configuration element always passes, and other elements without contexts
 * pass only when the constructor flag is set.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation;

import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;

import java.util.List;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class ContextViewerFilter extends ViewerFilter {

	private boolean withoutContexts;
	private DocumentFeatureModelConfiguration dfmconf;

	public ContextViewerFilter(boolean withoutContexts) {
		this.withoutContexts = withoutContexts;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// The first configuration seen is kept and read for every later selection, so it must be
		// filtered before them.
		if (dfmconf == null && element instanceof DocumentFeatureModelConfiguration) {
			dfmconf = (DocumentFeatureModelConfiguration) element;
		}

		if (element instanceof DocumentFeatureModelConfiguration) {
			return true;
		}

		if (element instanceof DocumentFeatureSelection) {
			DocumentFeatureSelection dfs = (DocumentFeatureSelection) element;

			List<DocumentContext> contexts = dfmconf.getSelectedContexts();

			// Any selected context of the feature makes it visible
			for (DocumentContext context : dfs.getDocumentFeature()
					.getDocumentContext()) {
				if (contexts.contains(context)) {
					return true;
				}
			}
			// A feature with contexts but no selected one is hidden, while one with no contexts
			// falls through to the flag.
			if (!dfs.getDocumentFeature().getDocumentContext().isEmpty()) {
				return false;
			}
		}

		if (withoutContexts) {
			return true;
		} else {
			return false;
		}
	}

}
