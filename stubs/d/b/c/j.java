package d.b.c;

/** Stand-in for the support library's activity base class: a plain android.app.Activity. */
public class j extends android.app.Activity {
}
