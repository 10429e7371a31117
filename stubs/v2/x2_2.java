// Stand-in for the Mobile Ads initialization listener that completes the singleton's start.
package v2;

import java.util.ArrayList;

import t2.c_2;

public final class x2_2 {
    private final y2_2 owner;

    public x2_2(y2_2 owner) {
        this.owner = owner;
    }

    public void a() {
        ArrayList<c_2> listeners;
        synchronized (owner.a) {
            owner.c = false;
            owner.d = true;
            listeners = new ArrayList<>(owner.b);
            owner.b.clear();
        }
        for (c_2 listener : listeners) {
            listener.a();
        }
    }
}
