// Stand-in for the consent SDK's consent form (ad service: plain stand-in): no consent server, so no form is required.
package h4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zza;

public final class b_2 {
    public interface a_2 {
        void a(e formError);
    }

    public static void a(Activity activity, a_2 listener) {
        boolean updated = zza.zza(activity).zzb().canRequestAds();
        new Handler(Looper.getMainLooper()).post(
                () -> listener.a(updated ? null : new e(3, "No valid consent information: request an update first.")));
    }
}
