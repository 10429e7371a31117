// Stand-in for Firebase's service connection: a bind request and the task that it completes.
package n5;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j0_2 {
    public static final class a_2 {
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
    }
}
