// Stand-in for the data-transport Logging helper.
package f2;

import android.util.Log;

public final class a_2 {
    public static String c(String tag) {
        return "TRuntime." + tag;
    }

    public static void b(String tag, String message, Throwable thrown) {
        Log.e(c(tag), message, thrown);
    }

    public static void a(String tag, Object value, String format) {
        // Logs at once, without the isLoggable check the library makes first.
        Log.d(c(tag), String.format(format, value));
    }
}
