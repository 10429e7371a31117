// Stand-in for the Mobile Ads banner view (ad service: plain stand-in): its ad is a plain bar of its size.
package m2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public final class i_2 extends FrameLayout {
    public boolean paused;
    private boolean destroyed;
    private h_2 size;
    private d_2 listener;

    public i_2(Context context) {
        super(context);
    }

    /**
     * The unit id is ignored.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(h_2 size) {
        this.size = size;
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    /**
     * Requests no ad: when online it posts a grey bar of the set size and onAdLoaded, while Mobile
     * Ads fetches a real ad.
     */
    public void b(g_2 request) {
        boolean online = g_2.online(getContext());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (!online) {
                listener.onAdFailedToLoad(new m_2(2, "Network error"));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            View bar = new View(getContext());
            bar.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(bar, new LayoutParams((int) (size.a * density), (int) (size.b * density)));
            listener.onAdLoaded();
        });
    }

    public void d() {
        paused = false;
    }

    public void c() {
        paused = true;
    }

    public void a() {
        destroyed = true;
        removeAllViews();
    }
}
