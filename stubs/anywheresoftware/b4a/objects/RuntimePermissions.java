// Stand-in for B4A's RuntimePermissions (anywheresoftware.b4a.objects.RuntimePermissions): asks Android
// for a permission on the activity; its onRequestPermissionsResult raises Activity_PermissionResult.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    private static final int REQUEST_CODE = 1;

    /** Raises activity_permissionresult(permission, true) at once when the permission is already granted. */
    public void CheckAndRequest(BA ba, String permission) {
        if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEvent2(null, true, "activity_permissionresult", false, new Object[] {permission, true});
            return;
        }
        BA abA = ba.getActivityBA();
        Activity act = abA != null && abA.activity != null ? abA.activity : BA.currentActivity();
        if (act == null) {
            ba.raiseEvent2(null, true, "activity_permissionresult", false, new Object[] {permission, false});
            return;
        }
        act.requestPermissions(new String[] {permission}, REQUEST_CODE);
    }
}
