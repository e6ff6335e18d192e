// Stand-in for B4A's NotificationWrapper (anywheresoftware.b4a.objects): an android.app.Notification
// (built elsewhere, e.g. by the nb6 class, and put in with setObject) that Notify posts.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
	/** Posts the notification under the given id (replacing an earlier one with that id). */
	public void Notify(int id) {
		NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(id, getObject());
	}
}
