package com.obvalin.sahar;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
