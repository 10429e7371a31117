// Stand-in for Play Core's service connection: the task sources in flight, its lock and its Handler.
package e4;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class n_2 {
    public final g_2 b;
    public final Set<TaskCompletionSource<?>> e = new HashSet<>();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();

    public n_2(g_2 logger) {
        b = logger;
    }

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
