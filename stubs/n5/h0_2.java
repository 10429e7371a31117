// Stand-in for Firebase's WakeLockHolder. No wake lock is taken here, so completing an intent clears its wakeful mark.
package n5;

import android.content.Intent;

public final class h0_2 {
    public static final String WAKEFUL_EXTRA = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public static void b(Intent intent) {
        intent.removeExtra(WAKEFUL_EXTRA);
    }
}
