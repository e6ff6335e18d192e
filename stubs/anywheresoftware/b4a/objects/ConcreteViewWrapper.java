// Stand-in for B4A's ConcreteViewWrapper (anywheresoftware.b4a.objects): a ViewWrapper for any View
// (B4A's "View" type).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
