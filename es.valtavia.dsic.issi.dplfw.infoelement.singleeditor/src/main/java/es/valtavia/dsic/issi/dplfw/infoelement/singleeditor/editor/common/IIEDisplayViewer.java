/*
 * Viewer contract for showing an InfoElement: it takes an input plus JFace content and label
 * providers, can be refreshed, and exposes its SWT control for placing in a layout.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.swt.widgets.Control;

@SuppressWarnings("rawtypes")
public interface IIEDisplayViewer {
	public void setInput(Object element);
	
	public void setContentProvider(IContentProvider contentProvider);

	public void setLabelProvider(IBaseLabelProvider labelProvider);
	
	public void refresh();
	
	public Control getControl();
}
