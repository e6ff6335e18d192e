// Stand-in for B4A's CanvasWrapper (anywheresoftware.b4a.objects.drawable): an android Canvas drawing
// on a mutable bitmap (of its own, or the background of a view), measuring and drawing text; text
// sizes are scaled by the device density as in B4A. BitmapWrapper wraps an android Bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class CanvasWrapper {
	private Canvas canvas;
	private Bitmap bitmap;
	private View target;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** Draws on a bitmap of the view's size that becomes the view's background (the old background is drawn on it first). */
	public void Initialize(View target) {
		int w = Math.max(1, target.getLayoutParams() != null && target.getLayoutParams().width > 0 ? target.getLayoutParams().width : target.getWidth());
		int h = Math.max(1, target.getLayoutParams() != null && target.getLayoutParams().height > 0 ? target.getLayoutParams().height : target.getHeight());
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		Drawable old = target.getBackground();
		if (old != null) {
			old.setBounds(0, 0, w, h);
			old.draw(canvas);
		}
		target.setBackground(new android.graphics.drawable.BitmapDrawable(target.getResources(), bitmap));
		this.target = target;
	}

	/** Draws on the given mutable bitmap. */
	public void Initialize2(Bitmap bitmap) {
		if (!bitmap.isMutable())
			throw new IllegalArgumentException("Bitmap must be mutable.");
		this.bitmap = bitmap;
		this.canvas = new Canvas(bitmap);
		this.target = null;
	}

	private Paint textPaint(Typeface typeface, float textSize) {
		paint.setTypeface(typeface);
		paint.setTextSize(textSize * BALayout.getDeviceScale());
		return paint;
	}

	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		return textPaint(typeface, textSize).measureText(text);
	}

	public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
		Rect r = new Rect();
		textPaint(typeface, textSize).getTextBounds(text, 0, text.length(), r);
		return r.height();
	}

	public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color, Paint.Align align) {
		Paint p = textPaint(typeface, textSize);
		p.setColor(color);
		p.setTextAlign(align);
		p.setStyle(Paint.Style.FILL);
		canvas.drawText(text, x, y, p);
		// After every text this stub redraws the target view, unlike B4A, where drawings on a
		// view's canvas only show once Invalidate is called on that view.
		if (target != null)
			target.invalidate();
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads the image file (DirAssets or a folder) through the DATA stand-in's File.openInput. */
		public void Initialize(String dir, String fileName) throws java.io.IOException {
			java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.openInput(dir, fileName);
			try {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null)
					throw new java.io.IOException("Error loading bitmap: " + fileName);
				setObject(b);
			} finally {
				in.close();
			}
		}

		/** A new, transparent bitmap that can be drawn on. */
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}
	}
}
