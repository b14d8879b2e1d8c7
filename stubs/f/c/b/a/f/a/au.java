// Stand-in for the mobile ads SDK's built loader (ad service, not rebuilt).
package f.c.b.a.f.a;

import android.os.RemoteException;

public class au {
    final bu b;

    public au(bu b) { this.b = b; }

    public void d0(ot r) throws RemoteException { b.load(r); }
}
