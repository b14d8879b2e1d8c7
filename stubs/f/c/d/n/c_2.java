package f.c.d.n;

/** Stand-in for the realtime database's error (see f_2). */
public class c_2 {
    public final String message;

    public c_2(String message) {
        this.message = message;
    }
}
