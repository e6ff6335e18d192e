// Stand-in for B4A's CSBuilder (anywheresoftware.b4a.objects): builds a styled CharSequence. Typeface,
// Size (dip) and Color open a style that covers the text appended until PopAll closes them all.
package anywheresoftware.b4a.objects;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final java.util.ArrayList<Object[]> open = new java.util.ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		open.add(new Object[] { span, getObject().length() });
		return this;
	}

	public CSBuilder Typeface(Typeface typeface) {
		return push(new TypefaceSpan(typeface));
	}

	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	/**
	 * In this stub, PopAll is the only way to close styles, unlike B4A's CSBuilder, which also has
	 * Pop to close only the most recent one.
	 */
	public CSBuilder PopAll() {
		for (int i = open.size() - 1; i >= 0; i--) {
			Object[] o = open.get(i);
			getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		open.clear();
		return this;
	}

	private static class TypefaceSpan extends MetricAffectingSpan {
		private final Typeface typeface;

		TypefaceSpan(Typeface typeface) {
			this.typeface = typeface;
		}

		@Override
		public void updateDrawState(TextPaint tp) {
			apply(tp);
		}

		@Override
		public void updateMeasureState(TextPaint tp) {
			apply(tp);
		}

		private void apply(Paint p) {
			p.setTypeface(typeface);
		}
	}
}
