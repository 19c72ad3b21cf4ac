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
import java.util.Locale;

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
import org.eclipse.swt.widgets.Text;

/**
 * Edits a location info element: latitude and longitude in degrees, and the zoom, map type and
 * image of its map preview (made when first needed).
 */
public class LocationEditViewer extends InfoElementAbstractEditViewer {

	private final Composite control;
	private final Text latitude;
	private final Text longitude;
	private final Spinner zoom;
	private final Combo mapType;

	public LocationEditViewer(Composite parent) {
		control = new Composite(parent, SWT.NONE);
		control.setLayout(new GridLayout(2, false));
		// Latitude is limited to ±90 degrees and longitude to ±180.
		latitude = degrees("Latitude:", 90, InfoelementsPackage.Literals.LOCATION_IE__LATITUDE);
		longitude = degrees("Longitude:", 180, InfoelementsPackage.Literals.LOCATION_IE__LONGITUDE);
		// Zoom runs 0 to 21 in whole steps.
		zoom = spinner("Zoom:", 0, 21, 0);
		new Label(control, SWT.NONE).setText("Map type:");
		mapType = new Combo(control, SWT.READ_ONLY);
		for (MapType type : MapType.VALUES) {
			mapType.add(type.getLiteral());
		}
		new Label(control, SWT.NONE).setText("Map preview:");
		Button load = new Button(control, SWT.PUSH);
		load.setText("Load preview image...");

		// Zoom and map type are stored on the preview, which setPreviewValue creates if the
		// location has none.
		zoom.addListener(SWT.Selection, event -> setPreviewValue(
				InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__ZOOM, zoom.getSelection()));
		mapType.addListener(SWT.Selection, event -> setPreviewValue(
				InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__TYPE, MapType.get(mapType.getText())));
		load.addListener(SWT.Selection, event -> loadPreview());
	}

	/**
	 * A field of degrees: the value typed is stored as typed once it is a number within the limit;
	 * while it is not, the value stored before the field got the caret is, and leaving the field
	 * shows that value again. (A spinner with decimals rewrites its text while it is typed on GTK.)
	 */
	private Text degrees(String label, float limit, EAttribute feature) {
		new Label(control, SWT.NONE).setText(label);
		Text text = new Text(control, SWT.BORDER);
		text.setLayoutData(new GridData(120, SWT.DEFAULT));
		// A one-element array, so the listeners can update the value.
		float[] before = new float[1];
		// The value to fall back on while the typed text is not valid.
		text.addListener(SWT.FocusIn, event -> before[0] = (float) getElement().eGet(feature));
		text.addListener(SWT.Modify, event -> {
			Float degrees = degrees(text);
			// Example with limit 90: "45.5" stores 45.5. "95", "abc" and "NaN" store the value
			// from focus-in, since NaN fails the limit test.
			float value = degrees != null && Math.abs(degrees) <= limit ? degrees : before[0];
			// Only typing in the focused field stores a value. Text set by refresh or on focus-out
			// also fires Modify but is skipped here.
			if (text.isFocusControl() && value != (float) getElement().eGet(feature)) {
				setValue(getElement(), feature, value);
			}
		});
		// Leaving the field shows the stored value in the standard format.
		text.addListener(SWT.FocusOut, event -> setText(text, (float) getElement().eGet(feature)));
		return text;
	}

	private static Float degrees(Text text) {
		try {
			// Blanks around the number are ignored. Anything Float.valueOf rejects gives null.
			return Float.valueOf(text.getText().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private Spinner spinner(String label, int minimum, int maximum, int digits) {
		new Label(control, SWT.NONE).setText(label);
		Spinner spinner = new Spinner(control, SWT.BORDER);
		// Selection 0, no decimals, step 1, page step 10.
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
				// Decoded only to check that it is an image. A failure throws SWTException and
				// nothing is stored.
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
			// The new preview gets the value before it is attached, so a single change sets both
			// on the location.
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
		// A field with the caret keeps what is being typed.
		if (!latitude.isFocusControl()) {
			setText(latitude, labelProvider.getLatitude(getElement()));
		}
		if (!longitude.isFocusControl()) {
			setText(longitude, labelProvider.getLongitude(getElement()));
		}
		setSelection(zoom, labelProvider.getZoom(getElement()));
		// The combo is set only when the type differs.
		if (!mapType.getText().equals(labelProvider.getMapType(getElement()).getLiteral())) {
			mapType.setText(labelProvider.getMapType(getElement()).getLiteral());
		}
	}

	/**
	 * Shows the degrees with five decimals, unless the field already reads as that value. A field
	 * with the caret is left as typed until it is left.
	 */
	private static void setText(Text text, float degrees) {
		Float shown = degrees(text);
		// Example: the field reads "45.1" and the value is 45.1f, so the text stays. "abc" or "46"
		// is replaced by "45.10000".
		if (shown == null || shown != degrees) {
			// Locale.ROOT gives a '.' decimal point, which Float.valueOf can read back.
			text.setText(String.format(Locale.ROOT, "%.5f", degrees));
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
