package app.ui;

import android.util.Log;

import com.welvirix.football.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * One listener shared by several callers: the kind picks what happens, and every kind but 1 does
 * nothing.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;

    public TaskCompleteListener(int kind) {
        this.kind = kind;
    }

    /**
     * The task's outcome is never read, so a failed review flow also logs as ended.
     */
    @Override
    public void onComplete(Task task) {
        // Kind 1: the in-app review flow has ended; the app goes on.
        if (this.kind == 1) {
            Log.i(MainActivity.logTag, "In-app review flow ended");
        }
    }
}
