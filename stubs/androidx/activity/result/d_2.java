// Stand-in for AndroidX's ActivityResultLauncher of a permission request.
package androidx.activity.result;

import android.app.Activity;

public final class d_2 {
    private final Activity activity;
    private final int requestCode;

    d_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Asks the activity directly, where AndroidX launches through its result registry.
     */
    public void j(Object permission) {
        activity.requestPermissions(new String[] {(String) permission}, requestCode);
    }
}
