// Stand-in for AndroidX's ContextCompat.
package s;

import android.content.Context;

public final class a_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
