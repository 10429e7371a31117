// Stand-in for the Mobile Ads client singletons: its flag store.
package v2;

import com.google.android.gms.internal.ads.zzbhy;

public final class w_2 {
    public static final w_2 d = new w_2();
    public final a_2 c = new a_2();

    public static final class a_2 {
        public Object zza(zzbhy flag) {
            return flag.zze();
        }
    }
}
