/*
 * Handles ad callbacks for the activity's banner: a successful load puts the banner view into its
 * container, and every other event is ignored.
 */
package app.ui;

import android.util.Log;

import com.welvirix.football.MainActivity;

import m2.m_2;

/** Banner Ad Listener */
public final class BannerAdListener extends m2.d_2 {
    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        try {
            // Clearing first keeps repeated loads from stacking several banner views, and any
            // exception is only logged.
            activity.adViewContainer.removeAllViews();
            activity.adViewContainer.addView(activity.bannerAdView);
        } catch (Exception e) {
            Log.e(MainActivity.logTag, "error adding ad");
        }
    }

    /**
     * A failed load leaves whatever the container already shows.
     */
    @Override
    public final void onAdFailedToLoad(m_2 adError) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }
}
