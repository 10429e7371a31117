// Stand-in for the Mobile Ads adaptive banner sizes.
package com.google.android.gms.internal.ads;

import android.content.Context;

import m2.h_2;

public final class zzcdv {
    public static h_2 zzc(Context context, int widthDp, int heightDp, int orientation) {
        return new h_2(widthDp, heightDp);
    }
}
