// Stand-in for Firebase's DefaultHeartBeatController: what it is built from.
package f5;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Only keeps its inputs; it stores and sends no heartbeats, unlike Firebase's controller.
 */
public final class c_2 {
    public final Context a;
    public final String b;
    public final Set<d_2> c;
    public final Supplier<p5.g_2> d;
    public final Executor e;

    public c_2(Context context, String persistenceKey, Set<d_2> consumers, Supplier<p5.g_2> userAgent, Executor executor) {
        a = context;
        b = persistenceKey;
        c = consumers;
        d = userAgent;
        e = executor;
    }
}
