/*
 * Base class for the activity tests. It resets two y2_2 flags before each test and launches
 * MainActivity through an ActivityController kept for later lifecycle steps. Its helpers drain the
 * main looper, drop the network, route a URL through the WebView client, and read started intents
 * and captured logs.
 */
package com.welvirix.football;

import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.os.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import v2.y2_2;

/** Launches MainActivity as the launcher does; the app's statics start afresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String HOME = "https://www.matchclips.example/football/";
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void freshStatics() {
        y2_2.c().c = false;
        y2_2.c().d = false;
    }

    MainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    String lastUrl() {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    MainActivity.MainWebViewClient client() {
        return (MainActivity.MainWebViewClient) shadowOf(activity.webView).getWebViewClient();
    }

    boolean route(String url) {
        // True means the client handled the link itself rather than letting the WebView load it.
        return client().shouldOverrideUrlLoading(activity.webView, url);
    }

    Intent next() {
        // Each call takes the next started intent off the queue and gives null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static boolean logged(String tag, String part) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(part));
    }
}
