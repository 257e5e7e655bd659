/*
 * Models a titled group of phone numbers that can be filled from JSON or passed between Android
 * components as a Parcelable. CREATOR rebuilds items from a parcel through the secondary
 * constructor.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

@Keep
class YellowPageSinglePhoneItem() : BaseModel(), Parcelable {
    var title: String = ""
    var numbers: List<String> = listOf()
    var id: Int = 0
    var categoryId: Int = 0

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        categoryId = parcel.readInt()
        title = parcel.readString().toString()
        // The !! throws a NullPointerException if the parcel holds a null list at this position.
        numbers = parcel.createStringArrayList()!!
    }

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = getInt(json["id"])
        categoryId = getInt(json["categoryId"])

        title = getString(json["title"])
        val jsonArray = getArray(json["numbers"])

        // Each element of the numbers array is read as a string, and the array's order is kept.
        numbers = jsonArray.map { getString(it) }
    }


    /**
     * The write order here (id, categoryId, title, numbers) must match the read order in the
     * parcel constructor. Otherwise values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(categoryId)
        parcel.writeString(title)
        parcel.writeStringList(numbers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YellowPageSinglePhoneItem> {
        override fun createFromParcel(parcel: Parcel): YellowPageSinglePhoneItem {
            return YellowPageSinglePhoneItem(parcel)
        }

        override fun newArray(size: Int): Array<YellowPageSinglePhoneItem?> {
            return arrayOfNulls(size)
        }
    }
}
