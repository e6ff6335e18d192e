// Stand-in for the B4A runtime (anywheresoftware.b4a.IOnActivityResult): callback of
// BA.startActivityForResult, called from the activity's onActivityResult.
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    public void ResultArrived(int resultCode, Intent intent);
}
