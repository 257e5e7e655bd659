/*
 * Holds a contact's name, phone and avatar strings, all empty by default.
 */
package com.torlenor.news.ui.controller.chat.model

import com.torlenor.kit.base.model.BaseModel

class ImportPhoneFriend : BaseModel() {

    var name = ""
    var phone = ""
    var avatar = ""
}
