package f.c.d.n;

/**
 * Stand-in for the hosted realtime database (can't be had here): the tree is read from the JSON
 * file that the system property "database.file" names (default stubs/database.json).
 */
public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() {
        return INSTANCE;
    }

    /** The root reference. */
    public e b() {
        return new e(new String[0]);
    }
}
