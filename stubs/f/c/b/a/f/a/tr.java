// Stand-in for the mobile ads SDK's loader builder (ad service, not rebuilt).
package f.c.b.a.f.a;

import android.os.RemoteException;

public class tr extends bu {
    tr(String unitId) { super(unitId); }

    public void W3(u80 l) throws RemoteException { nativeListener = l; }

    public void i1(mx o) throws RemoteException {}

    public void h1(rp l) throws RemoteException { adListener = l; }

    public au b() throws RemoteException { return new au(this); }
}
