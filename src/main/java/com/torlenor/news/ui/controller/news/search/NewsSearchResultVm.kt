/*
 * Holds search state for the results page, all of it inherited from BaseSearchVm.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep

@Keep
class NewsSearchResultVm : BaseSearchVm() {

}
