/*
 * Shows an image scaled down to fit beside a column of controls (load and delete buttons, width
 * and height spinners, a keep-aspect-ratio check box) and rebuilds the scaled copy when the
 * control is resized. setImageBytes decodes and keeps the full image, while refresh and
 * internalImageUpdate make a label-sized copy from it. ResizeListener clears that copy on the
 * first Resize event of a burst and schedules a single refresh 250 ms later. The original and the
 * label's copy are separate Image objects owned by this control and disposed with it; the spinners
 * only adjust each other and are not read when sizing the copy.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.image;

import es.valtavia.dsic.issi.dplfw.core.ui.util.SWTUtil;

import java.io.ByteArrayInputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.forms.widgets.SharedScrolledComposite;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class SizedImageEditControl extends Composite {
	
	/**
	 * Debounces resizing: the first Resize event with the flag clear hides the current copy, pins
	 * the image area to its old height so the layout does not jump, and schedules the runnable;
	 * later events only keep the flag set until the runnable clears it.
	 */
	private final class ResizeListener implements Listener {
		
		/**
		 * Runs on the UI thread through timerExec and skips a disposed control, since the timer
		 * can fire after disposal. refresh() sends a Resize event while resize is still true, so
		 * the listener ignores it; clearing resize only afterwards is what stops the rebuild from
		 * scheduling itself again.
		 */
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (!SizedImageEditControl.this.isDisposed()) {
					SizedImageEditControl.this.setRedraw(false);
					refresh();
					resize = false;
					SizedImageEditControl.this.setRedraw(true);
				}
			}
		};
		
		private volatile boolean resize = false;

		@Override
		public void handleEvent(Event event) {
			if (!resize) {
				if (imageLabel!=null && imageLabel.getImage()!=null) {
					// The height hint keeps the image area as tall as the current label plus the
					// margin on both sides and 4 extra pixels, e.g. a 200-pixel label gives 200 +
					// 10 + 4 = 214.
					int height = imageLabel.getSize().y+DEFAULT_COMPOSITE_MARGIN*2+4;
					
					// Delete old image
					imageLabel.getImage().dispose();
					imageLabel.setImage(null);
					
					// Set new preferred size for the composite
					TableWrapData tableWrapData = new TableWrapData(TableWrapData.FILL_GRAB);
					tableWrapData.heightHint = height;
					imageComposite.setLayoutData(tableWrapData);
					// The grey background and the height hint stay until internalImageUpdate shows
					// a new copy and resets both.
					imageComposite.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
					imageLabel.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
				}
				// Rebuild the image once the resizing has settled
				getShell().getDisplay().timerExec(250, runnable);
			}
			// Set after the check so every event until the runnable finishes is ignored, including
			// those arriving during the 250 ms wait.
			resize = true;
		}
	}

	/**
	 * Forces the next internalImageUpdate to rebuild the copy even when the width is unchanged;
	 * refresh sets it after each update.
	 */
	private boolean needsReload = false;
	/**
	 * Width of the copy last put on the label; it starts at 0, so the first update with an image
	 * always rebuilds.
	 */
	private int lastWidth;
	ResizeListener resizeListener = new ResizeListener();
	/**
	 * Horizontal space, computed once in the constructor, that internalImageUpdate subtracts from
	 * this control's width to get the largest width the copy may take.
	 */
	private int widthDifference;
	
	private static int DEFAULT_COMPOSITE_MARGIN = 5;
	
	private Spinner heightSpinner;
	private Spinner widthSpinner;

	private Label imageLabel;
	private Button loadButton;
	private Button resetButton;
	private Button keepAspectRatioButton;
	
	private Image image;
	private Composite imageComposite;
	private Composite editComposite;
	private Composite modifiersComposite;
	
	/**
	 * Create the composite.
	 * @wbp.parser.constructor
	 */
	public SizedImageEditControl(Composite parent, int style) {
		super(parent, style);
		
		enableScrollsInParents();		
		
		setLayout(new TableWrapLayout());
		
		editComposite = new Composite(this, SWT.NONE);
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 2;
		tableWrapLayout.makeColumnsEqualWidth = false;
		editComposite.setLayout(tableWrapLayout);
		editComposite.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		
		imageComposite = new Composite(editComposite, SWT.BORDER | 0x800000);
		imageComposite.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		TableWrapLayout imageCompositeLayout = new TableWrapLayout();
		imageCompositeLayout.topMargin = 0;
		imageComposite.setLayout(imageCompositeLayout);
		
		Composite dummy = new Composite(imageComposite, SWT.NONE);
		dummy.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		dummy.setLayout(layout);
		Composite dummyDummyComposite = new Composite(dummy, SWT.NONE);
		GridData data = new GridData(); data.widthHint = 1; data.heightHint=0;
		dummyDummyComposite.setLayoutData(data);
		
		imageLabel = new Label(imageComposite, SWT.NONE);
		imageLabel.setLayoutData(new TableWrapData(TableWrapData.CENTER));
		
		modifiersComposite = new Composite(editComposite, SWT.NONE);
		modifiersComposite.setLayoutData(new TableWrapData());
		modifiersComposite.setLayout(new TableWrapLayout());
		
		loadButton = new Button(modifiersComposite, SWT.PUSH);
		loadButton.setText("Load image...");
		loadButton.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		
		resetButton = new Button(modifiersComposite, SWT.PUSH);
		resetButton.setText("Delete image");
		resetButton.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		
		Label label = new Label(modifiersComposite, SWT.NONE); // Dummy to force large height of the size composite.
		
		Label preferred = new Label(modifiersComposite, SWT.NONE);
		preferred.setText("Preferred image size:");
		
		Composite sizesComposite = new Composite(modifiersComposite, SWT.NONE);
		TableWrapLayout sizesCompositeLayout = new TableWrapLayout();
		sizesCompositeLayout.numColumns = 2;
		sizesCompositeLayout.makeColumnsEqualWidth = false;
		sizesCompositeLayout.topMargin = 5;
		sizesCompositeLayout.bottomMargin= 5;
		sizesCompositeLayout.leftMargin = 10;
		sizesCompositeLayout.rightMargin = 10;
		sizesCompositeLayout.horizontalSpacing = 10;
		sizesComposite.setLayout(sizesCompositeLayout);
		
		Label width = new Label(sizesComposite, SWT.NONE);
		width.setText("Width:");
		widthSpinner = new Spinner(sizesComposite, SWT.BORDER);
		widthSpinner.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		widthSpinner.setMinimum(-1);
		// Range is -1 to 8192, so -1 is the only negative value; per the tooltip it stands for the
		// image's own size.
		widthSpinner.setMaximum((int)Math.pow(2, 13)); // 8kilo pixels
		widthSpinner.setToolTipText("Preferred width to display the image in pixels. Use \'-1\' to set the value to the image\'s actual width.");
		
		Label height = new Label(sizesComposite, SWT.NONE);
		height.setText("Height:");
		heightSpinner = new Spinner(sizesComposite, SWT.BORDER);
		heightSpinner.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		heightSpinner.setMinimum(-1);
		heightSpinner.setMaximum((int)Math.pow(2, 13)); // 8kilo pixels
		heightSpinner.setToolTipText("Preferred height to display the image in pixels. Use \'-1\' to set the value to the image\'s actual height.");
		
		keepAspectRatioButton = new Button(sizesComposite, SWT.CHECK);
		keepAspectRatioButton.setText("Keep aspect ratio");
		// Checked by default, so editing one spinner rescales the other from the start.
		keepAspectRatioButton.setSelection(true);
		keepAspectRatioButton.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.TOP, 1, 2));
		
		// Both a value change and the default selection go through the same update.
		heightSpinner.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				updateWidthSpinnerFromHeight();
			}
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateWidthSpinnerFromHeight();
			}
		});
		
		widthSpinner.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				updateHeightSpinnerFromWidth();
			}
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateHeightSpinnerFromWidth();
			}
		});
		
		addListener(SWT.Resize, resizeListener);
		
		// Laid out first so that modifiersComposite.getSize() below reflects the layout rather
		// than an unset size.
		layout(true, true);
		
		// Reserves the modifier column plus eight margins and 2 pixels, at least 1: a 150-pixel
		// column gives 150 + 40 + 2 = 192, so a 600-pixel control leaves 408 for the image.
		widthDifference = Math.max((modifiersComposite.getSize().x + DEFAULT_COMPOSITE_MARGIN*8 + 2), 1);
		
		createDisposeListener();
	}
	
	/**
	 * A negative width with an image loaded is replaced by the image's own width; otherwise, with
	 * the check box on, the height follows the ratio, e.g. an 800×600 image and width 400 give
	 * round(400 × 0.75) = 300, set only if it differs. With no image nothing changes and -1 stays.
	 */
	private void updateHeightSpinnerFromWidth() {
		if (widthSpinner.getSelection() < 0 && image!=null) {
			widthSpinner.setSelection(image.getImageData().width);
		} else if (keepAspectRatioButton.getSelection() && image!=null) {
			float ratio = ((float)image.getImageData().height/image.getImageData().width);
			int newValue = Math.round(widthSpinner.getSelection()*ratio);
			if (newValue != heightSpinner.getSelection()) heightSpinner.setSelection(newValue);
		}
	}
	
	/**
	 * Mirror of updateHeightSpinnerFromWidth with the axes swapped: height 300 on an 800×600 image
	 * gives width round(300 × 1.333) = 400.
	 */
	private void updateWidthSpinnerFromHeight() {
		if (heightSpinner.getSelection() < 0 && image!=null) {
			heightSpinner.setSelection(image.getImageData().height);
		} else if (keepAspectRatioButton.getSelection() && image!=null) {
			float ratio = ((float)image.getImageData().width/image.getImageData().height);
			int newValue = Math.round(heightSpinner.getSelection()*ratio);
			if (newValue != widthSpinner.getSelection()) widthSpinner.setSelection(newValue);
		}
	}
	
	/**
	 * Every SharedScrolledComposite up to the top of the widget tree, not just the nearest one, is
	 * set to always show its scroll bars.
	 */
	private void enableScrollsInParents() {
		Composite parent = getParent();
		while (parent != null) {
			if (parent instanceof SharedScrolledComposite) {
				final SharedScrolledComposite ssc = (SharedScrolledComposite) parent;
				ssc.setAlwaysShowScrollBars(true);
			}
			parent = parent.getParent();
		}
	}

	/**
	 * No listener is attached to this button in this class, so clicking it does nothing unless
	 * other code adds one.
	 */
	public Button getResetButton() {
		return resetButton;
	}

	public Button getLoadButton() {
		return loadButton;
	}

	public Button getKeepAspectRatioButton() {
		return keepAspectRatioButton;
	}
	
	/**
	 * The new Image is decoded before the old one is disposed, so if decoding throws, whether on
	 * bad data or null bytes, the current image stays. The control owns the decoded image and
	 * disposes it on replacement or disposal.
	 */
	public synchronized void setImageBytes(byte[] bytes) {
		Image newImage = new Image(getDisplay(), new ByteArrayInputStream(bytes));
		if(image!=null) image.dispose();
		
		image = newImage;
		
		refresh();
	}
	
	/**
	 * Rebuilds the label's copy only when an image is set and either needsReload is true or the
	 * available width differs from lastWidth. With maxWidth 408, a 1000-pixel-wide image is scaled
	 * to 408 by SWTUtil.createResizedImage, a 300-pixel one is copied as is, and lastWidth takes
	 * the resulting width.
	 */
	private void internalImageUpdate() {
		if (image != null) {
			int maxWidth = Math.max(getSize().x - widthDifference, 1);
			if (needsReload || lastWidth != maxWidth) {
				needsReload = false;
				
				// The previous copy is a separate Image made here, so it is disposed before being
				// replaced.
				if (imageLabel.getImage()!=null) imageLabel.getImage().dispose();
				Image newImage; 
				if (image.getBounds().width > maxWidth) {
					newImage = SWTUtil.createResizedImage(image, Math.max(maxWidth, 1));
				} else {
					newImage = new Image(getShell().getDisplay(), image, SWT.NONE);
				}
				imageLabel.setImage(newImage);
				// Drops the height hint and grey background that ResizeListener set while the copy
				// was cleared.
				imageComposite.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
				imageComposite.setBackground(null);
				
				lastWidth = newImage.getBounds().width;
				
				// Keeps the current width and lets the height follow the new copy, then lays out
				// all descendants again.
				setSize(computeSize(getSize().x, SWT.DEFAULT));
				
				layout(true, true);
			}
		}
	}

	public Spinner getWidthSpinner() {
		return widthSpinner;
	}

	public Spinner getHeightSpinner() {
		return heightSpinner;
	}
	
	/**
	 * Updates the copy now, then marks it for reload and fires a Resize event: called from
	 * outside, this makes ResizeListener clear the copy and rebuild it 250 ms later; called from
	 * the runnable, the event is ignored and needsReload stays set for the next update.
	 */
	public void refresh() {
		internalImageUpdate();
		needsReload = true;
		notifyListeners(SWT.Resize, new Event());
	}
	
	/**
	 * Both the decoded original and the label's copy are disposed, since each is a distinct Image
	 * this control created.
	 */
	private void createDisposeListener() {
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// Dispose images
				if (image != null)
					image.dispose();
				
				if (imageLabel != null && imageLabel.getImage() != null)
					imageLabel.getImage().dispose();
			}
		});
	}

}
