/*
 * Parses one job listing from a JSON object into mutable fields, then derives display values from
 * the kind of poster present. parseJson reads plain values directly. It turns tags, merchant and
 * jobAgency into objects by writing each sub-element back out to text and passing it to Gson, so a
 * parse exception is printed and leaves that field null. Merchant and agency come from a nested
 * publishUser object when the JSON has one, and from the top level otherwise. The computed
 * properties currentMerchant, icon, jobPosterName and uTag share one priority: a merchant with a
 * positive id, then an agency with a positive id, then the individual employer.
 */
package com.torlenor.news.ui.controller.job.cell

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.obj
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.R

class JobItem : BaseModel() {
    var id = 0

    var title = ""

    // 规则
    var salaryType = 0

    // 薪资范围
    var salaryRange = ""

    // 工作地点
    var workLocation = ""

    var tags: List<String>? = null

    // 薪资单位
    var salaryReadableUnit = ""

    var url = ""

    var merchant: JobMerchant? = null

    var jobAgency: JobMerchant? = null

    var employerName = ""

    var employerPhone = ""

    var employerEmail = ""

    // 推广的
    var isPromote = false

    var isUrgent = false

    // 高亮
    var isHighlight = false

    var publishUid = 0

    var publishName = ""

    // 发布人的图像
    var avatar: String? = ""

    // 是否被点赞了
    var isLiked = false

    var viewTime = ""

    /**
     * super.parseJson runs first, and then every field below is overwritten from this json, except
     * the publisher fields, which are set only in the publishUser branch.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        title = json["title"].string
        salaryType = json["salaryType"].int
        salaryRange = json["salaryRange"].string
        workLocation = json["workLocation"].string
        // 没有 workLocation 时取 location 的地址
        if (workLocation.isEmpty()) {
            // Only the title of the nested location object is taken, and only when workLocation
            // came back empty.
            workLocation = json["location"]["title"].string
        }
        // If the tags element is absent, tags stays null. A malformed list is printed and also
        // gives null, so the rest of the item still parses.
        tags = json["tags"]?.let {
            try {
                Gsons.inst.fromJson<ArrayList<String>>(it.toString(), object : TypeToken<ArrayList<String>>(){}.type)
            } catch (e : Exception) {
                e.printStackTrace()
                null
            }
        }
        salaryReadableUnit = json["salaryReadableUnit"].string
        url = json["url"].string
        isPromote = json["isPromote"].bool
        isUrgent = json["isUrgent"].bool
        isHighlight = json["isHighlight"].bool

        // With publishUser, the merchant, agency and publisher identity all come from that object.
        if (json.has("publishUser")) {
            val publishUser = json["publishUser"].obj
            merchant = publishUser["merchant"]?.let {
                try {
                    Gsons.inst.fromJson(it.toString(), JobMerchant::class.java)
                } catch (e : Exception) {
                    e.printStackTrace()
                    null
                }
            }
            jobAgency = publishUser["jobAgency"]?.let {
                try {
                    Gsons.inst.fromJson(it.toString(), JobMerchant::class.java)
                } catch (e : Exception) {
                    e.printStackTrace()
                    null
                }
            }
            publishUid = publishUser["uid"].int
            publishName = publishUser["name"].string
            avatar = publishUser["avatar"].string
        } else {
            merchant = json["merchant"]?.let {
                try {
                    Gsons.inst.fromJson(it.toString(), JobMerchant::class.java)
                } catch (e : Exception) {
                    e.printStackTrace()
                    null
                }
            }
            jobAgency = json["jobAgency"]?.let {
                try {
                    Gsons.inst.fromJson(it.toString(), JobMerchant::class.java)
                } catch (e : Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        employerName = json["employerName"].string
        employerPhone = json["employerPhone"].string
        employerEmail = json["employerEmail"].string

        isLiked = json["isLiked"].bool

    }

    /**
     * A null or non-positive id counts as missing. For example, merchant id 0 and jobAgency id 5
     * returns jobAgency, and both 0 returns null.
     */
    val currentMerchant: JobMerchant?
        get() = if ((merchant?.id ?: 0) > 0) {
            merchant
        } else if ((jobAgency?.id ?: 0) > 0) {
            jobAgency
        } else {
            null
        }

    /**
     * The drawable follows the same merchant, agency, individual priority as currentMerchant.
     */
    val icon: Int
        get() = if ((merchant?.id ?: 0) > 0) {
            R.drawable.jobs_list_icon_51merchant
        } else if ((jobAgency?.id ?: 0) > 0) {
            R.drawable.jobs_list_icon_agent
        } else {
            R.drawable.jobs_list_icon_user
        }


    /**
     * Falls back to employerName when neither merchant nor agency has a positive id. It is null
     * only if the chosen title is null.
     */
    val jobPosterName: String?
        get() = if ((merchant?.id ?: 0) > 0) {
            merchant?.title
        } else if ((jobAgency?.id ?: 0) > 0) {
            jobAgency?.title
        } else {
            employerName

        }

    /**
     * Urgent-hiring label whose prefix names the poster kind, chosen in the same priority order.
     */
    val uTag: String
        get() = if ((merchant?.id ?: 0) > 0) {
            "雇主急招"
        } else if ((jobAgency?.id ?: 0) > 0) {
            "职介急招"
        } else {
            "急招"
        }
}
