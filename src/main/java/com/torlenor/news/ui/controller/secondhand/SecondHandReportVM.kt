/*
 * Builds and sends a complaint POST for a secondhand item and gives back a SingleResData that the
 * caller observes. Only type is always present; empty strings and a pid of 0 are left out of the
 * parameters.
 */
package com.torlenor.news.ui.controller.secondhand

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.global.API

class SecondHandReportVM : BaseVM() {
    fun postComplaint(type: String, description: String, email: String, phone: String, pid: Int): SingleResData<String> {
        val apiData = SingleResData<String>()
        val url = "${API.CUSTOM_API}/market/app-n/api/v1/complaints"
        val post = HttpBuilder(url).post()
        linkedMapOf<String, String>().apply {
            put("type", type)
            if (!email.isEmpty()) {
                put("email", email)
            }
            if (!phone.isEmpty()) {
                put("phone", phone)
            }
            if (description.isNotEmpty()) {
                put("description", description)
            }
            if (pid != 0) {
                put("pid", pid.toString())
            }
            // The callback writes the parsed server reply into apiData, which is returned before
            // the request finishes, so callers must observe it.
            val callService = PostComplaintCallback(apiData, String::class.java)
            request(post.addParams(this).build(), callService)
        }

        return  apiData
    }
}
