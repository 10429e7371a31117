// Stand-in for the consent SDK's entry point: gives the app's consent information.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private final Context context;

    private zza(Context context) {
        this.context = context;
    }

    public static zza zza(Context context) {
        return new zza(context.getApplicationContext());
    }

    public zzj zzb() {
        return new zzj(context);
    }
}
