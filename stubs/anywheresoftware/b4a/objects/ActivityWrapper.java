// Stand-in for B4A's ActivityWrapper (anywheresoftware.b4a.objects): the activity's root BALayout
// (ba.vg). Its width and height are the root layout's.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String name) {
		setObject(ba.vg);
		innerInitialize(ba, "", true);
		this.eventName = name.toLowerCase(BA.cul);
	}

	/** Called by the generated activity code in B4A's debug shell only. */
	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
		this.eventName = name.toLowerCase(BA.cul);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void Finish() {
		if (ba != null && ba.activity != null)
			ba.activity.finish();
		else if (getObject().getContext() instanceof Activity)
			((Activity) getObject().getContext()).finish();
	}

	/** Loads the layout file <layout>.bal into the activity. */
	public void LoadLayout(String layout, BA ba) throws Exception {
		// This stub returns nothing, unlike B4A's LoadLayout, which returns the LayoutValues of
		// the layout variant that was loaded.
		LayoutBuilder.loadLayout(getObject(), layout, ba);
	}
}
