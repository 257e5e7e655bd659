package com.torlenor.news.ui.controller.secondhand

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY

/**
 * 非集合json回调
 */
class PostComplaintCallback internal constructor(data: SingleResData<String>, c: Class<String>) : JsonCallbackY<String>(c, data)
