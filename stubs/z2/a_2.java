// Stand-in for the Mobile Ads interstitial (ad service: plain stand-in): showing it opens and closes it at once.
package z2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m2.g_2;
import m2.l_2;
import m2.m_2;

public final class a_2 {
    private l_2 callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        boolean online = g_2.online(context);
        // Unlike the Mobile Ads SDK, this stub makes no ad request: it ignores the ad unit ID and
        // request and decides only from connectivity.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                loadCallback.onAdLoaded(new a_2());
            } else {
                loadCallback.onAdFailedToLoad(new m_2(2, "Network error"));
            }
        });
    }

    public void setFullScreenContentCallback(l_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        if (callback == null) {
            return;
        }
        if (again) {
            callback.b();
        } else {
            callback.c();
            callback.a();
        }
    }
}
