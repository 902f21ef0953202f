package com.valdatro.qissas;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valdatro.qissas";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 78;
    public static final String VERSION_NAME = "78.39";
}
