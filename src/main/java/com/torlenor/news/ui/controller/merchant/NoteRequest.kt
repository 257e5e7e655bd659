/*
 * Builds the note request from its HttpBuilder when run, then passes it with
 * MerchantDetailNoteCallback to the view model's connect.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder

internal class NoteRequest(
    private val vm: MerchantDetailVm,
    private val noteBuilder: HttpBuilder,
    private val noteCb: MerchantDetailNoteCallback
) {
    suspend fun run() {
        vm.connect(
            info = noteBuilder.build(),
            callback = noteCb
        )
    }

}
