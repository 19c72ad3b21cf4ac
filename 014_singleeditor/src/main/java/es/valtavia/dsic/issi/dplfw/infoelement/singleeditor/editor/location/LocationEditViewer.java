package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.location;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementAbstractEditViewer;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationIE;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE;
import es.valtavia.dsic.issi.dplfw.infoelements.MapType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;

/**
 * Edits a location info element: latitude and longitude in degrees, and the zoom, map type and
 * image of its map preview (made when first needed).
 */
public class LocationEditViewer extends InfoElementAbstractEditViewer {

	/** Degrees are edited with five decimals. */
	private static final int DIGITS = 5;
	private static final float SCALE = 100000f;

	private final Composite control;
	private final Spinner latitude;
	private final Spinner longitude;
	private final Spinner zoom;
	private final Combo mapType;

	public LocationEditViewer(Composite parent) {
		control = new Composite(parent, SWT.NONE);
		control.setLayout(new GridLayout(2, false));
		latitude = spinner("Latitude:", -90 * (int) SCALE, 90 * (int) SCALE, DIGITS);
		longitude = spinner("Longitude:", -180 * (int) SCALE, 180 * (int) SCALE, DIGITS);
		zoom = spinner("Zoom:", 0, 21, 0);
		new Label(control, SWT.NONE).setText("Map type:");
		mapType = new Combo(control, SWT.READ_ONLY);
		for (MapType type : MapType.VALUES) {
			mapType.add(type.getLiteral());
		}
		new Label(control, SWT.NONE).setText("Map preview:");
		Button load = new Button(control, SWT.PUSH);
		load.setText("Load preview image...");

		latitude.addListener(SWT.Selection, event -> setValue(getElement(),
				InfoelementsPackage.Literals.LOCATION_IE__LATITUDE, latitude.getSelection() / SCALE));
		longitude.addListener(SWT.Selection, event -> setValue(getElement(),
				InfoelementsPackage.Literals.LOCATION_IE__LONGITUDE, longitude.getSelection() / SCALE));
		zoom.addListener(SWT.Selection, event -> setPreviewValue(
				InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__ZOOM, zoom.getSelection()));
		mapType.addListener(SWT.Selection, event -> setPreviewValue(
				InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__TYPE, MapType.get(mapType.getText())));
		load.addListener(SWT.Selection, event -> loadPreview());
	}

	private Spinner spinner(String label, int minimum, int maximum, int digits) {
		new Label(control, SWT.NONE).setText(label);
		Spinner spinner = new Spinner(control, SWT.BORDER);
		spinner.setValues(0, minimum, maximum, digits, 1, 10);
		spinner.setLayoutData(new GridData(120, SWT.DEFAULT));
		return spinner;
	}

	private void loadPreview() {
		FileDialog dialog = new FileDialog(control.getShell(), SWT.OPEN);
		dialog.setFilterExtensions(new String[] { "*.png;*.gif;*.jpg;*.jpeg", "*.*" });
		String file = dialog.open();
		if (file != null) {
			try {
				byte[] bytes = Files.readAllBytes(Paths.get(file));
				new ImageLoader().load(new ByteArrayInputStream(bytes));
				setPreviewValue(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__CONTENTS, bytes);
			} catch (IOException | SWTException e) {
				MessageDialog.openError(control.getShell(), "Load preview image", "Can't load an image from " + file + ": " + e.getMessage());
			}
		}
	}

	/**
	 * Sets a value of the map preview; a location without one gets a new preview holding it.
	 */
	private void setPreviewValue(EAttribute feature, Object value) {
		LocationIE location = (LocationIE) getElement();
		if (location.getPreview() != null) {
			setValue(location.getPreview(), feature, value);
		} else {
			LocationMapPreviewIE preview = InfoelementsFactory.eINSTANCE.createLocationMapPreviewIE();
			preview.eSet(feature, value);
			setValue(location, InfoelementsPackage.Literals.LOCATION_IE__PREVIEW, preview);
		}
	}

	private void setValue(Object object, Object feature, Object value) {
		if (getPropertyModifier() != null) {
			getPropertyModifier().setValue(object, feature, value);
		}
	}

	@Override
	public void refresh() {
		ILocationLabelProvider labelProvider = (ILocationLabelProvider) getLabelProvider();
		setSelection(latitude, Math.round(labelProvider.getLatitude(getElement()) * SCALE));
		setSelection(longitude, Math.round(labelProvider.getLongitude(getElement()) * SCALE));
		setSelection(zoom, labelProvider.getZoom(getElement()));
		if (!mapType.getText().equals(labelProvider.getMapType(getElement()).getLiteral())) {
			mapType.setText(labelProvider.getMapType(getElement()).getLiteral());
		}
	}

	private static void setSelection(Spinner spinner, int selection) {
		if (spinner.getSelection() != selection) {
			spinner.setSelection(selection);
		}
	}

	@Override
	public Control getControl() {
		return control;
	}
}
