// Stand-in for a Mobile Ads background initialization task.
package v2;

import android.content.Context;

public class w2_2 implements Runnable {
    private final y2_2 owner;
    private final Context context;

    public w2_2(y2_2 owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        owner.e(context);
    }
}
