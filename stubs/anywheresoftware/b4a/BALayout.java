// Stand-in for B4A's BALayout (anywheresoftware.b4a): an absolute layout. Each child sits at the
// left/top and with the width/height of its BALayout.LayoutParams (pixels; MATCH_PARENT and
// WRAP_CONTENT also work).
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	/** The scale set by the activity, else the display density. */
	public static float getDeviceScale() {
		if (deviceScale > 0 || BA.applicationContext == null)
			return deviceScale > 0 ? deviceScale : 1;
		return BA.applicationContext.getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		ViewGroup.LayoutParams own = getLayoutParams();
		// Inside a ScrollView the height comes UNSPECIFIED: the panel's own height then counts.
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && own != null && own.height >= 0)
			h = own.height;
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && own != null && own.width >= 0)
			w = own.width;
		int maxRight = 0, maxBottom = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			int left = leftOf(lp), top = topOf(lp);
			child.measure(spec(lp.width, w - left), spec(lp.height, h - top));
			maxRight = Math.max(maxRight, left + child.getMeasuredWidth());
			maxBottom = Math.max(maxBottom, top + child.getMeasuredHeight());
		}
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && (own == null || own.width < 0))
			w = maxRight;
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && (own == null || own.height < 0))
			h = maxBottom;
		setMeasuredDimension(w, h);
	}

	private static int leftOf(ViewGroup.LayoutParams lp) {
		return lp instanceof LayoutParams ? ((LayoutParams) lp).left : 0;
	}

	private static int topOf(ViewGroup.LayoutParams lp) {
		return lp instanceof LayoutParams ? ((LayoutParams) lp).top : 0;
	}

	private static int spec(int size, int available) {
		if (size >= 0)
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		if (size == ViewGroup.LayoutParams.MATCH_PARENT)
			return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
		return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			int left = leftOf(child.getLayoutParams()), top = topOf(child.getLayoutParams());
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		if (p instanceof MarginLayoutParams)
			return new LayoutParams(((MarginLayoutParams) p).leftMargin, ((MarginLayoutParams) p).topMargin, p.width, p.height);
		return new LayoutParams(0, 0, p.width, p.height);
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}
