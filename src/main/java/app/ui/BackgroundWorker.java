/*
 * Bundles several unrelated callbacks into one class: the integer kind picks which branch runs,
 * and the payload supplies that branch's object. Through apply it does one of three things: posts
 * a gzip-compressed JSON request over HTTP and wraps the status, redirect target and parsed body
 * value in a result; clears the dropped-event table in SQLite; or groups cursor rows into a map of
 * sets. Through c it hands out a component for a dependency container. Through onComplete it
 * reacts to finished tasks, including launching the review dialog. The payload's type must match
 * the kind for the method being called, or the casts throw ClassCastException.
 */
package app.ui;

import a2.j_2;
import a2.n_2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import c5.e;
import c5.f_2;

import com.welvirix.football.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import i2.o_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k.l_2;

import n5.h0_2;
import n5.j0_2;

import p5.g_2;

import x4.s_2;
import x4.t_2;

public final class BackgroundWorker implements OnCompleteListener, j2.b_2.a_2, o_2.a_2, x4.d_2 {
	/**
	 * Selects the branch in every dispatching method, and the same number means different work in
	 * each: kind 0 returns the payload from c but runs the review flow in onComplete.
	 */
	public final int kind;
	public final Object payload;

	/**
	 * Delegates straight to the payload's c(), so it only works when the payload is an i2.c_2.
	 */
	@Override
	public Object a() {
		return ((i2.c_2) this.payload).c();
	}

