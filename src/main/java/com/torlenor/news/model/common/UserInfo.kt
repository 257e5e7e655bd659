/*
 * Holds a user's profile and optional realtor details. The JSON constructor fills the profile
 * fields only; realtor fields stay at zero or empty until parseRealtor runs, so isRealtor reports
 * false before that call.
 */
package com.torlenor.news.model.common

import com.torlenor.news.util.Strings
import org.json.JSONObject

class UserInfo {
    @JvmField var planExpireTime: Int = 0
    @JvmField var realtorId: Int = 0
    var nickname: String = ""
    var avatar: String = ""
    var email: String = ""
    var mobile: String = ""
    var status: String = ""
    var countryCode: String = ""
    var unfinished: MutableList<String> = mutableListOf()

    @JvmField var realtorPlan: String = ""

    var realNameCn: String = ""
    @JvmField var realtorDomain: String = ""

    var uid: Int = 0
    var emailVerified: Int = 0
    var dollars: Int = 0

    constructor()
    constructor(`object`: JSONObject?) {
        // The JSON key name fills nickname.
        nickname = Strings.getString(`object`, "name", "")
        avatar = Strings.getString(`object`, "avatar", "")
        mobile = Strings.getString(`object`, "mobile", "")
        uid = Strings.getInt(`object`, "uid")
        email = Strings.getString(`object`, "email", "")
        emailVerified = Strings.getInt(`object`, "emailVerified")
        status = Strings.getString(`object`, "status", "")
        countryCode = Strings.getString(`object`, "countryCode", "")
        dollars = Strings.getInt(`object`, "dollars")
        // The local unfinished shadows the field, so this.unfinished is required to append;
        // entries keep array order and duplicates, and !! throws if an entry reads as null.
        val unfinished = Strings.getArray(`object`, "unfinished")
        for (i in 0 until unfinished.length()) {
            val unfinishedItem = Strings.getString(unfinished, i)
            this.unfinished.add(unfinishedItem!!)
        }
    }

    /**
     * Exact, case-sensitive match against the status string banned.
     */
    val isBanned: Boolean get() = status == "banned"

    fun parseRealtor(`object`: JSONObject?) {
        // A null object resets every realtor field, which makes isRealtor false.
        if (`object` == null) {
            realtorId = 0
            realtorPlan = ""
            realtorDomain = ""
            realNameCn = ""
            planExpireTime = 0
        } else {
            realtorId = Strings.getInt(`object`, "realtorId")
            // Keys plan and publicDomain fill realtorPlan and realtorDomain, with no explicit
            // default passed.
            realtorPlan = Strings.getString(`object`, "plan")
            realNameCn = Strings.getString(`object`, "realNameCn")
            realtorDomain = Strings.getString(`object`, "publicDomain")
            planExpireTime = Strings.getInt(`object`, "planExpireTime")
        }
    }

    val isRealtor: Boolean
        get() = realtorId != 0
}
