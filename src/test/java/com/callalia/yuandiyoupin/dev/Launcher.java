/*
 * Drives the app by hand inside a Robolectric sandbox. It builds the manifest's launcher activity,
 * prints its view tree, then replays the comma-separated steps in app.taps one by one. After each
 * step it waits with settle, follows a newly started activity or falls back to an earlier one when
 * the current one finishes, keeping a stack of earlier screens, and prints the screen again.
 * Finally it may draw the last screen to a PNG and tears down the first activity.
 */
package com.callalia.yuandiyoupin.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs inside a Robolectric sandbox whose application is already set up: opens the launcher
 * Activity named in the manifest (ACTION_MAIN + CATEGORY_LAUNCHER) and prints its screen.
 * -Dapp.taps=id,id:row,id=text,... then acts as a person would: taps each view by id name (in the
 * dialog on top first; id:row taps a row of a list), or types the text into it, follows the screen
 * it opens (or goes back when it closes) and prints it.
 * -Dapp.screenshot=FILE.png also draws the last screen to a PNG (real pixels with -Drobolectric.graphicsMode=NATIVE).
 */
public final class Launcher implements Runnable {
  /**
   * Checked exceptions are wrapped so the JUnit runner reports them as a failure of the launch
   * test.
   */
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
    // the device's id, which the image uploads send
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) {
      throw new IllegalStateException("no launcher activity in the manifest");
    }
    String name = intent.getComponent().getClassName();
    Class<? extends Activity> cls;
    try {
      // asSubclass throws ClassCastException if the named class is not an Activity.
      cls = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("launcher activity " + name + " is not in the build yet", e);
    }
    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(cls, intent).setup();
    settle();
    Activity current = controller.get();
    Deque<Activity> back = new ArrayDeque<>();
    System.out.println("started " + cls.getName() + " in " + app.getPackageName());
    dump(current.getWindow().getDecorView(), "");
    // Example: "et_name=Tom" types into et_name, "list_content:2" taps the third child of
    // list_content, and "btn_ok" taps. split with limit 2 keeps later '=' or ':' in the text, and
    // an empty property gives one empty entry, which is skipped.
    for (String tap : System.getProperty("app.taps", "").split(",")) {
      if (tap.isEmpty()) {
        continue;
      }
      String[] idText = tap.split("=", 2);
      String[] idRow = idText[0].split(":", 2);
      // An unknown id name makes getIdentifier return 0.
      int id = app.getResources().getIdentifier(idRow[0], "id", app.getPackageName());
      Dialog dialog = ShadowDialog.getLatestDialog();
      // A showing dialog is searched first so its buttons win over views of the activity behind
      // it.
      View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
      if (v == null) {
        v = current.findViewById(id);
      }
      if (v == null) {
        throw new IllegalStateException("no view #" + idRow[0] + " on " + current.getClass().getName());
      }
      if (idRow.length == 2) {
        // Only children currently attached count, so in a RecyclerView the index covers laid-out
        // rows only.
        v = ((ViewGroup) v).getChildAt(Integer.parseInt(idRow[1]));
      }
      if (idText.length == 2) {
        ((TextView) v).setText(idText[1]);
      } else {
        v.performClick();
      }
      settle();
      // Takes one started intent off the queue per step, and any further ones stay queued for
      // later steps.
      Intent next = shadowOf(app).getNextStartedActivity();
      // Finished screens are popped until a live one or an empty stack is reached, which acts as
      // going back.
      while (current.isFinishing() && !back.isEmpty()) {
        current = back.pop();
      }
      if (next != null && next.getComponent() != null) {
        // A finished screen is not pushed, so the stack never returns to it.
        if (!current.isFinishing()) {
          back.push(current);
        }
        try {
          current = Robolectric.buildActivity(
              Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
          throw new IllegalStateException(e);
        }
        settle();
      }
      System.out.println("tapped #" + tap + " -> " + current.getClass().getName()
          + (ShadowToast.shownToastCount() > 0 ? " (toast: " + ShadowToast.getTextOfLatestToast() + ")" : ""));
      // Reset so the next step reports only its own toast.
      ShadowToast.reset();
      dump(current.getWindow().getDecorView(), "");
    }
    View root = current.getWindow().getDecorView();
    String png = System.getProperty("app.screenshot");
    if (png != null && !png.isEmpty()) {
      // createBitmap throws if the decor view has zero width or height.
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      try (OutputStream out = new FileOutputStream(png)) {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot " + png + " " + root.getWidth() + "x" + root.getHeight());
    }
    controller.pause().stop().destroy();
  }

  /** Lets the main looper run until the server's answers have come in. */
  private static void settle() {
    // About two seconds in all: twenty rounds, each advancing the looper clock 100 ms and sleeping
    // 100 ms of real time so background threads can post their answers back. There is no condition
    // to stop earlier.
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Prints one line per view, depth shown by two spaces per level: class, id name (hex when the id
   * has no resource name), quoted text for any TextView subclass, and size.
   */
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
