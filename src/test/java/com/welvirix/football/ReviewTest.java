/*
 * Tests of the in-app review request. pageCount starts at 12, where the next routed link asks for
 * a review; at 13 no review is asked for.
 */
package com.welvirix.football;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import app.ui.BackgroundWorker;
import com.google.android.gms.tasks.*;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import org.junit.*;
import org.robolectric.*;

public class ReviewTest extends AppTest {
    private static final String ENDED = "In-app review flow ended";

    @Before
    public void open() {
        launch(null);
        activity.pageCount = 12;
    }

    @Test
    public void withoutThePlayStoreTheRequestEndsQuietly() {
        route(HOME + "a");
        idle();
        // Without the store package, Play Core logs that the store is missing, no dialog starts
        // and the flow never reports an end.
        assertTrue(logged("PlayCore", "Play Store app is either not installed or not the official version"));
        assertNull(next());
        assertFalse(logged(MainActivity.logTag, ENDED));
    }

    @Test
    public void withThePlayStoreTheDialogStartsAndItsAnswerEndsTheFlow() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
        route(HOME + "a");
        e4.n_2 connection = activity.reviewManager.a.a;
        // One request is pending until idling runs it.
        assertEquals(1, connection.e.size());
        idle();
        assertTrue(connection.e.isEmpty());
        Intent dialog = next();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertNotNull(dialog.getParcelableExtra("confirmation_intent"));
        assertTrue(dialog.hasExtra("window_flags"));
        assertFalse(logged(MainActivity.logTag, ENDED));
        // Starting the wrapper activity with the dialog intent delivers the answer that ends the
        // flow.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).setup();
        idle();
        assertTrue(logged(MainActivity.logTag, ENDED));
    }

    @Test
    public void reviewInfoWithoutADialogEndsTheFlowAtOnce() {
        activity.reviewManager = new k.l_2(new d4.g_2(activity));
        // BackgroundWorker kind 0 gets a finished task with review info built from null and true;
        // no dialog starts and the end is logged at once.
        new BackgroundWorker(activity, 0).onComplete(Tasks.forResult(new d4.b_2(null, true)));
        assertNull(next());
        assertTrue(logged(MainActivity.logTag, ENDED));
    }

    @Test
    public void otherLinksRequestNoReview() {
        activity.pageCount = 13;
        // At 13 the route creates no review manager.
        route(HOME + "a");
        assertNull(activity.reviewManager);
    }
}
