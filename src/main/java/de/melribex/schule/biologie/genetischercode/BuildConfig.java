package de.melribex.schule.biologie.genetischercode;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
