/*
 * A timer task whose run method does nothing when it fires.
 */
package dalmevia.photoeditorpro.talsato;

import java.util.TimerTask;

public final class ImageRefreshTask extends TimerTask {
    @Override
    public void run() {
    }

    public ImageRefreshTask() {
    }
}
