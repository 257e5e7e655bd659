package com.qw.curtain.lib;

/**
 * Stand-in for Curtain (com.qw.curtain.lib), which the registry does not serve: the guide that
 * is showing, as handed to the click listeners of its top view.
 */
public interface IGuide {
    void dismissGuide();
}
