// Stand-in for Play's ReviewInfo: a() the store page to open, b() whether no dialog is to be shown.
package d4;

import android.app.PendingIntent;

public final class b_2 {
    private final PendingIntent intent;
    private final boolean noDialog;

    public b_2(PendingIntent intent, boolean noDialog) {
        this.intent = intent;
        this.noDialog = noDialog;
    }

    public PendingIntent a() {
        return intent;
    }

    public boolean b() {
        return noDialog;
    }
}
