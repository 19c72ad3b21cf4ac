/*
 * Builds the styled label and the icon for each element in the repositories tree and in search
 * results. update chooses the text by element type: repository nodes show their name and
 * connection state, and locations show their URI and UUID. Resources and folders show their name
 * with a child count, and info elements take whatever the EMF item provider of the infoelements
 * adapter factory returns. Decorations are appended with the decorations styler and passed to the
 * cell as style ranges. getImage gives the matching icon from the plugin's image registry.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.views.providers;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.provider.InfoelementsItemProviderAdapterFactory;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.RepositoryManagerUIPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.model.RepositoryNode;

import java.util.Objects;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class RepositoriesLabelProvider extends StyledCellLabelProvider 
	implements ILabelProvider {

	/**
	 * EMF label provider that is used only for the text and images of InfoElement.
	 */
	private AdapterFactoryLabelProvider labelProvider;
	
	public RepositoriesLabelProvider() {
		final AdapterFactory factory = new InfoelementsItemProviderAdapterFactory();
		this.labelProvider = new AdapterFactoryLabelProvider(factory);
	}
	
	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		StyledString text = new StyledString();		

		// A connected node shows its name in bold followed by a decorated " (Connected)"; a
		// disconnected node keeps the plain font.
		if (element instanceof RepositoryNode) {
			if (((RepositoryNode)element).isConnected()) {
				text.append(((RepositoryNode)element).getName(), new BoldStyler());
				text.append(" (Connected)", StyledString.DECORATIONS_STYLER);
			}
			else {
				text.append(((RepositoryNode)element).getName());
				text.append(" (Disconnected)", StyledString.DECORATIONS_STYLER);
			}
		}
		else if (element instanceof RepositoryLocation) {
			text.append(((RepositoryLocation)element).toStringURI());
			text.append(" (UUID: ", StyledString.DECORATIONS_STYLER);
			text.append(((RepositoryLocation)element).getUuid(), StyledString.DECORATIONS_STYLER);
			text.append(")", StyledString.DECORATIONS_STYLER);
		}
		else if (element instanceof CDOResourceNode) {
			text.append(((CDOResourceNode)element).getName());
			text.append(" (", StyledString.DECORATIONS_STYLER);
			// For a resource the count is its root contents, and for a folder its child nodes. A
			// folder named docs with 3 children reads "docs (3)", with " (3)" in the decorations
			// style.
			if (element instanceof CDOResource) {
				text.append(String.valueOf(((CDOResource)element).getContents().size()),
						StyledString.DECORATIONS_STYLER);
			}
			else if (element instanceof CDOResourceFolder) {
				text.append(String.valueOf(((CDOResourceFolder)element).getNodes().size()),
						StyledString.DECORATIONS_STYLER);
			}
			text.append(")", StyledString.DECORATIONS_STYLER);
		}
		else if (element instanceof InfoElement) {
			text.append(labelProvider.getText(element));
		}
		else {
			// toString() may give null (a variable without idName).
			text.append(Objects.toString(element.toString(), ""));
		}
		
		// The text and the style ranges come from the same StyledString, so the range offsets
		// match the text. super.update runs last so that the styled painting uses what was just
		// set.
		cell.setText(text.toString());
		cell.setStyleRanges(text.getStyleRanges());
		cell.setImage(this.getImage(element));
		super.update(cell);
	}
	
	@Override
	public Image getImage(Object element) {
		if (element instanceof RepositoryNode || 
				element instanceof RepositoryLocation) 
			return RepositoryManagerUIPlugin.getDefault().getImageRegistry().get("IMG_OBJ16_REPOSITORY"); 
		else if (element instanceof CDOResource)
			return RepositoryManagerUIPlugin.getDefault().getImageRegistry().get("IMG_OBJ16_CDORESOURCE");
		else if (element instanceof CDOResourceFolder) {
			return RepositoryManagerUIPlugin.getDefault().getImageRegistry().get("IMG_OBJ16_CDORESOURCEFOLDER");
		}
		else if (element instanceof InfoElement) {
			return labelProvider.getImage(element);
		}
		// Elements of other types get no icon.
		return null;
	}
	
	/**
	 * Plain text for callers that use the ILabelProvider interface, such as a viewer comparator
	 * sorting by label; it is plain toString, with no decorations.
	 */
	@Override
	public String getText(Object element) {
		return element.toString();
	}
}
