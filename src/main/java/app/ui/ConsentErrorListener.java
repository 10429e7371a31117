/*
 * Error callback that logs the error's two fields as a "%s: %s" warning, such as "7: form failed",
 * but only when its kind is 0.
 */
package app.ui;

import android.util.Log;

import com.welvirix.football.MainActivity;

import h4.e;

public final class ConsentErrorListener implements h4.f_2 {
    public final int kind;

    public ConsentErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(e error) {
        if (this.kind == 0) {
            Log.w(MainActivity.logTag, String.format("%s: %s", error.a, error.b));
        }
    }
}
