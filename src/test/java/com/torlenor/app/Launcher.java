package com.torlenor.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The program's start: runs LaunchApp (the app hosted by Robolectric) from a plain main(). */
public final class Launcher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
