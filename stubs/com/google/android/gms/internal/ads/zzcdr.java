// Stand-in for the Mobile Ads background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzcdr {
    public static final Executor zza = Executors.newCachedThreadPool();
    public static final Executor zzb = Executors.newSingleThreadExecutor();
}
