// Stand-in for Play Core's logger.
package e4;

import android.util.Log;

import java.util.Locale;

public final class g_2 {
    public final String a;

    public g_2(String tag) {
        a = tag;
    }

    public void a(String format, Object... args) {
        Log.i("PlayCore", b(a, format, args));
    }

    public static String b(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
