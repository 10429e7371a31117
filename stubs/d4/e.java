// Stand-in for Play's review result receiver: completes the flow's task when the dialog reports back.
package d4;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e extends ResultReceiver {
    private final TaskCompletionSource<Object> source;

    public e(Handler handler, TaskCompletionSource<Object> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
