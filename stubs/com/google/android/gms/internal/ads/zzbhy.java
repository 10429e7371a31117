// Stand-in for a Mobile Ads flag: no flag service here, so each keeps its default.
package com.google.android.gms.internal.ads;

public final class zzbhy {
    public static final zzbhy zza = new zzbhy(false);
    public static final zzbhy zzb = new zzbhy(false);

    private final Object value;

    public zzbhy(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
