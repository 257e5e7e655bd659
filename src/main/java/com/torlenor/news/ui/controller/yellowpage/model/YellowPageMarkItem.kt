/*
 * Gson-mapped category entry whose display name is the Chinese field of its title;
 * YellowPageMarkWrap builds lists of these.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

import com.torlenor.kit.base.model.BaseModel

@Keep
data class YellowPageMarkItem(
    var id: Int = 0,
    val title: MarkTitle? = null,
    val slug: String? = null,
    val icon: String? = null,
    val parentId: Int = 0,
) : BaseModel() {

    val name: String? get() = title?.zh

}
