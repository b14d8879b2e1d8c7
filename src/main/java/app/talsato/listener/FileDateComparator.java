/*
 * Raw comparator over File objects, shared through one INSTANCE. A non-File argument throws
 * ClassCastException.
 */
package app.talsato.listener;

import java.io.File;
import java.util.Comparator;

// Orders files newest first
public final class FileDateComparator<T> implements Comparator {
	public static final FileDateComparator INSTANCE = new FileDateComparator<>();
	@Override
	public int compare(Object f1, Object f2) {
		long date2 = ((File) f2).lastModified();
		long date1 = ((File) f1).lastModified();
		// Example: if f1 has time 200 and f2 has time 100, this returns -1.
		return date2<date1?-1:(date2==date1?0:1);
	}
}
