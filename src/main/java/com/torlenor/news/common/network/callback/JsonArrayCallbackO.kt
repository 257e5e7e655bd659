/*
 * Parses a paged list response, fills the shared SingleResData with the items, and updates its
 * Pager from the response's pagination block. Before each request, onStart adds an API version
 * Accept header plus device and user identity headers read from CmnMyApp.setting. When the Pager
 * was created in init, convert sets curCount, total and hasMore on it; otherwise only the model is
 * set. onSuccess then decides from status or code whether the parsed object goes to the base
 * success path or is recorded as a data error.
 */
package com.torlenor.news.common.network.callback

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getNullInt
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.callback.BaseJsonCallback
import com.torlenor.kit.common.util.ClassUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.base.view.CmnMyApp
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException

/**
 * 返回列表：以data为数据；分页信息取自pagination中的total与lastPage，
 * 当前条数不足perPage且lastPage不大于当前页时不再加载更多
 */
open class JsonArrayCallbackO<M>(clazz: Class<M>,
                            data: SingleResData<List<M>>? = null,
                            offset: Int? = null,
                            size: Int? = null
) : BaseJsonCallback<List<M>>(List::class.java as Class<List<M>>, data) {
    init {
        // A Pager exists only when both offset and size are given, and its page is 1-based: offset
        // 20 with size 10 gives page 20 / 10 + 1 = 3, and offset 0 gives page 1.
        if (offset != null && size != null) {
            this.data.pager = Pager().apply {
                this.perPage = size
                this.page = offset / size + 1
            }
        }
    }

    override fun onStart(requestBuilder: Request.Builder) {
        super.onStart(requestBuilder)
        requestBuilder.addHeader("Accept", "application/vnd.51Api.v2+json")
        CmnMyApp.setting.let {
            requestBuilder.addHeader("DeviceID", it.deviceID)
            requestBuilder.addHeader("DeviceToken", it.deviceToken)
            requestBuilder.addHeader("MobileOS", "News_Android")
            requestBuilder.addHeader("ucid", it.uid.toString())
            requestBuilder.addHeader("uctoken", it.token)
        }
    }

    override fun newModel(): List<M> {
        return arrayListOf()
    }

    @Throws(JsonParseException::class, IOException::class, IllegalAccessException::class, InstantiationException::class)
    override fun convert(body: ResponseBody): JsonObject {
        // The whole body is parsed as an object first, so a response without a data array is still
        // returned whole and the model stays unchanged.
        val jo = Gsons.inst.fromJson(asString(body), JsonObject::class.java)
        // The element class is resolved from this callback instance and must have a no-argument
        // constructor, since each item is created with newInstance.
        val clazz = ClassUtil.getClass<M?>(this)
        val jel: JsonElement = jo.get("data")?:return jo
        val jas = if(jel.isJsonArray) jel.getArray() else return jo
        val list = ArrayList<M?>(10)
        for (je in jas) {
            val item = clazz.newInstance()
            // Only BaseModel items are filled from their JSON element; any other type is added as
            // a freshly constructed, unfilled instance.
            if (item is BaseModel) item.parseJson(je.getObj())
            list.add(item)
        }
        @Suppress("UNCHECKED_CAST")
        data.model = list as List<M>
        val page = data.pager ?: return jo
        page.curCount = list.size
        val je = jo.get("pagination")
        // Without a pagination object, total is left untouched and last falls back to 0.
        val last = if(je is JsonObject) {
            page.total = je.get("total").getInt()
            je.get("lastPage").getNullInt() ?: 0
        } else 0
        // Paging stops only when the page is short and the server's last page is not beyond the
        // current one. With perPage 10 and 7 items, lastPage 3 on page 3 gives false, but on page
        // 2 gives true. With no pagination, a full page of 10 still reports true.
        page.hasMore = if(page.curCount < page.perPage && last <= page.page){
            false
        } else true

        return jo
    }

    override fun onSuccess(content: JsonObject) {
        // Both values are read before checking that their keys exist; the has("code") guard below
        // applies only to the code branch.
        val status = content.get("status").getInt()
        val code = content.get("code").getInt()
        if (status == 1 || status == 0) {
            super.onSuccess(content)
        } else if( content.has("code") && (401 == code || -101 == code ||-104 == code ||-105 == code)) {
            super.onSuccess(content)
        } else {
            retCode = DataError
            msg = "系统错误"
            data.parseError(content)
        }
    }

}
