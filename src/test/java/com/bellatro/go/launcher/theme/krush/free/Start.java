/*
 * Starts MainActivity from its launch intent under Robolectric with native graphics. It prints
 * every text on the window, then renders the window's root view into a PNG. The bitmap takes the
 * decor view's laid-out width and height, so the whole window is captured.
 */
package com.bellatro.go.launcher.theme.krush.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as its launcher icon does, prints the screen's texts and saves it as target/main.png. Not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The decor view is the window's root, so both the text dump and the drawing cover every
        // view the chosen layout added.
        View screen = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getWindow().getDecorView();
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist for the stream to open.
        FileOutputStream out = new FileOutputStream("target/main.png");
        // The quality argument of 100 has no effect for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("saved target/main.png");
    }

    private static void print(View view) {
        // Button extends TextView, so button labels print too. A TextView is never a ViewGroup, so
        // recursion stops there.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Walks children depth-first in index order, so texts print in the tree's drawing
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
