// Stand-in for B4A's ImageViewWrapper (anywheresoftware.b4a.objects): an ImageView that stretches its
// bitmap over the view (B4A's default gravity FILL).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			ImageView iv = new ImageView(ba.context);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			setObject(iv);
		}
		super.innerInitialize(ba, eventName, true);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	/** FILL stretches, CENTER centres unscaled, any other value fits the bitmap inside keeping its ratio. */
	public void setGravity(int gravity) {
		if (gravity == Gravity.FILL)
			getObject().setScaleType(ImageView.ScaleType.FIT_XY);
		else if (gravity == Gravity.CENTER)
			getObject().setScaleType(ImageView.ScaleType.CENTER);
		else
			getObject().setScaleType(ImageView.ScaleType.FIT_CENTER);
	}
}
