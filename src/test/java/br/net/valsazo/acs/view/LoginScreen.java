package br.net.valsazo.acs.view;

import static br.net.valsazo.acs.StandIns.idle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.net.valsazo.acs.StandIns;
import br.net.valsazo.acs.view.activity.LoginActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"), kept out of `mvn test` by its name: starts the backend stand-in, launches
 * LoginActivity under Robolectric with the device online, prints the texts the screen shows and writes its picture to target/login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginScreen {

    @Test
    public void start() throws Exception {
        StandIns.Backend backend = new StandIns.Backend();
        backend.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.server.getPort());
        try {
            StandIns.online();
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            idle();
            View screen = activity.getWindow().getDecorView();
            System.out.println("LoginActivity shows:");
            print(screen);
            // createBitmap throws on a zero width or height, so this relies on setup() and idle()
            // having laid out the window.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // This path is relative to the working directory, and FileOutputStream throws if
            // target does not exist there.
            File png = new File("target/login.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen picture: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** A field's hint stands for its text while it is empty; a text shows as transformed (a button's capitals). */
    private static void print(View view) {
        // A view that is not visible is skipped with its whole subtree, so only what the screen
        // shows is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            // Comparing by identity means only the text is transformed, never a hint shown in its
            // place.
            if (shown == text.getText() && text.getTransformationMethod() != null) {
                shown = text.getTransformationMethod().getTransformation(shown, text);
            }
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
