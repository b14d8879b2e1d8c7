/*
 * Lists every file in the editor's save folder, ordered by FileDateComparator, as rows of a
 * decoded image and a Delete button. onCreate starts the ad loads, fills the adapter through
 * refresh and, when nothing was found, shows a non-cancellable dialog whose OK path ends in
 * callback closing the screen. Row and Delete taps go to OpenImageClick and DeleteImageClick with
 * the adapter and the bound position, which indexes items.
 */
package dalmevia.photoeditorpro.talsato;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.talsato.listener.DeleteImageClick;
import app.talsato.listener.DialogCancelClick;
import app.talsato.listener.FileDateComparator;
import app.talsato.listener.OpenImageClick;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists the photos the editor saved, newest first; a tap shows one, its Delete button removes it. */
public final class MyCreationActivity extends AppCompatActivity {
    public CreationAdapter adapter;
    public AdManager adManager;
    /** Run when the "no creations" dialog is closed: leaves this screen. */
    public final Runnable callback = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    /** The folder the editor saves to. */
    public static File folder(Context context) {
        // getExternalFilesDir gives app-specific external storage; mkdirs creates the folder when
        // missing, and its result is ignored when the folder already exists.
        File folder = context.getExternalFilesDir("MyCreation");
        folder.mkdirs();
        return folder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        adManager = new AdManager(this);
        adManager.loadAdView1();
        adManager.loadBanner1();
        adapter = new CreationAdapter(this);
        ((RecyclerView) findViewById(R.id.recycler_creation)).setAdapter(adapter);
        // refresh has to run before the emptiness check, since items starts empty.
        refresh();
        if (adapter.items.isEmpty()) {
            // Shown only here; a later refresh that empties the list does not show it again.
            new DialogController(this).show();
        }
    }

    /** Reads the folder again into the adapter's items. */
    public void refresh() {
        File[] files = folder(this).listFiles();
        // listFiles returns null when the folder cannot be listed, which is treated as an empty
        // folder; any subfolder is listed like a file.
        List<File> list = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        // Sorted before items is rebuilt, so adapter positions follow the comparator's order.
        list.sort(FileDateComparator.INSTANCE);
        // Clearing first keeps repeated refreshes from duplicating rows; notifyDataSetChanged then
        // rebinds every row.
        adapter.items.clear();
        for (File file : list) {
            adapter.items.add(new Creation(file.getPath()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds only the file path; the image is decoded from it on each bind.
     */
    public record Creation(String path) {
    }

    public static final class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final MyCreationActivity activity;
        public final List<Creation> items = new ArrayList<>();

        public CreationAdapter(MyCreationActivity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            ImageView image = new ImageView(parent.getContext());
            // Thumbnails are 240 × 240 pixels.
            image.setLayoutParams(new LinearLayout.LayoutParams(240, 240));
            row.addView(image);
            Button delete = new Button(parent.getContext());
            delete.setText("Delete");
            row.addView(delete);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewGroup row = (ViewGroup) holder.itemView;
            ((ImageView) row.getChildAt(0)).setImageBitmap(BitmapFactory.decodeFile(items.get(position).path()));
            // Both listeners get this adapter and the bound position, which indexes items.
            row.setOnClickListener(new OpenImageClick(this, position));
            row.getChildAt(1).setOnClickListener(new DeleteImageClick(this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** The dialog shown when there are no creations; its button runs callback. */
    public static final class DialogController {
        public final MyCreationActivity activity;

        public DialogController(MyCreationActivity activity) {
            this.activity = activity;
        }

        /**
         * setCancelable(false) makes OK the only way to close it, and DialogCancelClick receives
         * this controller.
         */
        public AlertDialog show() {
            return new AlertDialog.Builder(activity).setMessage("No creations yet").setCancelable(false)
                    .setPositiveButton("OK", new DialogCancelClick(this)).show();
        }
    }
}
