package com.belrano.pikachu.klasik;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
