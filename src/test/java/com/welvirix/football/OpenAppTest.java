/*
 * Launch tests covering the first screen, the home URL and its cookies, the restored page count,
 * and which deep links are honoured.
 */
package com.welvirix.football;

import static org.junit.Assert.*;

import android.content.*;
import android.net.*;
import android.os.*;
import android.view.*;
import android.webkit.*;
import java.util.*;
import java.util.regex.*;
import org.junit.*;
import org.robolectric.*;

public class OpenAppTest extends AppTest {
    @Test
    public void opensTheHomePageWithItsCookiesAndTheSavedPageCount() {
        // The count 7 saved before launch must come back as pageCount.
        RuntimeEnvironment.getApplication().getSharedPreferences("currentCount", 0).edit().putLong("currentCount", 7).commit();
        launch(null);
        for (int id : new int[] {R.id.msw_welcome, R.id.msw_loading_text, R.id.msw_progress}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.GONE, activity.webView.getVisibility());
        String zone = Pattern.quote(TimeZone.getDefault().getID());
        String first = lastUrl();
        // The first load is HOME?timezone=<default zone ID>&rid=..., with rid made of the
        // characters 0-9 and a-v.
        assertTrue(first, first.matches(Pattern.quote(HOME + "?timezone=") + zone + "&rid=[0-9a-v]+"));
        activity.openUrl(activity.homeUrl, false);
        // Opening the home URL again gives a new rid, so the URL differs from the first one.
        assertNotEquals(first, lastUrl());
        String cookies = CookieManager.getInstance().getCookie(HOME);
        for (String cookie : new String[] {"DEVICE=android", "redirectToGooglePlay=1", "betInterstitials=1",
                "appName=com.football", "DEV_API=" + Build.VERSION.SDK_INT}) {
            assertTrue(cookies, cookies.contains(cookie));
        }
        assertEquals(7, activity.pageCount);
    }

    @Test
    public void deepLinksOpenPagesOfTheHomeSiteOnly() {
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse(HOME + "match/42")));
        assertTrue(lastUrl().startsWith(HOME + "match/42?rid="));
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/football/")));
        // A link to another host falls back to the home page with its timezone query.
        assertTrue(lastUrl().startsWith(HOME + "?timezone="));
    }
}
