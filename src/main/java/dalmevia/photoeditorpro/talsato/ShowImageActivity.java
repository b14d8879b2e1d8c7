/*
 * Displays one image by decoding the "image_uri" extra as a plain file path, which is what the
 * editor's save step puts there, so the extra must hold a path, not a URI.
 */
package dalmevia.photoeditorpro.talsato;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the image at the file path given in "image_uri". */
public final class ShowImageActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_image);
        ((ImageView) findViewById(R.id.img_show)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("image_uri")));
    }
}
