package g.a.a.a.a;

/** Stand-in for the GL image renderer's filter switch (see a): makes the filter the renderer's. */
public class c_2 implements Runnable {
    public final e_2 renderer;
    public final g.a.a.a.a.g.s filter;

    public c_2(e_2 renderer, g.a.a.a.a.g.s filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.filter = filter;
    }
}
