package com.luck.picture.lib.config;

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: pick one item or several. */
public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
