// Stand-in for AndroidX's ActivityResultRegistry, for permission requests only.
package androidx.activity.result;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private final Map<Integer, b_2> callbacks = new HashMap<>();

    public d_2 c(String key, Activity activity, d.c_2 contract, b_2 callback) {
        // From 0x10000 up: clear of the request codes that the activity uses itself
        int requestCode = 0x10000 + callbacks.size();
        callbacks.put(requestCode, callback);
        return new d_2(activity, requestCode);
    }

    public void a(int requestCode, int[] grantResults) {
        b_2 callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.a(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
