/*
 * Hosts one WebView that shows the football site and routes its navigations, ads, consent and
 * notifications. onCreate restores a persisted page counter, starts the consent check and, if ads
 * are already allowed, ad setup. It then sets cookies, configures the WebView and loads the home
 * URL plus an optional deep link. Navigations the WebView asks about go through MainWebViewClient
 * to handleUrlOverride, which bumps the counter to schedule interstitials and review prompts and
 * turns custom schemes into intents. onPageFinished reads the page HTML to decide on a banner and
 * on interstitial suppression.
 */
package com.welvirix.football;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.AdConsentListener;
import app.ui.BackgroundWorker;
import app.ui.BannerAdListener;
import app.ui.ConsentErrorListener;

import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzbhy;
import com.google.android.gms.internal.ads.zzbsr;
import com.google.android.gms.internal.ads.zzcdr;
import com.google.android.gms.internal.ads.zzcdv;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import e4.j_2;

import f.g_2;

import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import k.l_2;

import m2.h_2;
import m2.i_2;
import m2.m_2;

import r.n_2;
import r.o_2;

import v2.r2_2;
import v2.w2_2;
import v2.w_2;
import v2.x2_2;
import v2.y2_2;

public class MainActivity extends g_2 {

    static {
        String homeUrl = "https://www.matchclips.example/football/";
        final int endPathIndex = homeUrl.indexOf('/', 8);
        final int endPortIndex = homeUrl.indexOf(':', 8);
        final int endIndex = Math.min((endPathIndex < 0) ? 33 : endPathIndex, endPortIndex > 0 ? endPortIndex : Integer.MAX_VALUE);
        Log.w("URL Host: ", homeUrl.substring(8, endIndex));
    }

    /**
     * Tag for AdShowHandler's load log.
     */
    public static final String logTag = MainActivity.class.getSimpleName();

    /**
     * Gets "?timezone=<zone id>" appended in onCreate. The back key, the 504 handler and
     * "externalgp:" use their own literal URLs, so those loads carry no timezone.
     */
    public String homeUrl =  "https://www.matchclips.example/football/";
    /**
     * Only request code that onRequestPermissionsResult reacts to.
     */
    private static final int MY_PERMISSION_ACCESS_FINE_LOCATION = 1;
    public NotificationManager notificationManager;
    public FrameLayout adViewContainer;

    public i_2 bannerAdView;
    public WebView webView;
    public ValueCallback<Uri[]> filePathCallback;
    public ProgressBar progressBar;
    /**
     * Persisted under "currentCount" in the preferences file of the same name, and raised once per
     * handleUrlOverride call. Every 15th value triggers the interstitial logic and every 13th the
     * review request.
     */
    public long pageCount = 0;
    /**
     * 0 means a loaded interstitial may be shown. onPageFinished sets it to 1 when the page body
     * contains "betInterstitials", which suppresses showing it.
     */
    public long interstitialsEnabled = 0;
    public l_2 reviewManager;
    /**
     * Null until AdShowHandler stores a loaded ad. It is cleared again on load failure and by
     * InterstitialCallback.
     */
    public z2.a_2 interstitialAd;
    public zzj consentInformation;
    /**
     * getAndSet(true) in initMobileAds lets only the first call on this instance run its body.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    /**
     * Set when back is pressed with no WebView history and cleared by the next handleUrlOverride.
     * While it is set, another back press finishes the activity.
     */
    public boolean exitPending = false;
    /**
     * Source of the random "rid" query values that openUrl and the 504 handler append to each
     * load.
     */
    public final SecureRandom random = new SecureRandom();

    public final androidx.activity.result.d_2 permissionLauncher;

