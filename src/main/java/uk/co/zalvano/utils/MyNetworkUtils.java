/*
 * Reports whether the active network is connected or connecting. It answers false when there is no
 * connectivity service, no active network, or a NullPointerException, such as one from a null
 * context.
 */
package uk.co.zalvano.utils;

import android.content.Context;
import android.net.ConnectivityManager;

public final class MyNetworkUtils {
    public static boolean isConnectedToNetwork(Context context) {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            return conMgr != null && conMgr.getActiveNetworkInfo() != null
                    && conMgr.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (NullPointerException e) {
            return false;
        }

    }
}
