package f.c.d.n;

import org.json.JSONObject;

/** Stand-in for a realtime database snapshot (see f_2): a node's value. */
public class b {
    public final Object value;

    public b(Object value) {
        this.value = value;
    }

    /** The child snapshot; its value is null when there is no such child. */
    public b a(String child) {
        return new b(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    public Object b() {
        return value;
    }
}
