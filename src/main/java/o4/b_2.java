/*
 * Activity-result callback that, with kind 1, logs whether the notification permission was
 * granted. Only Boolean.TRUE counts as granted, so null or any other result logs a denial.
 */
package o4;

import android.util.Log;

import com.welvirix.football.MainActivity;

public final class b_2 implements androidx.activity.result.b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object result) {
        // Kind 1: the answer to the notification permission request
        if (this.kind == 1) {
            Log.i(MainActivity.logTag, Boolean.TRUE.equals(result) ? "Notification permission granted" : "Notification permission denied");
        }
    }
}
