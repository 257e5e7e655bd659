/*
 * Parses a global configuration response: keys under upgrade fill the version and notice fields,
 * top-level keys fill the data version, pay flag and openScreenAds node, and three values go
 * straight to SPUtil preferences instead of the model. Defaults hold until parseJson runs, which
 * first calls the base parsing.
 */
package com.torlenor.news.ui.controller.main

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getFloat
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.util.appContext

class GlobalModel : BaseModel() {
    var forceUpgrade = 0
    var localDataVersion = 0
    var newVersionHint = 0
    var openPay = 0
    var version = ""
    var note = ""
    var noteTitle = ""
    var noteIcon = ""
    var noteBtnText = ""
    var noteBtnUrl = ""
    /**
     * Stays -1 until parsed; parseJson overwrites it with whatever getInt returns.
     */
    var noteFrequency = -1
    var openScreenAds = GuideNode()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        val upgrade = json["upgrade"]
        version = upgrade["version"].getString()
        note = upgrade["note"].getString()
        noteTitle = upgrade["noteTitle"].getString()
        noteIcon = upgrade["noteIcon"].getString()
        noteBtnText = upgrade["noteBtnText"].getString()
        noteBtnUrl = upgrade["noteBtnUrl"].getString()
        noteFrequency = upgrade["noteFrequency"].getInt()
        forceUpgrade = upgrade["forceUpgrade"].getInt()
        newVersionHint = upgrade["newVersionHint"].getInt()
        localDataVersion = json["localDataVersion"].getInt()
        openPay = json["openPay"].getInt()
        // Stored in shared preferences rather than on the model, so other code reads them by these
        // keys.
        SPUtil.put(appContext(), "sentrySimpleRate", json["sentrySimpleRate"].getFloat())
        SPUtil.put(appContext(), "aiAssistantUrl", json["aiAssistantUrl"].getString())
        val openScreenAds = json["openScreenAds"].getObj()
        // Mutates the existing GuideNode instead of replacing it, so references held elsewhere see
        // the new values.
        this.openScreenAds.apply {
            image = openScreenAds["image"].getString()
            url = openScreenAds["url"].getString()
            logurl = openScreenAds["logurl"].getString()
        }
        SPUtil.put(appContext(),"aiConfig",json["aiConfig"].toJson())
    }
}
