/*
 * Supplies a fixed list of web resource URLs (fonts, stylesheets, scripts and an icon), most built
 * on the INFO_API and CUSTOM_API base addresses.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.news.global.API

object LocalWeb {

    /**
     * Builds a new ten-entry list on every call, so callers can change the result without
     * affecting later calls. Each entry keeps its query string as part of the URL.
     */
    fun getLocalWeb(): ArrayList<String> {
        return ArrayList<String>().let {
            it.add("${API.INFO_API}/assets/fonts/iconfont.woff2?t=1683811109186")
            it.add("${API.INFO_API}/assets/fonts/iconfont.css?v=20230519")
            it.add("${API.INFO_API}/vendor/torlenor/css/anny-a.css?v=1102506")
            it.add("${API.INFO_API}/vendor/torlenor/js/anny-a.js?v=1102506")


            it.add("https://www.google-analytics.com/analytics.js")
            it.add("${API.CUSTOM_API}/service/vendor/torlenor/css/lib-web-ui-navigation.css?v=2.1.1")
            it.add("${API.CUSTOM_API}/service/vendor/torlenor/js/lib-web-ui-navigation.min.js?v=2.1.1")
            it.add("${API.CUSTOM_API}/service/assets/fonts/iconfont.css?v=20220826")
            it.add("${API.CUSTOM_API}/service/assets/fonts/iconfont.woff2?t=1661509931627")
            it.add("https://assets.portal.example/fav/favicon.png?v=20200302")
            it
        }
    }

}
