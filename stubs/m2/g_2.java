// Stand-in for the Mobile Ads AdRequest and its builder.
package m2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class g_2 {
    public static boolean online(Context context) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Ignores its builder; AdRequest keeps the builder's settings.
     */
    public g_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
