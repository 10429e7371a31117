// Stand-in for the Mobile Ads settings manager: it has no mediation adapters and reports done at once.
package v2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbsr;

public final class z_2 {
    private x2_2 listener;

    public void zzs(x2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void zzo(zzbsr adapterCreator) throws RemoteException {
    }

    void a() {
        if (listener != null) {
            listener.a();
        }
    }
}
