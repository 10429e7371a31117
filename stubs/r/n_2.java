// Stand-in for AndroidX's NotificationCompat.BigTextStyle.
package r;

public final class n_2 {
    public CharSequence d;
}
