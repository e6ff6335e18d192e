// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.B4AApplication): the Application
// keyword, read from the PackageManager.
package anywheresoftware.b4a.keywords;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

/**
 * B4A's Application keyword also has VersionName, which this stub lacks.
 */
public class B4AApplication {
    private static PackageInfo info() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getLabelName() {
        PackageManager pm = BA.applicationContext.getPackageManager();
        ApplicationInfo ai = BA.applicationContext.getApplicationInfo();
        return String.valueOf(pm.getApplicationLabel(ai));
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        return info().versionCode;
    }
}
