/*
 * Pushes a GlobalModel into the LiveData, then copies its fields into CmnMyApp.setting and posts a
 * MessageEvent, so event listeners already see the updated settings.
 */
package com.torlenor.news.ui.controller.main

import androidx.lifecycle.MutableLiveData

import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.base.view.CmnMyApp

import org.greenrobot.eventbus.EventBus

fun applyGlobalModel(global: MutableLiveData<GlobalModel>, model: GlobalModel) {
    // Assigning value must happen on the main thread, as LiveData.setValue requires.
    global.value = model
    CmnMyApp.setting.let {
        it.openPay = model.openPay
        it.latestVersion = model.version
        // Seeds recentVersion only while it is empty; later models leave it unchanged.
        if (it.recentVersion.isEmpty()) it.updateRecentVersion(model.version)
        it.latestNote = model.note
        it.latestNoteTitle = model.noteTitle
        it.latestNoteIcon = model.noteIcon
        it.latestNoteBtnText = model.noteBtnText
        it.latestNoteBtnUrl = model.noteBtnUrl
        it.latestNoteFrequency = model.noteFrequency
        it.latestForceUpgrade = model.forceUpgrade
        it.newVersionHint = model.newVersionHint
    }
    EventBus.getDefault().post(MessageEvent(29))
}
