// Stand-in for Play's in-app review service (the Play Store is a host app: plain stand-in).
package d4;

import android.content.Context;
import android.content.pm.PackageManager;

import e4.n_2;

public final class g_2 {
    public static final e4.g_2 c = new e4.g_2("ReviewService");

    public final n_2 a;
    public final String b;
    public final Context d;

    public g_2(Context context) {
        d = context;
        b = context.getPackageName();
        n_2 connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new n_2(c);
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        a = connection;
    }
}
