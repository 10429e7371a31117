/*
 * A single Robolectric test serves as the entry point, so the app runs on the JVM without a
 * device. The "link" system property defaults to an empty string.
 */
package com.welvirix.football;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches MainActivity as the launcher would (or opens the link given) and prints the URL loaded. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        String link = System.getProperty("link", "");
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so the printed URL reflects any
        // loads they trigger.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Opened: " + shadowOf(activity.webView).getLastLoadedUrl());
    }
}
