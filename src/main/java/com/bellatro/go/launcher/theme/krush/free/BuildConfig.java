package com.bellatro.go.launcher.theme.krush.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
