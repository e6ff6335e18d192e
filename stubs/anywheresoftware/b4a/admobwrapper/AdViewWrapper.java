// Stand-in for B4A's AdMob wrapper (anywheresoftware.b4a.admobwrapper.AdViewWrapper and its
// InterstitialAdWrapper). AdMob is an ad service that is not rebuilt here: this plain stand-in has no ad
// to give, so a banner stays an empty view and LoadAd raises <event>_failedtoreceivead("3") (no fill),
// posted to the main thread; an interstitial is never ready.
package anywheresoftware.b4a.admobwrapper;

import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<FrameLayout> {
    static final String NO_FILL = "3";
    private BA ba;
    private String event;

    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        setObject(new FrameLayout(ba.context));
    }

    public void LoadAd() {
        ba.raiseEventFromUI(this, event + "_failedtoreceivead", NO_FILL);
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String event;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void LoadAd(BA ba) {
            (this.ba != null ? this.ba : ba).raiseEventFromUI(this, event + "_failedtoreceivead", NO_FILL);
        }

        public boolean getReady() {
            return false;
        }

        /**
         * Does nothing in this stub; the B4A wrapper shows the loaded interstitial.
         */
        public void Show(BA ba) {
        }
    }
}
