// Stand-in for the Adivery ad library's B4A wrapper (com.adivery.b4a.Adivery). Adivery is an ad service
// that is not rebuilt here: this plain stand-in has no ad to give, so each Prepare... raises
// on_error(placement, reason) on the ba of the call (posted to the main thread) and nothing is ever
// loaded or shown.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
    static final String NO_AD = "no ad available";

    public static void Initialize(BA ba, String appId) {
    }

    public static void PrepareAppOpenAd(BA ba, String placement) {
        ba.raiseEventFromUI(null, "on_error", placement, NO_AD);
    }

    public static void PrepareInterstitialAd(BA ba, String placement) {
        ba.raiseEventFromUI(null, "on_error", placement, NO_AD);
    }

    public static void PrepareRewardedAd(BA ba, String placement) {
        ba.raiseEventFromUI(null, "on_error", placement, NO_AD);
    }

    public static boolean IsLoaded(BA ba, String placement) {
        return false;
    }

    public static void Show(BA ba, String placement) {
    }

    public static void ShowAppOpen(BA ba, String placement) {
    }
}