    {
        // Built during construction, before onCreate runs, with a key kept distinct by the
        // incrementing counter. requestPushPermission launches it with the notification permission
        // name.
        permissionLauncher =
                l.c(
                        "activity_rq#" + k_3.getAndIncrement(),
                        this,
                        new d.c_2(),
                        new o4.b_2(1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Same file and key that handleUrlOverride writes, so the interstitial and review cadence
        // carries over between launches.
        final SharedPreferences state = getSharedPreferences("currentCount", Context.MODE_PRIVATE);

        // Get previously saved page count
        pageCount = state.getLong("currentCount", 0);

        adViewContainer = findViewById(R.id.ad_view_container);

        h4.d_2.a_2 builder = new h4.d_2.a_2();
        builder.a = false;
        h4.d_2 params = new h4.d_2(builder);

        consentInformation = zza.zza(this).zzb();
        // The success callback hands the activity to h4.b_2.a with an AdConsentListener, and
        // failures go to ConsentErrorListener.
        consentInformation.requestConsentInfoUpdate(this, params,
                () -> h4.b_2.a(this, new AdConsentListener(this)), new ConsentErrorListener(0));

        // Starts ads now only when consent already allows it. The adsInitStarted guard makes any
        // later call a no-op.
        if (consentInformation.canRequestAds()) {
            initMobileAds();
        }

        progressBar = findViewById(R.id.msw_progress);
        final TextView mainTitle = findViewById(R.id.msw_loading_text);

        Handler mHandler = new Handler();

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(homeUrl, "DEVICE=android");
        cookieManager.setCookie(homeUrl, "redirectToGooglePlay=1");
        cookieManager.setCookie(homeUrl, "betInterstitials=1");
        cookieManager.setCookie(homeUrl, "appName=com.football");
        cookieManager.setCookie(homeUrl, "DEV_API=" + Build.VERSION.SDK_INT);
        try {
            // Wrapped in a catch-all so that a failure to obtain messaging or request the token
            // does not abort onCreate.
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.getToken().addOnCompleteListener(new v3.a_2());
        } catch (Exception ignore) {
        }

        CookieManager.getInstance().setAcceptCookie(true);

        webView = findViewById(R.id.msw_view);
        // JavaScript bridge used by the page to ask for the notification permission
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void requestPushPermission() {
                MainActivity activity = MainActivity.this;
                // Only ask on Android 13+ when not granted and no rationale is due
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && s.a_2.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                        && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    // The launcher's outcome is handled by the o4.b_2 callback it was registered
                    // with, not by onRequestPermissionsResult.
                    activity.permissionLauncher.j("android.permission.POST_NOTIFICATIONS");
                }
            }
        }, "android_bridge");
        webView.setBackgroundColor(Color.WHITE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true); // Modern storage API's
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Color the status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Uses colorPrimaryDark here, while onActivityResult later sets colorPrimary.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Use hardware acceleration
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Allow mixed content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Allow cookies
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Strictly greater than LOLLIPOP, so third-party cookies are enabled from API 22 on.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // Set WebView client that intercepts every link click
        webView.setVerticalScrollBarEnabled(false);
        // Installed before the first load so that later link clicks and redirects reach
        // handleUrlOverride.
        webView.setWebViewClient(new MainWebViewClient());
        // For example "?timezone=Europe/Paris". Because the URL now has a '?', openUrl joins its
        // rid with '&'. "refresh:" reloads this suffixed URL.
        homeUrl += "?timezone=" + TimeZone.getDefault().getID();
        openUrl(homeUrl, false);

