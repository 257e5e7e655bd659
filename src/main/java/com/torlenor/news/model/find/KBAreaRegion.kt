/*
 * Reads a region's id, intro and name plus its items array into KBAreaItem objects.
 */
package com.torlenor.news.model.find

import org.json.JSONException
import org.json.JSONObject

class KBAreaRegion: NewsClass {
    var id=0
    var intro: String
    var name: String
    var items: MutableList<KBAreaItem>
    constructor(json:JSONObject) {
        id = JsonGetInt(json, "id", 0)
        intro = JsonGetString(json, "intro", "") ?: ""
        name = JsonGetString(json, "name", "") ?: ""
        // A missing or non-array items key yields an empty list, and elements that aren't objects
        // are skipped, so items holds only parsed entries.
        try{
            val arr=json.getJSONArray("items")
            items= ArrayList(arr.length())
            for(i in 0 until arr.length()){
                try{
                    val itemJson=arr.getJSONObject(i)
                    val item= KBAreaItem(itemJson)
                    items.add(item)
                }catch(e: JSONException){

                }
            }
        }catch(e: JSONException){
            items= ArrayList<KBAreaItem>()
        }
    }
}
