/*
 * Ad tests on MainActivity built on the AppTest helpers. They cover consent and SDK start, when
 * the interstitial is shown and reloaded, the banner that plain pages get, the banner's lifecycle,
 * and behaviour offline. Page content reaches the activity as the result of the JavaScript it
 * evaluates when a page finishes, and finishPage feeds that result in by hand.
 */
package com.welvirix.football;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.ui.AdConsentListener;
import m2.i_2;
import org.junit.*;
import v2.y2_2;

public class AdsTest extends AppTest {
    private void finishPage(String html) {
        client().onPageFinished(activity.webView, HOME);
        // The page's HTML goes to the callback of the last evaluateJavascript call, as the WebView
        // would return it.
        shadowOf(activity.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(html);
        idle();
    }

    @Test
    public void onlineConsentStartsTheSdkOnceAndTheFirstInterstitialIsRequested() {
        launch(null);
        assertTrue(activity.consentInformation.canRequestAds());
        assertTrue(y2_2.c().d);
        assertTrue(y2_2.c().b.isEmpty());
        z2.a_2 first = activity.interstitialAd;
        assertNotNull(first);
        // A second consent callback must not load another interstitial.
        new AdConsentListener(activity).a(null);
        idle();
        assertSame(first, activity.interstitialAd);
    }

    @Test
    public void everyFifteenthLinkShowsTheInterstitialWhenTheyAreOn() {
        launch(null);
        z2.a_2 ad = activity.interstitialAd;
        // Each routed link adds one to pageCount. From 13 the first route reaches 14, and the
        // second reaches 15 but shows nothing while interstitialsEnabled is 1. From 29, 44 and 59
        // the routes reach 30, 45 and 60 with the flag at 0, and each time the ad is shown and the
        // field cleared.
        activity.pageCount = 13;
        route(HOME + "a");
        activity.interstitialsEnabled = 1;
        route(HOME + "a");
        assertSame(ad, activity.interstitialAd);
        activity.interstitialsEnabled = 0;
        activity.pageCount = 29;
        route(HOME + "a");
        assertNull(activity.interstitialAd);
        // Idling lets the replacement interstitial load.
        idle();
        assertNotNull(activity.interstitialAd);
        assertNotSame(ad, activity.interstitialAd);
        activity.interstitialAd = ad;
        activity.pageCount = 44;
        route(HOME + "a");
        assertNull(activity.interstitialAd);
        activity.pageCount = 59;
        route(HOME + "a");
        idle();
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void pagesWithoutTheirOwnAdsGetOneBannerAsWideAsTheScreen() {
        launch(null);
        finishPage("<body>news</body>");
        i_2 first = activity.bannerAdView;
        // A second finished page replaces the banner and empties the old one.
        finishPage("<body>news</body>");
        assertEquals(0, first.getChildCount());
        i_2 banner = activity.bannerAdView;
        assertEquals(1, activity.adViewContainer.getChildCount());
        assertSame(banner, activity.adViewContainer.getChildAt(0));
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, banner.getChildAt(0).getLayoutParams().width);
        assertEquals(0, activity.interstitialsEnabled);
        // Page text containing betAds and betInterstitials takes the banner out of the container
        // and sets interstitialsEnabled to 1.
        finishPage("<body>betAds betInterstitials</body>");
        assertEquals(0, activity.adViewContainer.getChildCount());
        assertSame(banner, activity.bannerAdView);
        assertEquals(1, activity.interstitialsEnabled);
    }

    @Test
    public void theBannerFollowsTheActivityLifecycle() {
        launch(null);
        finishPage("<body>news</body>");
        i_2 banner = activity.bannerAdView;
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void offlineAdLoadsFailAndTheAppGoesOn() {
        launch(null);
        offline();
        // The second launch happens after the network is dropped, so its ad loads fail while the
        // rest of the app keeps running.
        launch(null);
        assertTrue(activity.adsInitStarted.get());
        assertNull(activity.interstitialAd);
        finishPage("<body>news</body>");
        assertEquals(0, activity.adViewContainer.getChildCount());
    }
}
