package com.callalia.yuandiyoupin.utils.click;

/**
 * Click guard: check returns true when the same id was clicked less than a second ago.
 */
public class AntiShake {

    private static final long INTERVAL = 1000;

    private static int lastId;
    private static long lastTime;

    public static boolean check(int id) {
        long now = System.currentTimeMillis();
        boolean repeated = id == lastId && now - lastTime < INTERVAL;
        lastId = id;
        lastTime = now;
        return repeated;
    }
}
