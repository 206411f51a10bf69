package com.pelsanor.logistics;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Start command (README): starts the replacement backend, launches the app under Robolectric from the
 * manifest's launcher intent, follows the screens it opens on its own, then prints the texts of the
 * visible views and saves a PNG of the screen (target/screen.png, or -Dscreen.png=PATH).
 * Run with: mvn -q test-compile exec:exec@start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(StartApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + server.baseUrl());
        Intent resolved = getApplication().getPackageManager().getLaunchIntentForPackage(getApplicationPackage());
        assertNotNull("no launcher activity in the manifest", resolved);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(resolved.getComponent());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(resolved.getComponent().getClassName());
        Activity screen = launch(type, launcher);
        // the splash moves on after a delay; follow each screen the app opens by itself
        for (int i = 0; i < 10; i++) {
            idleFor(1000);
            settle();
            Activity next = followNextStarted();
            if (next == null) break;
            screen = next;
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        for (String t : visibleTexts(root)) System.out.println("  " + t);
        File png = new File(System.getProperty("screen.png", "target/screen.png"));
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static android.app.Application getApplication() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static String getApplicationPackage() {
        return getApplication().getPackageName();
    }
}
