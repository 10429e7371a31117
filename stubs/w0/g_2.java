// Stand-in for Play Core's task listener; kind 11 drops a finished task source from its connection.
package w0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import e4.n_2;

public final class g_2 implements OnCompleteListener {
    private final int kind;
    private final Object a;
    private final Object b;

    public g_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 11) {
            n_2 connection = (n_2) a;
            synchronized (connection.f) {
                connection.e.remove(b);
            }
        }
    }
}
