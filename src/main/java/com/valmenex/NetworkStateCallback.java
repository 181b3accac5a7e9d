/*
 * Listens for ConnectivityManager events and reports them to a NetworkMonitor's callback, using
 * the monitor's connected and vpnActive flags so that a change is not reported twice. Availability
 * and loss are reported only while no VPN is marked active. VPN changes are reported only when the
 * stored IS_RESTRICT_VPN preference equals 1.
 */
package com.valmenex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network state callback that tracks changes in connectivity state and VPN status.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkStateCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        // The connected flag means only the first onAvailable reports; later ones, for example for
        // a second network, do nothing until onLost clears the flag.
        if (!monitor.connected && !monitor.vpnActive) {
            monitor.callback.onLoadingChanged(true);
            monitor.connected = true;
        }
    }

    @Override
    public final void onLost(Network network) {
        if (monitor.connected && !monitor.vpnActive) {
            monitor.callback.onLoadingChanged(false);
            monitor.connected = false;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // This reads the preferences file named by getPName. A missing key defaults to 0, which
        // leaves VPN tracking off.
        if (monitor.context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("IS_RESTRICT_VPN", 0) == 1) {
            // Transport 4 is NetworkCapabilities.TRANSPORT_VPN.
            final boolean vpnActive = networkCapabilities.hasTransport(4);
            // Only a real change is reported: going from false to true calls
            // onVisibilityChanged(true) once, and repeated true values stay silent.
            if (vpnActive != monitor.vpnActive) {
                monitor.vpnActive = vpnActive;
                monitor.callback.onVisibilityChanged(vpnActive);
            }
        }
    }
}
