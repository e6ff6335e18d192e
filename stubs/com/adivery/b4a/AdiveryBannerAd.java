// Stand-in for the Adivery ad library's banner view (com.adivery.b4a.AdiveryBannerAd). Adivery is an ad
// service that is not rebuilt here: this plain stand-in is a view that stays empty and raises
// <event>_on_error(reason), posted to the main thread, since it has no ad to give.
package com.adivery.b4a;

import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdiveryBannerAd extends ViewWrapper<FrameLayout> {
    public static final String BANNER = "BANNER";
    public static final String SMART_BANNER = "SMART_BANNER";

    public void Initialize2(BA ba, String eventName, String placement, String size) {
        setObject(new FrameLayout(ba.context));
        ba.raiseEventFromUI(this, eventName.toLowerCase(BA.cul) + "_on_error", Adivery.NO_AD);
    }
}
