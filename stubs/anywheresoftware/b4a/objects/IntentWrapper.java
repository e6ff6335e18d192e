// Stand-in for B4A's IntentWrapper (anywheresoftware.b4a.objects): an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;
	public static final String ACTION_EDIT = Intent.ACTION_EDIT;

	/** An intent with the action and, unless uri is empty, the data uri. */
	public void Initialize(String action, String uri) {
		setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}

	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value instanceof String)
			i.putExtra(name, (String) value);
		else if (value instanceof Integer)
			i.putExtra(name, (Integer) value);
		else if (value instanceof Long)
			i.putExtra(name, (Long) value);
		else if (value instanceof Boolean)
			i.putExtra(name, (Boolean) value);
		else if (value instanceof Double)
			i.putExtra(name, (Double) value);
		else if (value instanceof Float)
			i.putExtra(name, (Float) value);
		else if (value instanceof CharSequence)
			i.putExtra(name, (CharSequence) value);
		else if (value instanceof android.os.Parcelable)
			i.putExtra(name, (android.os.Parcelable) value);
		else
			i.putExtra(name, (java.io.Serializable) value);
	}

	public void SetPackage(String packageName) {
		getObject().setPackage(packageName);
	}

	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}
}
