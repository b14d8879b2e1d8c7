package f.c.d.n;

/** Stand-in for the realtime database's value listener (see f_2). */
public interface k {
    void b(b snapshot);

    void a(c_2 error);
}
