/*
 * Lists every image path the MediaStore reports, newest by date taken first, as thumbnails in a
 * RecyclerView, and starts ImageEditActivity with the tapped file. onCreate fills imagePaths
 * completely before the adapter is attached, and the adapter reads only that list, so the list
 * must not change later without notifying the adapter.
 */
package dalmevia.photoeditorpro.talsato;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The collage button's screen: the device's images, newest first; a tap opens one in the editor. */
public final class SelectImageActivity extends AppCompatActivity {
    public final List<String> imagePaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_image);
        // Only the file-path column is read. Try-with-resources closes the cursor even when
        // reading a row throws, and the null check covers a provider that returns no cursor.
        try (Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, null, null, "datetaken DESC")) {
            while (query != null && query.moveToNext()) {
                imagePaths.add(query.getString(query.getColumnIndexOrThrow("_data")));
            }
        }
        ((RecyclerView) findViewById(R.id.recycler_images)).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // 240 by 240 is in pixels, not dp, so thumbnails look smaller on denser screens.
                image.setLayoutParams(new RecyclerView.LayoutParams(240, 240));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String path = imagePaths.get(position);
                ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(path));
                // The listener is set again on every bind, so a recycled view always opens the
                // path of its current position.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(SelectImageActivity.this, ImageEditActivity.class);
                    intent.putExtra("image_uri", Uri.fromFile(new File(path)).toString());
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return imagePaths.size();
            }
        });
    }
}
