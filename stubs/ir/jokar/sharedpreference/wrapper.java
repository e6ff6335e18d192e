// Stand-in for the Jokar SharedPreference B4A library (ir.jokar.sharedpreference.wrapper): reads and
// writes the app's default SharedPreferences (<package>_preferences).
package ir.jokar.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import anywheresoftware.b4a.BA;

public class wrapper {
    private SharedPreferences prefs;

    public void Initialize() {
        Context c = BA.applicationContext;
        prefs = c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public int GetInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
    public String GetString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }
    public boolean GetBoolean(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }
    public Long GetLong(String key, Long defaultValue) { return prefs.getLong(key, defaultValue); }

    public void SaveInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
    public void SaveString(String key, String value) { prefs.edit().putString(key, value).apply(); }
    public void SaveBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
    public void SaveLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }
}
