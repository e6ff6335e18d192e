// Stand-in for B4A's ProgressBarWrapper (anywheresoftware.b4a.objects): a ProgressBar.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		// A plain ProgressBar is Android's spinning circle, unlike B4A's horizontal bar.
		if (!keepOldObject)
			setObject(new ProgressBar(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	public void setIndeterminate(boolean indeterminate) {
		getObject().setIndeterminate(indeterminate);
	}
}
