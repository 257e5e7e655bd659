package com.torlenor.app.ui.base;

/**
 * The older screens' other base name; the same base as BaseFrAc.
 */
public abstract class BaseAc extends BaseFrAc {
}
