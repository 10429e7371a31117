/*
 * Clears the owning activity's stored interstitial through the AdShowHandler given at construction
 * when a() or b() is called. a() then asks the activity to load a replacement. b() leaves the
 * field null without reloading. c() only logs.
 */
package com.welvirix.football;

import android.util.Log;

import m2.l_2;

public final class InterstitialCallback extends l_2 {

    public final MainActivity.AdShowHandler owner;

    public InterstitialCallback(MainActivity.AdShowHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        // try to load next ad
        owner.activity.loadInterstitialAd();
    }

    @Override
    public final void b() {
        // Called when fullscreen content failed to show.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void c() {
        Log.d("TAG", "The ad was shown.");

    }
}
