/*
 * Unit tests for BackgroundWorker, which is built from a payload and a kind number; each test
 * picks a kind and checks what apply, c, a or onComplete does with that payload. A local
 * HttpServer answers the uploads, every request it gets is recorded in received, and the path that
 * upload aims at decides the answer. Kind 1 uploads batches, 4 clears dropped-event rows, 2 groups
 * cursor rows, 3 and 0 build or hand back objects, and 6, 7 and 9 finish pending work.
 */
package app.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.*;
import android.database.*;
import android.database.sqlite.SQLiteDatabase;
import com.sun.net.httpserver.HttpServer;
import i2.o_2;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.zip.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import x4.s_2;

@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkerTest {
    /**
     * Holds one entry per request, in arrival order: the API key, content type, content encoding,
     * accept encoding and user agent headers, then the gunzipped body, all joined with "|".
     */
    private final List<String> received = new ArrayList<>();
    private HttpServer server;

    /** Answers {"nextRequestWaitMillis":"1500"}: gzipped on /gzip; /moved gives 307, /broken 302 to no URL, /busy 503. */
    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and upload reads it back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            com.sun.net.httpserver.Headers in = exchange.getRequestHeaders();
            // The body is always read through GZIPInputStream, so the recorded line expects the
            // client to gzip every request.
            received.add(String.join("|", in.getFirst("X-Goog-Api-Key"), in.getFirst("Content-Type"), in.getFirst("Content-Encoding"),
                    in.getFirst("Accept-Encoding"), in.getFirst("User-Agent"), new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), UTF_8)));
            String path = exchange.getRequestURI().getPath();
            byte[] body = "{\"nextRequestWaitMillis\":\"1500\"}".getBytes(UTF_8);
            if (path.equals("/gzip")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(body);
                }
                body = zipped.toByteArray();
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            // The Location header is added to every answer, not just redirects, and only the one
            // for /moved parses as a URL.
            exchange.getResponseHeaders().add("Location", path.equals("/moved") ? "http://127.0.0.1/next" : "no url");
            int code = path.equals("/moved") ? 307 : path.equals("/broken") ? 302 : path.equals("/busy") ? 503 : 200;
            // A length of -1 tells HttpServer there is no body, so only 200 answers send the JSON.
            exchange.sendResponseHeaders(code, code == 200 ? body.length : -1);
            exchange.getResponseBody().write(code == 200 ? body : new byte[0]);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private z1.b_2.b_3 upload(String path, String apiKey, Object... logRequests) throws IOException {
        // Paths starting with http are used as given, which lets a test aim at a closed port; all
        // other paths go to the local server's port.
        URL url = new URL(path.startsWith("http") ? path : "http://127.0.0.1:" + server.getAddress().getPort() + path);
        z1.b_2 backend = new z1.b_2(new c5.d_2(new c5.e(Map.of(), Map.of(), null, true)), 10000);
        return (z1.b_2.b_3) new BackgroundWorker(backend, 1).apply(new z1.b_2.a_2(url, new a2.j_2(List.of(logRequests)), apiKey));
    }

    @Test
    public void anUploadPostsTheBatchAsGzipJsonAndReadsTheAnswer() throws IOException {
        z1.b_2.b_3 answer = upload("/gzip", "key-1", "event", 7);
        assertEquals(200, answer.a);
        assertEquals(1500, answer.c);
        // The recorded line shows the sent headers and the batch wrapped as {"logRequest":[...]}.
        // The wait given as the string "1500" comes back as the number 1500.
        assertEquals("key-1|application/json|gzip|gzip|datatransport/3.1.8 android/|{\"logRequest\":[\"event\",7]}", received.get(0));
        // /plain answers without gzip, and the wait is still read.
        assertEquals(1500, upload("/plain", null, "event").c);
        // With no API key the header is absent; getFirst then gives null, which String.join writes
        // as "null".
        assertTrue(received.get(1).startsWith("null|"));
        z1.b_2.b_3 moved = upload("/moved", null, "event");
        assertEquals(307, moved.a);
        // The Location of a 307 comes back as the redirect URL.
        assertEquals(new URL("http://127.0.0.1/next"), moved.b);
        assertEquals(503, upload("/busy", null, "event").a);
    }

    @Test
    public void aRefusedConnectionGives500AndAnUnencodableBatch400() throws IOException {
        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port with nothing listening, so
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, upload("http://127.0.0.1:" + closedPort + "/", null, "event").a);
        // NaN cannot be written as a JSON number, so the batch cannot be encoded.
        assertEquals(400, upload("/gzip", null, Double.NaN).a);
    }

    @Test
    public void aCheckedExceptionInsideApplyEscapesUnchanged() {
        // The 302 from /broken has "no url" as its Location, and parsing it throws
        // MalformedURLException straight out of apply.
        assertThrows(MalformedURLException.class, () -> upload("/broken", null, "event"));
    }

    @Test
    public void aMetricsUploadClearsTheDroppedEventsAndStampsTheClock() {
        // create(null) opens an in-memory database, and the tables get only the columns this test
        // reads back.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('ads')");
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
        // The clock supplier always returns 4242, so that is the value expected in
        // last_metrics_upload_ms.
        new BackgroundWorker(new o_2(() -> 4242L), 4).apply(db);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(4242, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
        db.close();
    }

    @Test
    public void rowsAreGroupedByTheirFirstColumn() {
        MatrixCursor rows = new MatrixCursor(new String[] {"id", "name", "value"});
        rows.addRow(new Object[] {1L, "a", "x"});
        rows.addRow(new Object[] {2L, "b", "y"});
        // Rows one and three share id 1, so group 1 gets the pairs a=x and c=z and group 2 gets
        // b=y.
        rows.addRow(new Object[] {1L, "c", "z"});
        Map<Long, Set<o_2.b_2>> groups = new HashMap<>();
        new BackgroundWorker(groups, 2).apply(rows);
        rows.close();
        assertEquals(Set.of(1L, 2L), groups.keySet());
        assertEquals(Set.of("a=x", "c=z"), groups.get(1L).stream().map(pair -> pair.a + "=" + pair.b).collect(Collectors.toSet()));
    }

    @Test
    public void theFactoryGivesItsPayloadOrBuildsAHeartbeatController() {
        Object payload = new Object();
        // Kind 0 returns its payload from c whatever container it gets, here null.
        assertSame(payload, new BackgroundWorker(payload, 0).c(null));
        Context context = RuntimeEnvironment.getApplication();
        m4.f_2 app = new m4.f_2("[DEFAULT]", "1:42:android:7");
        Set<Object> consumers = Set.of(new Object());
        Supplier<Object> userAgent = () -> null;
        Executor executor = Runnable::run;
        s_2 background = new s_2();
        // The container answers a(Context.class) with the context and any other class with app. It
        // answers every set request with consumers and every supplier request with userAgent. d
        // gives the executor only for the key background.
        f5.c_2 controller = (f5.c_2) new BackgroundWorker(background, 3).c(new x4.t_2() {
            public <T> T a(Class<T> type) { return type.cast(type == Context.class ? context : app); }
            public <T> Set<T> f(Class<T> type) { return (Set<T>) consumers; }
            public <T> Supplier<T> b(Class<T> type) { return (Supplier<T>) userAgent; }
            public Object d(s_2 key) { return key == background ? executor : null; }
        });
        // The controller's five fields must hold these values in this order.
        assertEquals(List.of(context, app.f(), consumers, userAgent, executor),
                List.of(controller.a, controller.b, controller.c, controller.d, controller.e));
    }

    @Test
    public void theCriticalSectionRunsItsBody() {
        // Kind 0 with an i2.c_2 body returns whatever that body returns.
        assertEquals("done", new BackgroundWorker((i2.c_2) () -> "done", 0).a());
    }

    @Test
    public void completionsFinishTheirWork() {
        // Kind 6 removes the wakeful extra from its intent.
        Intent wakeful = new Intent().putExtra(n5.h0_2.WAKEFUL_EXTRA, true);
        new BackgroundWorker(wakeful, 6).onComplete(null);
        assertFalse(wakeful.hasExtra(n5.h0_2.WAKEFUL_EXTRA));
        n5.j0_2.a_2 bind = new n5.j0_2.a_2();
        new BackgroundWorker(bind, 7).onComplete(null);
        // Kind 7 makes the task reached through bind.b succeed.
        assertTrue(bind.b.getTask().isSuccessful());
        // Scheduled an hour ahead, the future is still pending when kind 9 cancels it.
        ScheduledFuture<?> pending = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        new BackgroundWorker(pending, 9).onComplete(null);
        assertTrue(pending.isCancelled());
    }
}
