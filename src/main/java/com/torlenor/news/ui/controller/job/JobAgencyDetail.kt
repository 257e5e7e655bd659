/*
 * Fills a job agency's detail from a Gson JsonObject. parseJson lets the base class parse first,
 * then reads the scalar fields through the getInt and getString helpers. It decodes the two lists
 * with Gsons.inst and a TypeToken. A failure in either list is printed and leaves that list null,
 * so the fields set before it are kept.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class JobAgencyDetail : BaseModel() {


    var id = 0
    var uid = 0

    var title = ""
    var subTitle = ""
    var logo = ""
    var brief = ""
    var description = ""
    var website = ""
    var url = ""

    var photos: List<String>? = null
    var jobAgencyPlaces: List<JobAgencyPlace>? = null

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)

        id = json["id"].getInt()
        uid = json["uid"].getInt()

        title = json["title"].getString()
        subTitle = json["subTitle"].getString()
        logo = json["logo"].getString()
        brief = json["brief"].getString()
        description = json["description"].getString()
        website = json["website"].getString()
        url = json["url"].getString()

        // A missing "photos" key makes the let block skip, so photos becomes null. A decode
        // exception is caught and also gives null, so it never escapes parseJson.
        photos = try {
            json["photos"]?.let {
                return@let Gsons.inst.fromJson(it.toString(), object : TypeToken<ArrayList<String?>?>() {}.type) as ArrayList<String>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Same handling as photos. The elements are built by Gsons.inst from the array text, and a
        // failure here does not undo photos.
        jobAgencyPlaces = try {
            json["jobAgencyPlaces"]?.let {
                return@let Gsons.inst.fromJson(it.toString(), object : TypeToken<ArrayList<JobAgencyPlace?>?>() {}.type) as ArrayList<JobAgencyPlace>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

}
