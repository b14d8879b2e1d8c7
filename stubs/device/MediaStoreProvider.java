package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the device's MediaStore (authority "media"): answers image queries with the image
 * files of one folder, the system property "media.dir" or else DCIM on external storage. Columns
 * _data and datetaken (the file's time); sorted by datetaken, newest first when the order says DESC.
 */
public class MediaStoreProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String dir = System.getProperty("media.dir", new File(Environment.getExternalStorageDirectory(), "DCIM").getPath());
        File[] files = new File(dir).listFiles((d, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png)"));
        List<File> images = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        Comparator<File> byDate = Comparator.comparingLong(File::lastModified);
        images.sort(sortOrder != null && sortOrder.toUpperCase().endsWith("DESC") ? byDate.reversed() : byDate);
        String[] columns = projection != null ? projection : new String[]{"_data", "datetaken"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File image : images) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Any column other than datetaken, such as _id, gets the file path string here,
                // unlike MediaStore's typed columns.
                row[i] = "datetaken".equals(columns[i]) ? (Object) image.lastModified() : image.getAbsolutePath();
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
