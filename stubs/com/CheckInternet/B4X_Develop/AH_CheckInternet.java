// Stand-in for the AH_CheckInternet B4A library (com.CheckInternet.B4X_Develop.AH_CheckInternet).
package com.CheckInternet.B4X_Develop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import anywheresoftware.b4a.BA;

public class AH_CheckInternet {
    /** Whether the active network runs through a VPN. */
    public boolean Check_Vpn() {
        ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        Network n = cm.getActiveNetwork();
        NetworkCapabilities caps = n == null ? null : cm.getNetworkCapabilities(n);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
