/*
 * Logs any consent form error, then starts mobile ads on the activity when the stored consent
 * information allows ad requests.
 */
package app.ui;

import android.util.Log;

import com.welvirix.football.MainActivity;

import h4.e;

public final class AdConsentListener implements h4.b_2.a_2 {
    public final MainActivity activity;

    @Override
    public final void a(e formError) {
        if (formError != null) {
            Log.w(MainActivity.logTag, String.format("%s: %s", formError.a, formError.b));
        }
        // This check runs even after a form error, so ads still start if consent given earlier
        // already permits them.
        if (this.activity.consentInformation.canRequestAds()) {
            this.activity.initMobileAds();
        }
    }

    public AdConsentListener(MainActivity activity) {
        this.activity = activity;
    }
}
