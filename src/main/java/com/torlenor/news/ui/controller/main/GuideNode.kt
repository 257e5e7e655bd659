/*
 * Mutable image, url and logurl strings, empty until GlobalModel.parseJson fills them.
 */
package com.torlenor.news.ui.controller.main

import androidx.annotation.Keep

@Keep
class GuideNode {
    var image = ""
    var url = ""
    var logurl = ""
}
