/*
 * Declares an empty model that adds nothing to BaseModel.
 */
package com.torlenor.news.ui.controller.chat.model

import com.torlenor.kit.base.model.BaseModel

class FriendPhoneAdd : BaseModel()
