// Stand-in for the B4A runtime (anywheresoftware.b4a.B4AActivity): implemented by activity modules.
package anywheresoftware.b4a;

public interface B4AActivity {
    public void addMenuItem(B4AMenuItem item);
}
