package com.torlenor.news.ui.controller.yellowpage.model

import com.torlenor.news.basic.BaseModel

/**
 * Extends the com.torlenor.news.basic BaseModel, not the kit BaseModel the other models use.
 */
class YellowPageCategorySearchBottom : BaseModel() {
}
