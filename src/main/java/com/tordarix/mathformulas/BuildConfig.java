package com.tordarix.mathformulas;

/**
 * Written by hand, as Maven generates no BuildConfig. AppConstants.getSP joins metaCharacters.
 */
public final class BuildConfig {
    public static final char[] metaCharacters = {'#', 'm', '@', 'T', 'h', '$', 'F', '%', 'r', '&', 'M'};
}
