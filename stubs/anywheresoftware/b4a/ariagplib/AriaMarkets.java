// Stand-in for the ARIA B4A library's store helper (anywheresoftware.b4a.ariagplib.AriaMarkets):
// opens pages of the Myket store app (ir.mservices.market) with VIEW intents.
package anywheresoftware.b4a.ariagplib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;

public class AriaMarkets {
    /** The store's comment (rating) page of the package. */
    public void Myket_SafheNazarDehi(String packageName) {
        open("myket://comment?id=" + packageName);
    }

    /** The store's page of the developer's other apps, identified by the package. */
    public void Myket_SafheToseDahande(String packageName) {
        open("myket://developer/" + packageName);
    }

    private static void open(String uri) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        i.setPackage("ir.mservices.market");
        Context ctx = BA.currentContext();
        if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ctx.startActivity(i);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("B4A", "Myket is not installed: " + uri);
        }
    }
}
