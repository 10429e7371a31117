// Stand-in for Play's in-app ReviewManager: the review service and a main-looper Handler.
package k;

import android.os.Handler;
import android.os.Looper;

public final class l_2 {
    public final d4.g_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public l_2(d4.g_2 service) {
        a = service;
    }
}
