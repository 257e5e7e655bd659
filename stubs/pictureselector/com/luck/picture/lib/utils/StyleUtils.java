package com.luck.picture.lib.utils;

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: checks on style values. */
public final class StyleUtils {

    private StyleUtils() {
    }

    /** A colour or resource value counts as set when it is not 0. */
    public static boolean checkStyleValidity(int value) {
        return value != 0;
    }
}
