/*
 * Declares an empty internal abstract class in this package, with no members.
 */
package com.torlenor.news.ui.controller.news

internal abstract class LikeViewExternalSyntheticApiModelOutline0
