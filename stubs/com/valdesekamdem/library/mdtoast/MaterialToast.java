// Stand-in for the MDToast B4A library (com.valdesekamdem.library.mdtoast.MaterialToast): shows the
// text as an Android Toast. The type number and the typeface only chose the colours, icon and font of
// the library's own toast view; this stand-in shows a plain text toast for every type.
package com.valdesekamdem.library.mdtoast;

import android.graphics.Typeface;
import android.widget.Toast;
import anywheresoftware.b4a.BA;

public class MaterialToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    /** Shows text for the duration (LENGTH_SHORT or Toast.LENGTH_LONG). */
    public void Initialize(BA ba, String text, int duration, int type, Typeface typeface) {
        Toast.makeText(ba.context, text, duration).show();
    }
}
