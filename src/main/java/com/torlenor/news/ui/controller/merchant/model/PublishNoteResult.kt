package com.torlenor.news.ui.controller.merchant.model

import com.torlenor.kit.base.model.BaseModel

/**
 * Reply of publishing a moment or a review invitation; callers only check success.
 */
class PublishNoteResult : BaseModel()
