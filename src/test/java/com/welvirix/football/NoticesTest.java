/*
 * Tests of notifications and lifecycle side effects in MainActivity. They cover the push token
 * log, the page bridge's notification permission request, the notice posted when location is
 * denied, the cancelling of shown notifications on start, and the reload and task description on
 * resume.
 */
package com.welvirix.football;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.pm.*;
import android.webkit.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.*;
import java.lang.reflect.Method;
import org.junit.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

public class NoticesTest extends AppTest {
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private void askForPush() throws Exception {
        // Pages call requestPushPermission through the JavaScript interface named android_bridge,
        // and the test invokes the same method by reflection.
        Object bridge = shadowOf(activity.webView).getJavascriptInterface("android_bridge");
        Method ask = bridge.getClass().getMethod("requestPushPermission");
        ask.setAccessible(true);
        ask.invoke(bridge);
    }

    @Test
    public void theStartLogsThePushTokenOrItsFailure() {
        launch(null);
        // The token FirebaseMessaging reports must appear in the activity's log after launch.
        assertTrue(logged(MainActivity.logTag, FirebaseMessaging.getInstance().getToken().getResult()));
        // A failed token task is handed straight to the listener to reach its warning path.
        new v3.a_2().onComplete(Tasks.forException(new IOException("no service")));
        assertTrue(logged(MainActivity.logTag, "token failed"));
    }

    @Test
    public void theBridgeAsksForNotificationsUnlessGranted() throws Exception {
        launch(null);
        askForPush();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {NOTIFICATIONS}, request.requestedPermissions);
        // Code 1 is the one the location results below arrive with, so the notification request
        // must use another.
        assertNotEquals(1, request.requestCode);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(logged(MainActivity.logTag, "Notification permission granted"));
        // After a relaunch with the permission already granted, asking again requests nothing.
        launch(null);
        shadowOf(activity).grantPermissions(NOTIFICATIONS);
        askForPush();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void deniedLocationPostsTheSettingsNotice() {
        launch(null);
        String[] location = {"android.permission.ACCESS_FINE_LOCATION"};
        NotificationManager notices = activity.getSystemService(NotificationManager.class);
        // Granted location turns on cookie acceptance and posts no notice.
        activity.onRequestPermissionsResult(1, location, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(CookieManager.getInstance().acceptCookie());
        assertEquals(0, shadowOf(notices).size());
        activity.onRequestPermissionsResult(1, location, new int[] {PackageManager.PERMISSION_DENIED});
        // Denied location posts notice 2. Its ticker and title are the app name, and its text and
        // big text come from loc_perm_text and loc_perm_more.
        Notification notice = shadowOf(notices).getNotification(2);
        String[] texts = {notice.tickerText.toString(), notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
                notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString(), notice.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString()};
        assertArrayEquals(new String[] {activity.getString(R.string.app_name), activity.getString(R.string.app_name),
                activity.getString(R.string.loc_perm_text), activity.getString(R.string.loc_perm_more)}, texts);
        // Tapping the notice opens the location settings, and the notice is auto-cancel and not
        // ongoing.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(notice.contentIntent).getSavedIntent().getAction());
        assertEquals(Notification.FLAG_AUTO_CANCEL, notice.flags & (Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT));
        // A loc_req toast is shown as well.
        assertEquals(activity.getString(R.string.loc_req), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startCancelsTheShownNotifications() {
        launch(null);
        NotificationManager notices = activity.getSystemService(NotificationManager.class);
        notices.notify(5, new Notification());
        // Going through stop and back to start cancels notice 5.
        controller.pause().stop().start();
        assertEquals(0, shadowOf(notices).size());
    }

    @Test
    public void resumeReloadsThePageAndSetsTheTaskDescription() {
        launch(null);
        int reloads = shadowOf(activity.webView).getReloadInvocations();
        controller.pause().resume();
        // Each resume reloads the page once.
        assertEquals(reloads + 1, shadowOf(activity.webView).getReloadInvocations());
        // The task description is read by reflection from the activity's mTaskDescription field.
        ActivityManager.TaskDescription task = ReflectionHelpers.getField(activity, "mTaskDescription");
        assertEquals(activity.getString(R.string.app_name), task.getLabel());
        assertEquals(activity.getColor(R.color.colorPrimary), task.getPrimaryColor());
        assertNotNull(task.getIcon());
    }
}
