package com.torlenor.news.global;

/**
 * Height-to-width ratios of the news list pictures; the height is the screen width times the ratio.
 */
public class Config {
    /**
     * The strip of three pictures.
     */
    public static final float ManyImagesHWRatio = 0.3f;
    /**
     * A single large picture.
     */
    public static final float ImageOnlyHWRatio = 0.5f;
    /**
     * The ad banner at the top of the list.
     */
    public static final float ImageTopAdHWRatio = 0.5f;
}
