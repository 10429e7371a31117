// Stand-in for the consent SDK's ConsentInformation (ad service: plain stand-in): no consent server, so an update
// made online lets ads be requested; the answer is kept in the app's preferences.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import h4.c_2;
import h4.d_2;
import h4.e;
import h4.f_2;

public final class zzj {
    private static final String CAN_REQUEST_ADS = "can_request_ads";
    private final SharedPreferences store;

    zzj(Context context) {
        store = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, d_2 params, c_2 success, f_2 failure) {
        boolean online = m2.g_2.online(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                store.edit().putBoolean(CAN_REQUEST_ADS, true).apply();
                success.a();
            } else {
                failure.a(new e(2, "Error making request: no network"));
            }
        });
    }

    public boolean canRequestAds() {
        return store.getBoolean(CAN_REQUEST_ADS, false);
    }
}
