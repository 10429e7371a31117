/*
 * Tests of how MainActivity handles links and WebView events after a launcher start. They cover
 * the routing of special schemes and outside links, the page counter, holding links offline, the
 * back key, page and error callbacks, progress, file picking and saved state. Most checks use
 * route, which tells whether the app took the link itself, and next, which reads the intent the
 * app started.
 */
package com.welvirix.football;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.*;
import android.os.Bundle;
import android.view.*;
import android.webkit.*;
import java.io.IOException;
import java.util.*;
import java.util.regex.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class LinksTest extends AppTest {
    @Before
    public void open() {
        launch(null);
    }

    @Test
    public void eachLinkGoesWhereItsFormSays() {
        assertTrue(route("tel:0123"));
        Intent dial = next();
        // tel: links open the dialer with the number unchanged.
        assertEquals(Intent.ACTION_DIAL + " tel:0123", dial.getAction() + " " + dial.getDataString());
        assertTrue(route("rate:"));
        // rate: opens the store listing for the app's package through a market: URI.
        assertEquals("market://details?id=com.welvirix.football", next().getDataString());
        assertTrue(route("share:" + HOME + "x"));
        // share: starts a chooser whose wrapped intent sends the page title and the link as plain
        // text.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(activity.webView.getTitle() + "\nVisit: " + HOME + "x", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(route("exit:"));
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
        // A link carrying externalLink=1 is opened outside the app, unchanged.
        assertTrue(route("https://news.example/?externalLink=1"));
        assertEquals("https://news.example/?externalLink=1", next().getDataString());
        assertTrue(route("externalgp:"));
        // externalgp: opens external.php of the home site outside the app.
        assertEquals(HOME + "external.php", next().getDataString());
        // Pages of the home site give false, so the WebView loads them and no intent starts, as
        // the final null check confirms. The request-based overload behaves the same way.
        assertFalse(route(HOME + "table"));
        assertFalse(client().shouldOverrideUrlLoading(activity.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(HOME + "table"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }));
        assertNull(next());
    }

    @Test
    public void rateFallsBackToTheWebStoreWhenNothingHandlesMarket() {
        // checkActivities(true) makes startActivity fail when nothing resolves the intent. The
        // market: link therefore fails and the https store URL is opened instead, through the
        // browser added below, which handles only https.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, web);
        assertTrue(route("rate:"));
        assertEquals("https://play.google.com/store/apps/details?id=com.welvirix.football", next().getDataString());
    }

    @Test
    public void eachRoutedLinkIsCountedAndTheCountOutlivesTheLaunch() {
        // Two routed links, a site page and a tel: link, add 2. The total is saved under
        // currentCount and read back by the next launch.
        long count = activity.pageCount + 2;
        route(HOME + "a");
        route("tel:1");
        assertEquals(count, activity.getSharedPreferences("currentCount", 0).getLong("currentCount", -1));
        assertEquals(count, launch(null).pageCount);
    }

    @Test
    public void offlineLinksAreHeld() {
        // Both no network at all and a disconnected Wi-Fi network count as offline.
        for (NetworkInfo network : new NetworkInfo[] {null, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)}) {
            shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
            // Offline, every link is taken by the app, yet nothing is started.
            assertTrue(route("tel:0123"));
            assertTrue(route(HOME + "table"));
            assertNull(next());
        }
    }

    @Test
    public void backGoesBackThenHomeThenCloses() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(activity.webView).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        shadowOf(activity.webView).setCanGoBack(false);
        // With no history, this back loads the home page with a fresh rid; the next back finishes
        // the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(lastUrl().startsWith(HOME + "?rid="));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFinishedPageShowsTheWebView() {
        client().onPageFinished(activity.webView, HOME);
        assertEquals(View.GONE, activity.findViewById(R.id.msw_welcome).getVisibility());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
    }

    @Test
    public void aLoadErrorShowsTheErrorPageWhoseLinkGoesHome() throws IOException {
        // Error -2 is passed as a failed load, and the raw error.html page is shown instead.
        client().onReceivedError(activity.webView, -2, "offline", HOME);
        assertTrue(lastUrl().startsWith("file:///android_res/raw/error.html"));
        Matcher link = Pattern.compile("href=\"([^\"]+)\"")
                .matcher(new String(activity.getResources().openRawResource(R.raw.error).readAllBytes(), UTF_8));
        assertTrue(link.find());
        // The page's first link routes back to homeUrl. Since homeUrl already has a query, rid is
        // joined to it with &.
        assertTrue(route(link.group(1)));
        assertTrue(lastUrl().startsWith(activity.homeUrl + "&rid="));
    }

    @Test
    public void aGatewayTimeoutShowsTheInterstitialAndReloadsHome() {
        z2.a_2 ad = activity.interstitialAd;
        WebResourceRequest page = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> true);
        client().onReceivedHttpError(activity.webView, page, new WebResourceResponse("text/html", "utf-8", 504, "Timeout", null, null));
        // A 504 reloads the home page with a rid made of the characters 0-9 and a-v. It also shows
        // the interstitial, which leaves the field null until idling loads a new one.
        assertTrue(lastUrl().matches(Pattern.quote(HOME + "?rid=") + "[0-9a-v]+"));
        assertNull(activity.interstitialAd);
        idle();
        assertNotSame(ad, activity.interstitialAd);
    }

    @Test
    public void theProgressBarFollowsThePage() {
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        chrome.onProgressChanged(activity.webView, 40);
        assertEquals(40, activity.progressBar.getProgress());
        chrome.onProgressChanged(activity.webView, 100);
        // At 100 the bar is reset to 0.
        assertEquals(0, activity.progressBar.getProgress());
    }

    @Test
    public void thePickedFileReachesThePageOnce() {
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        };
        List<Uri[]> received = new ArrayList<>();
        assertTrue(chrome.onShowFileChooser(activity.webView, received::add, params));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser is started with request code 1, which onActivityResult answers.
        assertEquals(1, pick.requestCode);
        Uri file = Uri.parse("content://media/1");
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(file));
        // The repeated result is dropped because the callback was already used. A cancelled pick
        // after a new chooser delivers null, which makes exactly two deliveries.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(file));
        chrome.onShowFileChooser(activity.webView, received::add, params);
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(file, null), Arrays.asList(received.get(0)[0], received.get(1)));
        assertEquals(2, received.size());
    }

    @Test
    public void theWebViewStateIsSavedAndRestored() {
        shadowOf(activity.webView).pushEntryToHistory(HOME + "table");
        Bundle state = new Bundle();
        activity.onSaveInstanceState(state);
        // setup(state) hands the saved bundle to the new activity, whose WebView restores its
        // history from it.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        assertEquals(HOME + "table", again.webView.copyBackForwardList().getCurrentItem().getUrl());
    }
}
