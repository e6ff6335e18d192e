// Stand-in for B4A's TypefaceWrapper (anywheresoftware.b4a.keywords.constants, the "Typeface"
// keyword): DEFAULT, the icon fonts MATERIALICONS and FONTAWESOME (asset fonts materialicons.ttf and
// fontawesome.ttf) and LoadFromAssets. Fonts are loaded once per file name.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT = Typeface.DEFAULT;
	private static final java.util.HashMap<String, Typeface> cache = new java.util.HashMap<String, Typeface>();

	public static Typeface getMATERIALICONS() {
		return LoadFromAssets("materialicons.ttf");
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("fontawesome.ttf");
	}

	public static synchronized Typeface LoadFromAssets(String fileName) {
		String key = fileName.toLowerCase(BA.cul);
		Typeface t = cache.get(key);
		if (t == null) {
			t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
			cache.put(key, t);
		}
		return t;
	}
}
