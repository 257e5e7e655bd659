/*
 * Picks the path used to show a selected media item; a null item, or one whose three paths are all
 * empty, gives an empty string.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.luck.picture.lib.entity.LocalMedia

/**
 * 获取展示的地址
 * 1. 压缩地址
 * 2. 裁剪地址
 * 3. 原始地址
 */
fun LocalMedia?.getShowPath(): String = when {
    !this?.compressPath.isNullOrEmpty() -> this!!.compressPath
    !this?.cutPath.isNullOrEmpty() -> this!!.cutPath
    !this?.realPath.isNullOrEmpty() -> this!!.realPath
    else -> ""
}
