// Stand-in for AndroidX's ComponentActivity: an Activity with an activity-result registry for permission requests.
package f;

import android.app.Activity;

import androidx.activity.result.e_2;

import java.util.concurrent.atomic.AtomicInteger;

public class g_2 extends Activity {
    public final AtomicInteger k_3 = new AtomicInteger();
    public final e_2 l = new e_2();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        l.a(requestCode, grantResults);
    }
}
