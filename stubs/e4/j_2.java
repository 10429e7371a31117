// Stand-in for Play Core's connection tasks: kind 0 connects and runs the request; kind 2 answers the review request.
package e4;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2 implements Runnable {
    private final Object a;
    private final TaskCompletionSource<Object> b;
    private final Object c;
    private final int kind;

    public j_2(Object a, TaskCompletionSource b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // There is no Play Store service to bind here: the request runs at once.
            ((n_2) a).b.a("Initiate binding to the service.");
            ((Runnable) c).run();
        } else {
            d4.g_2 service = (d4.g_2) a;
            Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.b));
            b.trySetResult(new d4.b_2(PendingIntent.getActivity(service.d, 0, storePage, PendingIntent.FLAG_IMMUTABLE), false));
        }
    }
}
