/*
 * Declares enum LEVEL with five constants, whose ordinals run from 0 (V) to 4 (E).
 */
package com.torlenor.kit.common.util

enum class LEVEL {
    V,
    D,
    I,
    W,
    E
}