	/**
	 * One try wraps every branch, so checked I/O or SQL exceptions leave through sneakyThrow
	 * unchanged instead of being wrapped or declared.
	 */
	@Override
	public Object apply(Object input) {
		try {
			switch (this.kind) {
				case 1:
					z1.b_2 backend = (z1.b_2) this.payload;
					z1.b_2.a_2 request = (z1.b_2.a_2) input;
					Objects.requireNonNull(backend);
					URL url = request.a;
					String tag = f2.a_2.c("CctTransportBackend");
					if (Log.isLoggable(tag, Log.INFO)) {
						Log.i(tag, String.format("Making request to: %s", url));
					}
					HttpURLConnection conn = (HttpURLConnection) request.a.openConnection();
					// The connect timeout is fixed at 30 seconds, while the read timeout comes
					// from the backend's g field.
					conn.setConnectTimeout(30000);
					conn.setReadTimeout(backend.g);
					conn.setDoOutput(true);
					// Redirects are not followed automatically, so 301, 302 and 307 reach the
					// status check below and are returned with their Location.
					conn.setInstanceFollowRedirects(false);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
					conn.setRequestProperty("Content-Encoding", "gzip");
					conn.setRequestProperty("Content-Type", "application/json");
					conn.setRequestProperty("Accept-Encoding", "gzip");
					String apiKey = request.c;
					if (apiKey != null) {
						conn.setRequestProperty("X-Goog-Api-Key", apiKey);
					}
					// Closing the gzip stream writes its trailer, so the compressed body is
					// complete before getResponseCode reads the reply.
					try (OutputStream outputStream = conn.getOutputStream();
							GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
						c5.d_2 dataEncoder = backend.a;
						j_2 requestBody = request.b;
						BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
						e config = dataEncoder.a;
						f_2 jsonWriter = new f_2(bufferedWriter, config.a, config.b, config.c, config.d);
						jsonWriter.f(requestBody);
						jsonWriter.h();
						jsonWriter.b.flush();
					} catch (ConnectException | UnknownHostException ex) {
						f2.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
						return new z1.b_2.b_3(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
					} catch (a5.b_2 | IOException ex) {
						f2.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
						return new z1.b_2.b_3(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
					}
					int responseCode = conn.getResponseCode();
					if (Log.isLoggable(tag, Log.INFO)) {
						Log.i(tag, String.format("Status Code: %d", responseCode));
					}
					f2.a_2.a("CctTransportBackend", conn.getHeaderField("Content-Type"), "Content-Type: %s");
					f2.a_2.a("CctTransportBackend", conn.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
					if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
						String headerField = conn.getHeaderField("Location");
						return new z1.b_2.b_3(responseCode, new URL(headerField), 0L);
					} else if (responseCode != HttpURLConnection.HTTP_OK) {
						return new z1.b_2.b_3(responseCode, null, 0L);
					} else {
						try (InputStream inputStream = conn.getInputStream();
								InputStream bodyStream = "gzip".equals(conn.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
							// Only field a of the parsed body is kept; a read failure here is not
							// turned into a result but propagates through the outer catch.
							long responseValue = n_2.a(new BufferedReader(new InputStreamReader(bodyStream))).a;
							return new z1.b_2.b_3(responseCode, null, responseValue);
						}
					}
				case 4:
					o_2 eventStore = (o_2) this.payload;
					SQLiteDatabase db = (SQLiteDatabase) input;
					Objects.requireNonNull(eventStore);
					// Empties the dropped-event table, then writes the number from
					// eventStore.b.a() into last_metrics_upload_ms by building it into the SQL
					// text.
					db.compileStatement("DELETE FROM log_event_dropped").execute();
					db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
					return null;
				default:
					// Column 0 is the grouping key and columns 1 and 2 form each entry: rows
					// (5,a,b) and (5,c,d) give one set under key 5 holding both entries.
					Cursor cursor = (Cursor) input;
					while (cursor.moveToNext()) {
						long key = cursor.getLong(0);
						// The lookup boxes the key to Long, so existing sets are found only if the
						// map is keyed by Long.
						Set set = (Set) ((Map) this.payload).get(key);
						if (set == null) {
							set = new HashSet();
							((Map) this.payload).put(key, set);
						}
						set.add(new o_2.b_2(cursor.getString(1), cursor.getString(2)));
					}
					return null;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Kind 0 returns the payload as a ready-made instance; any other kind builds an f5.c_2 from
	 * container lookups plus the Executor chosen by the qualifier held in the payload.
	 */
	@Override
	public Object c(t_2 container) {
		Object result;
		switch (this.kind) {
			case 0:
				result = this.payload;
				break;
			default:
				s_2 executorQualifier = (s_2) this.payload;
				result = new f5.c_2((Context) container.a(Context.class), ((m4.f_2) container.a(m4.f_2.class)).f(), container.f(f5.d_2.class), container.b(g_2.class), (Executor) container.d(executorQualifier));
				break;
		}
		return result;
	}

	@Override
	public void onComplete(Task task) {
		// Kinds not listed below cancel the payload's ScheduledFuture with false, so a run already
		// under way is not interrupted.
		switch (this.kind) {
			case 0:
				MainActivity activity = (MainActivity) this.payload;
				Objects.requireNonNull(activity);
				// A failed review-info task is ignored and nothing is shown.
				if (task.isSuccessful()) {
					d4.b_2 reviewInfo = (d4.b_2) task.getResult();
					l_2 manager = activity.reviewManager;
					Objects.requireNonNull(manager);
					Task taskInProgress;
					// When reviewInfo.b() is true, the flow completes at once with a null result
					// and no activity is started.
					if (reviewInfo.b()) {
						taskInProgress = Tasks.forResult(null);
					} else {
						// The wrapper activity gets the confirmation intent, the current UI
						// visibility flags and a result receiver tied to taskCompletionSource, so
						// taskInProgress finishes when that activity reports back.
						Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
						intent.putExtra("confirmation_intent", reviewInfo.a());
						intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
						TaskCompletionSource<Object> taskCompletionSource = new TaskCompletionSource<>();
						intent.putExtra("result_receiver", new d4.e(manager.b, taskCompletionSource));
						activity.startActivity(intent);
						taskInProgress = taskCompletionSource.getTask();
					}
					// Both paths end with the same TaskCompleteListener of kind 1.
					taskInProgress.addOnCompleteListener(new TaskCompleteListener(1));
					return;
				}
				return;
			case 6:
				h0_2.b((Intent) this.payload);
				return;
			case 7:
				j0_2.a_2 request = (j0_2.a_2) this.payload;
				// trySetResult leaves an already completed task unchanged instead of throwing.
				request.b.trySetResult(null);
				return;
			default:
				((ScheduledFuture) this.payload).cancel(false);
				return;
		}
	}

	public BackgroundWorker(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is; the
		// RuntimeException return type exists only so callers can write throw.
		throw (T) thrown;
	}
}
