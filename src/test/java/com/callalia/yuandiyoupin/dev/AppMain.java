package com.callalia.yuandiyoupin.dev;

import com.callalia.yuandiyoupin.config.Constants;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (not a test): a plain main() that hands one class to JUnitCore, because
 * Robolectric's public entry point is its JUnit runner. Run it with
 * {@code mvn -q test-compile exec:exec@start} (-Dapp.server=URL, -Dapp.taps=id,id=text,...,
 * -Dapp.screenshot=/abs/x.png, -Dapp.graphicsMode=NATIVE for real pixels).
 */
public final class AppMain {
  public static void main(String[] args) {
    System.out.println("server " + Constants.serverUrl());
    Result result = new JUnitCore().run(Launch.class);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** Not a test (surefire skips the name): the runner just builds the sandbox and the app. */
  @RunWith(RobolectricTestRunner.class)
  public static class Launch {
    @Test
    public void launch() {
      new Launcher().run();
    }
  }
}
