// Stand-in for B4A's ViewWrapper (anywheresoftware.b4a.objects): the base of the view wrappers.
// Position and size live in the view's layout params (BALayout.LayoutParams inside B4A panels);
// a view initialized with a non-empty event name raises <event>_click on its ba when clicked.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Reset by each activity when it is created; B4A numbers the views it creates. */
	public static int lastId;
	protected BA ba;
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), false);
	}

	/** Subclasses create their view (unless keepOldObject) and then call this with keepOldObject = true. */
	@SuppressWarnings("unchecked")
	protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject((T) new View(ba.context));
		this.ba = ba;
		this.eventName = eventName;
		final T view = getObject();
		if (view.getId() == View.NO_ID)
			view.setId(++lastId);
		if (eventName.length() > 0) {
			// Only a click listener is set here. B4A views also raise <event>_longclick, which
			// this stub never raises.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ba.raiseEventFromUI(view, eventName + "_click");
				}
			});
		}
	}

	// ---- position and size (pixels) ----

	private ViewGroup.LayoutParams layoutParams() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, 0, 0);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	public int getLeft() {
		return leftOf(getObject());
	}

	public int getTop() {
		return topOf(getObject());
	}

	public int getWidth() {
		return widthOf(getObject());
	}

	public int getHeight() {
		return heightOf(getObject());
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = layoutParams();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
		getObject().setLayoutParams(lp);
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = layoutParams();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).topMargin = top;
		getObject().setLayoutParams(lp);
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = layoutParams();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = layoutParams();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public void SetLayout(int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp = layoutParams();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).left = left;
			((BALayout.LayoutParams) lp).top = top;
		} else if (lp instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
			((ViewGroup.MarginLayoutParams) lp).topMargin = top;
		}
		lp.width = width;
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	/** Moves the view to its new place at once (the stand-in does not animate). */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		SetLayout(left, top, width, height);
	}

	static int leftOf(View v) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).left;
		if (lp instanceof ViewGroup.MarginLayoutParams)
			return ((ViewGroup.MarginLayoutParams) lp).leftMargin;
		return v.getLeft();
	}

	static int topOf(View v) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).top;
		if (lp instanceof ViewGroup.MarginLayoutParams)
			return ((ViewGroup.MarginLayoutParams) lp).topMargin;
		return v.getTop();
	}

	/** The set width; for MATCH_PARENT / WRAP_CONTENT the laid-out width, else what the parent leaves. */
	static int widthOf(View v) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp != null && lp.width >= 0)
			return lp.width;
		if (v.getWidth() > 0 || lp == null)
			return v.getWidth();
		if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View) {
			View p = (View) v.getParent();
			return Math.max(0, widthOf(p) - p.getPaddingLeft() - p.getPaddingRight() - Math.max(0, leftOf(v)));
		}
		return v.getMeasuredWidth();
	}

	static int heightOf(View v) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp != null && lp.height >= 0)
			return lp.height;
		if (v.getHeight() > 0 || lp == null)
			return v.getHeight();
		if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View) {
			View p = (View) v.getParent();
			return Math.max(0, heightOf(p) - p.getPaddingTop() - p.getPaddingBottom() - Math.max(0, topOf(v)));
		}
		return v.getMeasuredHeight();
	}

	// ---- other view properties ----

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Shows or hides the view at once (the stand-in does not animate). */
	public void SetVisibleAnimated(int duration, boolean visible) {
		setVisible(visible);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	/** Keeps the corners and border of a GradientDrawable background; else a plain colour background. */
	public void setColor(int color) {
		Drawable d = getObject().getBackground();
		if (d instanceof android.graphics.drawable.GradientDrawable) {
			((android.graphics.drawable.GradientDrawable) d.mutate()).setColor(color);
			getObject().invalidate();
		} else
			getObject().setBackgroundColor(color);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	public Object getParent() {
		return getObject().getParent();
	}

	public void RemoveView() {
		ViewParent p = getObject().getParent();
		if (p instanceof ViewGroup)
			((ViewGroup) p).removeView(getObject());
	}

	public void BringToFront() {
		getObject().bringToFront();
		if (getObject().getParent() instanceof View)
			((View) getObject().getParent()).invalidate();
	}
}
