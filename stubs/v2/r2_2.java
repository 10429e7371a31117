// Stand-in for a Mobile Ads background initialization task.
package v2;

import android.content.Context;

public final class r2_2 extends w2_2 {
    public r2_2(y2_2 owner, Context context) {
        super(owner, context);
    }
}
