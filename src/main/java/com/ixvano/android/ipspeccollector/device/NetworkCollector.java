/*
 * Reports network capabilities under the NETWORK tab. It checks whether any interface holds an
 * IPv6 address, asks SipManager about SIP API and VoIP support, and reads the IPsec tunnels system
 * feature from API 29.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.sip.SipManager;
import android.os.Build;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

@TabInfo(category=Category.NETWORK)
public class NetworkCollector {

    @CollectInfo(id=12010,replace = 2)
    public Object hasIpv6Address() throws SocketException {
        boolean result = false;
        // A SocketException from listing the interfaces is passed to the caller.
        Enumeration<NetworkInterface> networkList = NetworkInterface.getNetworkInterfaces();
        while (networkList.hasMoreElements()) {
            NetworkInterface networkInterface = networkList.nextElement();
            Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
            while (addresses.hasMoreElements()) {
                // Any IPv6 address counts, loopback and link-local included, and the first one
                // found ends the scan; result stays false only if none exists.
                if (addresses.nextElement() instanceof Inet6Address) {
                    return true;
                }
            }
        }
        return result;
    }

    @CollectInfo(id=12002, replace = 2)
    public Object isSipApiSupported(Context context) {
        return SipManager.isApiSupported(context);
    }

    @CollectInfo(id=12003, replace = 2)
    public Object isSipVoipSupported(Context context) {
        return SipManager.isVoipSupported(context);
    }

    @CollectInfo(id = 20507, replace = 2)
    public Object hasIpsecTunnels(Context context) {
        // FEATURE_IPSEC_TUNNELS exists from API 29 (Q), so earlier devices get "-".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_IPSEC_TUNNELS);
    }

}