        // Set chrome client that drives the progress bar
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final void onProgressChanged(WebView view, int newProgress) {
                // Progress is reset to 0 once it reaches 100, so the bar looks empty after a page
                // has loaded.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setProgress(0);
                }
            }

            @Override
            public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Keeps the callback until onActivityResult answers request code 1. Returning true
                // tells the WebView the app will deliver the result.
                MainActivity.this.filePathCallback = filePathCallback;
                startActivityForResult(fileChooserParams.createIntent(), 1);
                return true;
            }
        });

        Intent intent = getIntent();

        // Load the url from a deep link
        if (intent.getData() != null && isHomeSiteUri(intent.getData())) {
            // Issued right after the home load, so this deep-link load replaces it.
            openUrl(intent.getDataString(), false);
        }

    }

    private boolean isHomeSiteUri(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String homeHost = Uri.parse(homeUrl).getHost();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(homeHost);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1 is handled. An empty grantResults array from a cancelled request falls into
        // the denial branch.
        switch (requestCode) {
            case MY_PERMISSION_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CookieManager.getInstance().setAcceptCookie(true);

                } else {
                    // Permission denied: notify the user how to enable location
                    long when = System.currentTimeMillis();
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // setup notification
                    Intent contentIntent = new Intent();
                    contentIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                    int pendingFlags;
                    contentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // FLAG_IMMUTABLE exists from API 23, and apps targeting API 31+ must give
                        // PendingIntents a mutability flag.
                        pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                    } else {
                        pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
                    }
                    // Tapping the notification opens the location source settings screen.
                    final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, contentIntent, pendingFlags);
                    Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    o_2 failbuilder = new o_2(MainActivity.this, null);
                    Notification notification = failbuilder.t;
                    notification.tickerText = o_2.b(getString(R.string.app_name));
                    failbuilder.c(getString(R.string.app_name));
                    failbuilder.f = o_2.b(getString(R.string.loc_perm_text));

                    n_2 textStyle = new n_2();
                    textStyle.d = o_2.b(getString(R.string.loc_perm_more));
                    failbuilder.g(textStyle);
                    // Platform pattern format: wait 350 ms, vibrate 700, pause 350, vibrate 700,
                    // pause 350.
                    notification.vibrate = new long[]{350, 700, 350, 700, 350};
                    failbuilder.f(sound);
                    notification.icon = R.mipmap.ic_launcher;
                    failbuilder.d(Notification.FLAG_ONGOING_EVENT, false);
                    failbuilder.d(Notification.FLAG_AUTO_CANCEL, true);
                    notification.when = when;
                    failbuilder.g = pendingIntent;
                    Notification messageNotification = failbuilder.a();
                    // A fixed id means a repeated denial replaces the earlier notification instead
                    // of adding another one.
                    int notificationTag = 2;
                    notificationManager.notify(notificationTag, messageNotification);
                    Toast.makeText(this, R.string.loc_req, Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate has issued its loads.
        webView.reload();
        if (bannerAdView != null) {
            bannerAdView.d();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Sets the recents-screen label, icon and color. The API 23 check matches
            // Context.getColor(int), which needs that level.
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(getString(R.string.app_name), icon, getColor(R.color.colorPrimary));
            setTaskDescription(taskDescription);
        }

        CookieManager.getInstance().setAcceptCookie(true);
    }


    public final void openUrl(String url, Boolean useExternalBrowser) {
        if (useExternalBrowser) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            BigInteger randomValue = new BigInteger(130, random);
            String noCache = randomValue.toString(32);
            webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "rid=" + noCache);
        }
    }

    public final void loadInterstitialAd() {
        // Each call creates a new AdShowHandler, whose callbacks decide what interstitialAd holds.
        z2.a_2.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new m2.g_2(new m2.g_2.a_2()), new AdShowHandler());
    }

    /**
     * Receives load results for one request. On success it stores the ad in the activity and
     * attaches an InterstitialCallback that clears it later. On failure it only clears the field,
     * and a retry comes from handleUrlOverride or the 504 handler.
     */
    public final class AdShowHandler extends z2.b_2 {

        public final MainActivity activity = MainActivity.this;

        @Override
        public final void onAdLoaded(Object ad) {
            z2.a_2 interstAd = (z2.a_2) ad;
            interstitialAd = interstAd;
            Log.i(logTag, "onAdLoaded");
            interstAd.setFullScreenContentCallback(new InterstitialCallback(this));
        }

        @Override
        public final void onAdFailedToLoad(m_2 loadAdError) {
            interstitialAd = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each time the activity becomes visible, this app's notifications, including the location
        // notice, are removed on API 23+.
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancel all shown notifications on Marshmallow and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.a();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        //Check if the key event was the Back button and if there's history
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // finish() does not return here, so the history check below still runs in the same
            // press.
            if (exitPending) {
                finish();
            }
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // The first back press without history arms exitPending and loads the bare home
                // URL. A second press before any link navigation then finishes the activity.
                exitPending = true;
                openUrl("https://www.matchclips.example/football/", false);
            }
            // Returning true consumes the key, so the default back handling never runs for this
            // event.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onPause() {
        if (bannerAdView != null) {
            bannerAdView.c();
        }

        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Save the state of the WebView
        super.onSaveInstanceState(outState);
        // Stores the WebView's history in the same bundle, and onRestoreInstanceState reads it
        // back.
        webView.saveState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore the state of the WebView
        webView.restoreState(savedInstanceState);
    }

    /**
     * Hands the file chooser result to the pending callback.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Sets colorPrimary after any chooser result, replacing the dark shade set in onCreate.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        // Stays null on cancel, on other request codes or when no data URI is returned. Passing
        // null still completes the chooser, and only a single data URI is read from the intent.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (null == this.filePathCallback) {
                    return;
                }

                if (intent != null) {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
        }
        if (this.filePathCallback == null) {
            return;
        }
        this.filePathCallback.onReceiveValue(results);
        // Clearing after delivery ensures each callback gets exactly one answer.
        this.filePathCallback = null;
    }

    public final void initMobileAds() {
        // Returns immediately on every call after the first on this instance. That early return
        // also skips the interstitial load at the end.
        if (adsInitStarted.getAndSet(true)) {
            return;
        }
        InitCompletionListener initializationCompleteCallback = new InitCompletionListener();
        final Object lock = y2_2.c().a;
        // Only the first caller starts the SDK initialization
        boolean startInitialization = false;
        // Under the shared lock, one of three cases is picked from the flags on y2_2.c(). If c is
        // set, the listener is queued in b. Otherwise, if d is set, b() is called. Otherwise c is
        // set, the listener is queued and this call starts the setup below.
        synchronized (lock) {
            if (y2_2.c().c) {
                y2_2.c().b.add(initializationCompleteCallback);
            } else if (y2_2.c().d) {
                y2_2.c().b();
            } else {
                y2_2.c().c = true;
                y2_2.c().b.add(initializationCompleteCallback);
                startInitialization = true;
            }
        }
        // Setup runs under a second lock e. A RemoteException from the first calls is logged and
        // setup continues.
        if (startInitialization) {
            synchronized (y2_2.c().e) {
                try {
                    y2_2.c().a(this);
                    y2_2.c().f.zzs(new x2_2(y2_2.c()));
                    y2_2.c().f.zzo(new zzbsr());
                } catch (RemoteException e) {
                    zzcec.zzk("MobileAdsSettingManager initialization failed", e);
                }
                zzbgc.zza(this);
                // Both flag sets require the zzkF value. The first sends the work to zzcdr.zza,
                // the second to zzcdr.zzb, and if neither applies it runs synchronously on this
                // thread.
                if (((Boolean) zzbhy.zza.zze()).booleanValue() && ((Boolean) w_2.d.c.zza(zzbgc.zzkF)).booleanValue()) {
                    zzcec.zze("Initializing on bg thread");
                    zzcdr.zza.execute(new w2_2(y2_2.c(), this));
                } else if (((Boolean) zzbhy.zzb.zze()).booleanValue() && ((Boolean) w_2.d.c.zza(zzbgc.zzkF)).booleanValue()) {
                    zzcdr.zzb.execute(new r2_2(y2_2.c(), this));
                } else {
                    zzcec.zze("Initializing on calling thread");
                    y2_2.c().e(this);
                }
            }
        }
        // Requests an interstitial right away so one may be ready by the next 15th navigation.
        loadInterstitialAd();
    }

    /**
     * Returns true when the app handles the URL itself or is offline, and false to let the WebView
     * load it. The counter is raised and saved before the connectivity check, so offline taps also
     * count. For example, count 195 is a multiple of both 15 and 13 and triggers both the
     * interstitial and the review request.
     */
    public final boolean handleUrlOverride(WebView webView, String url) {
        exitPending = false;
        boolean override = true;
        pageCount++;
        SharedPreferences state = getSharedPreferences("currentCount", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = state.edit();
        editor.putLong("currentCount", pageCount);
        editor.apply();

        // The interstitial is shown only if one is loaded and interstitialsEnabled is 0.
        // Otherwise, if none is loaded, a new load is started for a later multiple of 15.
        if (pageCount % 15 == 0) {
            if (interstitialAd != null) {
                if (interstitialsEnabled == 0) {
                    interstitialAd.show(this);
                }
            } else {
                loadInterstitialAd();
            }
        }

        if (pageCount % 13 == 0) {
            // Request the in-app review flow
            Context applicationContext = getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            // Creates a new review manager on each trigger and stores it in reviewManager.
            d4.g_2 reviewService = (reviewManager = new l_2(new d4.g_2(context))).a;
            e4.g_2 logger = d4.g_2.c;
            logger.a("requestInAppReview (%s)", reviewService.b);
            Task task;
            // When reviewService.a is null, the task fails immediately with d4.a_2 instead of
            // contacting the service.
            if (reviewService.a == null) {
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore",
                            e4.g_2.b(logger.a, "Play Store app is either not installed or not the official version"));
                }
                task = Tasks.forException(new d4.a_2());
            } else {
                TaskCompletionSource source = new TaskCompletionSource<>();
                e4.n_2 connection = reviewService.a;
                j_2 requestCall = new j_2(reviewService, source, source, 2);
                synchronized (connection.f) {
                    // The source is registered with the connection under its lock, and the w0.g_2
                    // listener runs once the task completes.
                    connection.e.add(source);
                    source.getTask().addOnCompleteListener(new w0.g_2(11, connection, source));
                }
                synchronized (connection.f) {
                    if (connection.k.getAndIncrement() > 0) {
                        e4.g_2 connectionLogger = connection.b;
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", e4.g_2.b(connectionLogger.a, "Already connected to the service."));
                        }
                    }
                }
                j_2 bindCall = new j_2(connection, source, requestCall, 0);
                // The bind-and-request work is posted to the connection's handler, so the task
                // completes asynchronously.
                connection.a().post(bindCall);
                task = source.getTask();
            }
            // The request outcome, success or failure, goes to BackgroundWorker.
            task.addOnCompleteListener(new BackgroundWorker(this, 0));
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean isConnected = false;
        if (networkInfo != null) {
            isConnected = networkInfo.isConnected();
        }

        // Offline, returning true blocks the navigation without loading anything or showing an
        // error page.
        if (!isConnected) {
            return override;
        } else {
            // Prefixes are tested in this order, so the first match wins. A "refresh:" URL that
            // also contains "externalLink" is handled as refresh.
            if (url.startsWith("refresh:")) {
                openUrl(homeUrl, false);
            } else if (url.startsWith("tel:")) {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("rate:")) {
                try {
                    // Tries the store app's market: URI first and falls back to the web listing
                    // when no app handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.welvirix.football"));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.welvirix.football"));

                    startActivity(intent);
                }
            } else if (url.startsWith("share:")) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, webView.getTitle());
                sendIntent.putExtra(Intent.EXTRA_TEXT, webView.getTitle() + "\nVisit: " + Uri.parse(url).toString().replace("share:", ""));
                Intent shareIntent = Intent.createChooser(sendIntent, "Share with your Friends");
                startActivity(shareIntent);

            } else if (url.startsWith("exit:")) {
                // Sends the user to the home screen. The activity is not finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (url.contains("externalLink")) {
                openUrl(url, true);
            } else if (url.startsWith("externalgp:")) {
                openUrl("https://www.matchclips.example/football/external.php", true);
            } else {
                // Any other online URL loads in the WebView, counted like the rest.
                override = false;
            }

        }

        return override;
    }

    /**
     * Both overrides delegate to handleUrlOverride. The platform calls the request-based one on
     * API 24+ and the string-based one on older versions.
     */
    public final class MainWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return handleUrlOverride(view, url);
        }

        @SuppressWarnings("deprecation")
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrlOverride(view, url);
        }

        @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Only a 504 on the main frame reacts; subresource errors are ignored. It follows the
            // same show-or-load interstitial rule as handleUrlOverride, then loads the bare home
            // URL with a new rid.
            if (errorResponse.getStatusCode() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT && request.isForMainFrame()) {
                if (interstitialAd != null) {
                    if (interstitialsEnabled == 0) {
                        interstitialAd.show(MainActivity.this);
                    }
                } else {
                    loadInterstitialAd();
                }
                String url = "https://www.matchclips.example/football/";
                BigInteger randomValue = new BigInteger(130, random);
                String noCache = randomValue.toString(32);
                view.loadUrl(url + "?rid="+noCache);

            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            CookieManager.getInstance().setAcceptCookie(true);

        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // Skip the banner on pages that carry their own ads
            view.evaluateJavascript("(function(){return window.document.body.outerHTML})();", html -> {
                boolean hasBetAds = html.contains("betAds");
                if (hasBetAds) {
                    // Pages containing "betAds" get no new banner, and the container is emptied.
                    adViewContainer.removeAllViews();
                } else {
                    if (consentInformation.canRequestAds()) {
                        if (bannerAdView != null) {
                            // A new banner is built for every finished page without "betAds",
                            // after a() is called on the previous one.
                            bannerAdView.a();
                        }
                        // Create the banner ad view.
                        bannerAdView = new i_2(MainActivity.this);
                        // Set the adUnitId (String) of the banner ad.
                        bannerAdView.setBackgroundColor(Color.WHITE);
                        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);

                        float widthPixels = outMetrics.widthPixels;
                        float density = outMetrics.density;

                        int adWidth = (int) (widthPixels / density);

                        float frameWidth = adViewContainer.getWidth();

                        // If we still have no view width, fall back to using the full screen width.
                        if (frameWidth == 0f) {
                            frameWidth = widthPixels;
                        }

                        adWidth = (int) (frameWidth / density);
                        h_2 adSize = zzcdv.zzc(MainActivity.this, adWidth, 50, 0);
                        adSize.d = true;
                        bannerAdView.setAdSize(adSize);
                        m2.g_2 adRequest = new m2.g_2(new m2.g_2.a_2());
                        bannerAdView.b(adRequest);
                        bannerAdView.setAdListener(new BannerAdListener(MainActivity.this));

                    }
                }

                // The flag is recalculated on every finished page, so it follows the most recent
                // page only.
                if (html.contains("betInterstitials")) {
                    interstitialsEnabled = 1;
                } else {
                    interstitialsEnabled = 0;
                }
            });

            // Runs on every finished page. After the first one, hiding the welcome view and
            // showing the WebView change nothing.
            findViewById(R.id.msw_welcome).setVisibility(View.GONE);
            findViewById(R.id.msw_view).setVisibility(View.VISIBLE);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Replaces the failed page with the bundled error page. On newer platforms the default
            // new-style onReceivedError forwards main-frame errors here. openUrl also appends a
            // rid to this file URL.
            openUrl("file:///android_res/raw/error.html", false);
        }
    }

}
