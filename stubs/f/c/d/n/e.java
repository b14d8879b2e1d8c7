package f.c.d.n;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/** Stand-in for a reference into the realtime database (see f_2). */
public class e {
    public final String[] path;

    public e(String[] path) {
        this.path = path;
    }

    /** The child reference. */
    public e b(String child) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new e(childPath);
    }

    /** Reads the file and hands the listener this node's snapshot, or the error, on the main thread. */
    public void a(final k listener) {
        b snapshot = null;
        c_2 error = null;
        try {
            String file = System.getProperty("database.file", "stubs/database.json");
            snapshot = new b(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            for (String child : path) {
                snapshot = snapshot.a(child);
            }
        } catch (Exception ex) {
            error = new c_2(ex.toString());
        }
        final b data = snapshot;
        final c_2 failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.a(failure);
            } else {
                listener.b(data);
            }
        });
    }
}
