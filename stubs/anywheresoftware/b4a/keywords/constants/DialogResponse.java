// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.DialogResponse): the
// results of a message box (android.content.DialogInterface button values).
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int CANCEL = -3;
    public static final int NEGATIVE = -2;
}
