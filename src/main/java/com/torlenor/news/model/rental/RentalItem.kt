/*
 * Fills one rental listing from a JSON object. Plain fields are copied by key, and the nested
 * price and status objects supply the amount, display text and flags. The tags, specialTags and
 * stickerTags arrays are each rebuilt as fresh lists, with every specialTags or stickerTags
 * element parsed by its own SpecialTag. When price or status is absent, the fields they set keep
 * their earlier values.
 */
package com.torlenor.news.model.rental

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.house.SpecialTag
import com.torlenor.news.util.Strings
import org.json.JSONObject

/**
 * 单条租房内容数据模型类.
 */
class RentalItem : BaseModel() {
    var id = ""      // id
    var title = ""   // 标题

    var coverImage = ""  // 封面图
    var intersection = "" // 路口，区域信息
    var price = 0      // 价格数值
    var priceText = ""   // 价格可视文案
    var includes = ""    // 包含的费用文案
    var tags: MutableList<String> = mutableListOf()            // 标签
    var verified = false    // 是否已经认证
    var isAgent = false     // 是否是代理商发布
    var isMls = false       // 是否是Mls类型房源

    var referenceId = "" // 参考 id

    var city = ""

    /**
     * Set from listingStatus during parseJson; true only for the exact value "disable".
     */
    var disabled = false    // 房源状态
    var specialTags: MutableList<SpecialTag> = mutableListOf() // 特殊标签信息
    var stickerTags: MutableList<SpecialTag> = mutableListOf() // 贴纸标签信息

    override fun parseJson(obj: JSONObject?) {
        super.parseJson(obj)

        this.id = Strings.getString(obj, "id")
        this.title = Strings.getString(obj, "title")
        this.coverImage = Strings.getString(obj, "coverImage")
        this.intersection = Strings.getString(obj, "intersection")

        // Price and priceText are overwritten only when a price object exists; otherwise a new
        // item keeps 0 and its empty text.
        val priceObj: JSONObject? = Strings.getJson(obj, "price")
        priceObj?.let {
            this.price = Strings.getInt(priceObj, "amount")
            this.priceText = Strings.getString(priceObj, "format")
        }

        this.includes = Strings.getString(obj, "includes")

        // Tags are reset first, like the sticker tags, so parsing again does not repeat them.
        this.tags = mutableListOf()
        val arrayTags = Strings.getArray(obj, "tags")
        arrayTags?.let {
            val len = arrayTags.length()
            for (i in 0 until len) {
                // Each index is read as a string and appended in array order, so tags mirrors the
                // JSON array one to one.
                val tag = Strings.getString(arrayTags, i)
                this.tags.add(tag)
            }
        }

        // status 中包括了 ownershipVerification 和 byAgent 两个字段。
        val statusObj: JSONObject? = Strings.getJson(obj, "status")
        // Without a status object, verified and isAgent keep their previous values.
        statusObj?.let {
            var tmpStr = Strings.getString(statusObj, "ownershipVerification")
            // Exact, case-sensitive match: "verified" gives true, while "pending" or "Verified"
            // gives false.
            this.verified = "verified" == tmpStr

            this.isAgent = Strings.getBool(statusObj, "byAgent")
        }

        var tmpStr = Strings.getString(obj, "source")
        // Reassigned on every parse, so isMls is true only for source exactly "mls"; for example,
        // "MLS" gives false.
        this.isMls = "mls" == tmpStr

        this.referenceId = Strings.getString(obj, "referenceId")

        this.city = Strings.getString(obj, "city")

        tmpStr = Strings.getString(obj, "listingStatus")
        // Any other listingStatus, including an empty one, leaves the listing enabled.
        this.disabled = "disable" == tmpStr

        // Replaced before filling so that a second parseJson does not append duplicates to the
        // earlier tags.
        this.specialTags = mutableListOf()
        val arraySpTags = Strings.getArray(obj, "specialTags")
        arraySpTags?.let {
            val len = arraySpTags.length()
            for (i in 0 until len) {
                // Each element becomes a new SpecialTag, giving one entry per index in the same
                // order as the array.
                val objTmp = Strings.getJson(arraySpTags, i)
                val spTag = SpecialTag()
                spTag.parseJson(objTmp)
                this.specialTags.add(spTag)
            }
        }

        // Reset like specialTags, and every index in stickerTags likewise yields one SpecialTag.
        this.stickerTags = mutableListOf()
        val arrayStTags = Strings.getArray(obj, "stickerTags")
        arrayStTags?.let {
            val len = arrayStTags.length()
            for (i in 0 until len) {
                val idx = i
                val spTag = SpecialTag()
                spTag.parseJson(Strings.getJson(arrayStTags, idx))
                this.stickerTags.add(spTag)
            }
        }
    }
}
