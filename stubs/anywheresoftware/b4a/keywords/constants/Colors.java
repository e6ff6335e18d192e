// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.Colors): color constants.
package anywheresoftware.b4a.keywords.constants;

/**
 * Only seven colors and RGB are here; B4A's Colors also has Red, Yellow, Gray, Cyan, Magenta and
 * ARGB, among others.
 */
public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int Transparent = 0;
    public static final int DarkGray = 0xFF444444;
    public static final int LightGray = 0xFFCCCCCC;
    public static final int Green = 0xFF00FF00;
    public static final int Blue = 0xFF0000FF;

    public static int RGB(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }
}
