// Stand-in for the mobile ads SDK's request builder (ad service, not rebuilt).
package f.c.b.a.f.a;

import java.util.ArrayList;
import java.util.List;

public class nt {
    public final List<String> d = new ArrayList<>();
}
