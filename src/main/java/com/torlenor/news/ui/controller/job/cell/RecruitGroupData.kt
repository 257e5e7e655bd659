/*
 * Builds a recruiter group, meaning the company or agency with its job posts, from a JSON object.
 * Header fields come from one nested object and the posts are deserialized with Gson.
 */
package com.torlenor.news.ui.controller.job.cell

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class RecruitGroupData : BaseModel() {

    var id: Int = 0
    var uid: Int = 0
    var title = ""
    var subTitle = ""
    var logo = ""
    var jobs: List<JobItem>? = null

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // A "merchant" object wins; "jobAgency" is only read when "merchant" is absent.
        val merchant = (json.get("merchant") ?: json.get("jobAgency")).getObj()
        id = merchant.get("id").getInt()
        uid = merchant.get("uid").getInt()
        title = merchant.get("title").getString()
        subTitle = merchant.get("subTitle").getString()
        logo = merchant.get("logo").getString()
        val list = json.get("jobPosts")
        var items: ArrayList<JobItem>? = null
        if (list != null) {
            try {
                // If "jobPosts" is missing or fails to parse, jobs ends up null rather than an
                // empty list.
                items = Gsons.inst.fromJson(
                    list.toString(), object : TypeToken<ArrayList<JobItem>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        jobs = items
    }

}
