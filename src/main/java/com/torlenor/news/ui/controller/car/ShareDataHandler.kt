package com.torlenor.news.ui.controller.car

import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.pop.PopShare

/**
 * Hands the car's share data to every share channel.
 */
class ShareDataHandler(private val shareModel: ShareModel) : PopShare.OnShareData {
    override fun onShareData(type: String, model: ShareModel): ShareModel = shareModel
}
