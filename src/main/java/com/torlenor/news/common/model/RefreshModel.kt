/*
 * Declares a model that adds nothing to BaseModel's fields or parsing.
 */
package com.torlenor.news.common.model

import com.torlenor.kit.base.model.BaseModel

class RefreshModel : BaseModel()
