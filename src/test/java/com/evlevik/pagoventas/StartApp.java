/*
 * Drives the app from its launcher, letting its own timers open each following screen, until the
 * Login screen is reached or no further screen starts, and prints every reached screen's class
 * name and visible texts. On Login it taps the logo three times and prints the latest toast. It
 * then draws the last screen's window into a PNG. show and texts walk the view tree depth-first
 * for the printout.
 */
package com.evlevik.pagoventas;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlevik.pagoventas.app.Login;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): the stand-in server on a free loopback port, then the app from its
 * launcher under Robolectric, its own timers running launcher → Splash → Login. Prints each screen the
 * app reaches and writes a PNG of the last one to target/last-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: http://127.0.0.1:" + server.port());
        Activity screen = startApp();
        show(screen);
        // Each pass lets 2.1 seconds of the app's timers run, the same step openLogin uses between
        // launcher, Splash and Login, then opens whatever was started; a null from next() ends the
        // loop on the current screen.
        while (!(screen instanceof Login)) {
            advance(2100);
            Activity next = next();
            if (next == null) {
                break;
            }
            screen = next;
            show(screen);
        }
        if (screen instanceof Login) {
            // Three clicks on the logo, as in openLogin; the toast printed below is whatever the
            // app showed last.
            View logo = screen.findViewById(R.id.logo_pagoventas);
            logo.performClick();
            logo.performClick();
            logo.performClick();
            idle();
            System.out.println("Login logo tapped three times: " + ShadowToast.getTextOfLatestToast());
        }
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, which a root that was never laid out
        // reports, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An ARGB_8888 bitmap starts transparent; the white fill keeps unpainted areas from saving
        // as transparent pixels in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The path is relative to the working directory, and FileOutputStream throws when the
        // target directory does not exist.
        File png = new File("target/last-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen: " + png.getAbsolutePath());
    }

    private static void show(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        texts(a.getWindow().getDecorView());
    }

    private static void texts(View v) {
        // The check comes before the recursion, so an INVISIBLE or GONE group hides all of its
        // children too.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // The text wins, then the hint in brackets, then the empty string; for example an
            // empty field with hint "Usuario" prints "[Usuario]".
            String s = t.getText().length() > 0 ? t.getText().toString() : String.valueOf(t.getHint() == null ? "" : "[" + t.getHint() + "]");
            if (!s.isEmpty()) {
                System.out.println("   " + s);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
