package com.callalia.yuandiyoupin.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs inside a Robolectric sandbox whose application is already set up: opens the launcher
 * Activity named in the manifest (ACTION_MAIN + CATEGORY_LAUNCHER) and prints its screen.
 * -Dapp.screenshot=FILE.png also draws it to a PNG (real pixels with -Drobolectric.graphicsMode=NATIVE).
 */
public final class Launcher implements Runnable {
  @Override
  public void run() {
    try {
      launch();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private void launch() throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) {
      throw new IllegalStateException("no launcher activity in the manifest");
    }
    String name = intent.getComponent().getClassName();
    Class<? extends Activity> cls;
    try {
      cls = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("launcher activity " + name + " is not in the build yet", e);
    }
    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(cls, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    View root = controller.get().getWindow().getDecorView();
    System.out.println("started " + cls.getName() + " in " + app.getPackageName());
    dump(root, "");
    String png = System.getProperty("app.screenshot");
    if (png != null && !png.isEmpty()) {
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      try (OutputStream out = new FileOutputStream(png)) {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot " + png + " " + root.getWidth() + "x" + root.getHeight());
    }
    controller.pause().stop().destroy();
  }

  private static void dump(View v, String indent) {
    String id = "";
    if (v.getId() != View.NO_ID) {
      try {
        id = " #" + v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException e) {
        id = " #0x" + Integer.toHexString(v.getId());
      }
    }
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getName() + id + text
        + " [" + v.getWidth() + "x" + v.getHeight() + "]");
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), indent + "  ");
      }
    }
  }
}
