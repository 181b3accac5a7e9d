package com.valmenex;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Watches the default network for an SDK screen: its callback (NetworkStateCallback) tells the
 * screen when the network comes or goes and when a VPN starts or stops.
 */
public final class NetworkMonitor {
    public final Context context;
    public final OfferWallCallback callback;
    public final ConnectivityManager connectivityManager;
    public final NetworkStateCallback networkCallback;
    public boolean connected;
    public boolean vpnActive;

    public NetworkMonitor(Context context, OfferWallCallback callback) {
        this.context = context;
        this.callback = callback;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkCallback = new NetworkStateCallback(this);
        // connected starts as the network's state at construction; vpnActive starts false.
        this.connected = AppUtils.isNetworkConnected(context);
    }
}
