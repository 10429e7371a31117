// Stand-in for the Mobile Ads logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcec {
    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void zzk(String message, Throwable thrown) {
        Log.e("Ads", message, thrown);
    }
}
