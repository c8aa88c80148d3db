/*
 * Drives the main looper until start-up work has had time to land, then walks the decor view tree
 * for shown text and draws the same tree into a bitmap.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syneren.russian.app.singleactivity.SingleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Not a test: starts the app as Android does (the Application from the manifest, then the launcher activity)
 * and prints the texts the first screen shows, saving a picture of it as target/first-screen.png.
 * Run it with `mvn -B test -Dtest=FirstScreen`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstScreen {
    @After
    public void stopKoin() {
        // Koin's global context refuses a second start, so stopping it lets a later test in the
        // same JVM start the Application again.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void show() throws InterruptedException, IOException {
        SingleActivity activity = Robolectric.buildActivity(SingleActivity.class).setup().get();
        // Fifty rounds of idling with 20 ms sleeps give work posted from other threads about one
        // second to reach the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StringBuilder out = new StringBuilder("\n=== first screen ===\n");
        print(activity.getWindow().getDecorView(), out);
        System.out.println(out.append("====================\n"));
        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view. A zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream fails if the target directory does not exist. try-with-resources closes
        // the file even if compression throws.
        try (FileOutputStream file = new FileOutputStream("target/first-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    private static void print(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so output lists non-empty shown texts in depth-first child
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
