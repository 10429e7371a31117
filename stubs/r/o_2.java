// Stand-in for AndroidX's NotificationCompat.Builder: builds on the Notification t.
package r;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public final class o_2 {
    public final Notification t = new Notification();
    public CharSequence f;
    public PendingIntent g;

    /**
     * Ignores the channel, which NotificationCompat.Builder applies.
     */
    public o_2(Context context, String channel) {
    }

    /**
     * Returns the text whole; AndroidX cuts it to 5120 characters.
     */
    public static CharSequence b(CharSequence text) {
        return text;
    }

    public void c(CharSequence title) {
        t.extras.putCharSequence(Notification.EXTRA_TITLE, b(title));
    }

    public void g(n_2 style) {
        t.extras.putCharSequence(Notification.EXTRA_BIG_TEXT, style.d);
    }

    public void f(Uri sound) {
        t.sound = sound;
    }

    public void d(int flag, boolean on) {
        t.flags = on ? t.flags | flag : t.flags & ~flag;
    }

    public Notification a() {
        t.extras.putCharSequence(Notification.EXTRA_TEXT, f);
        t.contentIntent = g;
        return t;
    }
}
