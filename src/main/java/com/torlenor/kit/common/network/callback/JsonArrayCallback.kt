/*
 * Parses list responses. parse turns each element of the data array into an item model, and
 * onSuccess fills the optional Pager from pagination before passing the object to the shared code
 * check. A Pager exists only when a page number is given to a constructor.
 */
package com.torlenor.kit.common.network.callback

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.base.viewmodel.SingleResData

/**
 * 拉取列表数据的Callback（自动解析obj返回List+pager）
 */
open class JsonArrayCallback<M> : BaseJsonCallback<List<M>> {

    private val itemClazz: Class<M>

    //使用Java的Class对象（因为Kotlin 的T::class.java返回的是Class<T>，Java中当成Object）
    constructor(clazz: Class<M>, page: Int? = null, perPage: Int = 20) : super(List::class.java as Class<List<M>>) {
        itemClazz = clazz
        if (page != null) {
            data.pager = Pager().apply {
                this.page = page
                this.perPage = perPage
            }
        }
    }

    //使用Java的Class对象（因为Kotlin 的T::class.java返回的是Class<T>，Java中当成Object）
    constructor(clazz: Class<M>, singleData: SingleResData<List<M>>, page: Int? = null, perPage: Int = 20) : super(List::class.java as Class<List<M>>, singleData) {
        itemClazz = clazz
        if (page != null) {
            data.pager = Pager().apply {
                this.page = page
                this.perPage = perPage
            }
        }
    }

    /**
     * Example: code 0 with three data elements gives curCount 3, then pagination is parsed and the
     * base sets data.success. Code 401 is also >= 0, so it fills the pager before the base handles
     * the login case.
     */
    final override fun onSuccess(content: JsonObject) {
        val code = getInt(content["code"])
        if (code >= 0) {
            data.pager?.apply {
                curCount = getArray(content["data"]).size()
                parseJson(getObj(content["pagination"]))
            }
        } else {
            retCode = DataError
            msg = "系统错误"
            data.parseError(content)
        }

        // super runs on both paths, so data.code and data.realCode are always set.
        super.onSuccess(content)
    }

    override fun newModel(): List<M> = listOf()

    open fun newItemModel(): M {
        return itemClazz.newInstance()
    }

    override fun parse(json: JsonObject) {
        //获取列表中数据
        val array = getArray(json["data"])

        //解析数据
        val list: MutableList<M> = ArrayList()
        for (obj in array) {
            // Each item needs a no-arg constructor; items that are not BaseModel are added without
            // being filled.
            val item: M = newItemModel()
            if (item is BaseModel) {
                item.parseJson(getObj(obj))
            }
            list.add(item)
        }
        data.model = list
    }
}
