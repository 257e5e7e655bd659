package com.torlenor.news.ui.controller.yellowpage.model

import com.torlenor.kit.base.model.BaseModel

/**
 * 用于标识上传图片列表中的添加图标
 */
class UploadImageAdd : BaseModel()
