/*
 * Consent tests. Offline, the consent update fails, its error is logged as a "code: message"
 * warning, and ads stay unstarted. A later form error still lets ads start once consent permits
 * them.
 */
package com.welvirix.football;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.*;
import android.util.Log;
import app.ui.AdConsentListener;
import org.junit.*;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

public class ConsentTest extends AppTest {
    @Test
    public void offlineTheFailureIsLoggedAndAdsWait() {
        offline();
        launch(null);
        assertFalse(activity.adsInitStarted.get());
        assertTrue(ShadowLog.getLogsForTag(MainActivity.logTag).stream()
                .anyMatch(log -> log.type == Log.WARN && log.msg.matches("\\d+: .+")));
    }

    @Test
    public void aFormErrorIsLoggedAndAdsStartWhenConsentAllows() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        offline();
        launch(null);
        // The network comes back before the consent update is requested again, so this update can
        // succeed.
        shadowOf(network).setActiveNetworkInfo(online);
        activity.consentInformation.requestConsentInfoUpdate(activity, null, () -> { }, error -> { });
        idle();
        // The listener is called with error 7 as if the consent form had failed.
        new AdConsentListener(activity).a(new h4.e(7, "form failed"));
        assertTrue(logged(MainActivity.logTag, "7: form failed"));
        assertTrue(activity.adsInitStarted.get());
    }
}
