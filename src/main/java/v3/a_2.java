/*
 * Completion listener for the Firebase Cloud Messaging token fetch. A successful task logs the
 * token at debug level, and a failed one logs a warning carrying the task's exception.
 */
package v3;

import android.util.Log;

import com.welvirix.football.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class a_2 implements OnCompleteListener<String> {
    @Override
    public final void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Log.d(MainActivity.logTag, "FCM registration token: " + task.getResult());
        } else {
            Log.w(MainActivity.logTag, "Fetching FCM registration token failed", task.getException());
        }
    }
}
