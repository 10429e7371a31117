// Stand-in for the Mobile Ads SDK's initialization singleton (ad service: plain stand-in, no ad server).
package v2;

import android.content.Context;

import java.util.ArrayList;

import t2.c_2;

public final class y2_2 {
    private static final y2_2 instance = new y2_2();

    public final Object a = new Object();
    public final ArrayList<c_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public z_2 f;

    public static y2_2 c() {
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new z_2();
        }
    }

    public boolean b() {
        return d;
    }

    public void e(Context context) {
        f.a();
    }
}
