// Stand-in for the Mobile Ads flag list.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbgc {
    public static final zzbhy zzkF = new zzbhy(false);

    public static void zza(Context context) {
    }
}
