/*
 * Fetches push messages from the server in parallel, one request per comma-separated entry in
 * type, and reads the locally saved history for the same types. It publishes one list: fetched
 * messages newest first, then, if any history exists, a DivideMessage followed by the history
 * newest first. Messages that were fetched are then sent in a batch delete request; when that
 * succeeds, they are merged into the saved history by type and an event is posted. A new load is
 * skipped while the previous job is still running, and clearing the view model cancels it.
 */
package com.torlenor.news.ui.controller.user

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.user.message.DivideMessage
import com.torlenor.news.ui.controller.user.message.PushMessage
import com.torlenor.news.ui.controller.user.message.TypeMessage
import com.torlenor.news.ui.controller.user.message.getMessages
import com.torlenor.news.ui.controller.user.message.saveMessage
import com.torlenor.kit.common.model.MessageEvent

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class TypeMessageVm : BaseVM() {
    /**
     * Holds the running load; a null or completed job lets loadList start a new one.
     */
    private var job: Job? = null

    var type: String? = null
    val listData = MutableLiveData<List<Any>>()

    fun loadList() {
        // Stops loads from overlapping; a null job gives null, which is not false, so the first
        // call goes ahead.
        if (job?.isCompleted == false) return
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        job = launchIO {
            // Thread-safe list, because success callbacks from the parallel requests may append at
            // the same time.
            val dataList = CopyOnWriteArrayList<PushMessage>()
            val messageJobs = ArrayList<Deferred<*>>()
            val historyList = ArrayList<PushMessage>()
            type?.split(",")?.also { list ->
                if (list.isNotEmpty()) {
                    for (t in list) {
                        // Empty entries from doubled or trailing commas are skipped, so "a,,b"
                        // makes only two requests.
                        if (t.isEmpty()) continue
                        val callBack = object : JsonArrayCallbackO<PushMessage>(PushMessage::class.java) {
                            override fun success(content: JsonObject) {
                                super.success(content)
                                dataList.addAll(data.model)
                            }
                        }
                        messageJobs.add(async {
                            val builder = HttpBuilder(API.MESSAGE_API + "/app-n/api/v1/my/messages")
                            val info = builder.addParam("type", t).build()
                            connect(info, callBack, false)
                        })
                    }
                }
            }

            val historyJob = async {
                withContext(Dispatchers.IO) {
                    getMessages().forEach { m ->
                        if (type?.split(",")?.any { it.isNotEmpty() && it == m.type } == true) {
                            historyList.addAll(m.dataList ?: emptyList())
                        }
                    }
                }
            }
            // Every request and the history read must finish before the result is built, so
            // neither part is missing.
            messageJobs.forEach { j ->
                j.await()
            }
            historyJob.await()
            val result = ArrayList<Any>()
            // sortedBy followed by reversed orders by createdAt descending, newest first.
            result.addAll(dataList.sortedBy { it.createdAt }.reversed())
            if (historyList.isNotEmpty()) {
                result.add(DivideMessage())
                result.addAll(historyList.sortedBy { it.createdAt }.reversed())
            }
            launchUI {
                // A delete is requested only when the server returned messages; an empty fetch
                // sends nothing.
                if (dataList.isNotEmpty()) {
                    deleteData(dataList)
                }
                defUI.dismissWaiting.call()
                listData.value = result
            }
        }
    }

    // Fetched messages are removed on the server and kept in the local history
    private fun deleteData(list: List<PushMessage>) {
        val builder = HttpBuilder(API.MESSAGE_API + "/app-n/api/v1/my/messages/batch")
        val map = LinkedHashMap<String, Any>()
        // The ids of all fetched messages, across every type, go in a single request.
        map["ids"] = list.map { it.id }
        map["fetchToken"] = CmnMyApp.setting.deviceToken
        request(builder.delete().addParamJson(map.toJson()).build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                val messageList = getMessages()
                (type?.split(",") ?: emptyList()).toMutableList().also { l ->
                    l.removeAll { it.isEmpty() }
                    // For each non-empty type, that type's fetched messages go to the front of its
                    // saved group; a type with no saved group gets a new TypeMessage, even when
                    // its list is empty.
                    l.forEach { s ->
                        val message = messageList.find { it.type == s }
                        val newList = ArrayList<PushMessage>()
                        list.forEach { m ->
                            if (m.type == s) {
                                newList.add(m)
                            }
                        }
                        if (message == null) {
                            messageList.add(TypeMessage(s, newList))
                        } else {
                            val old = message.dataList ?: ArrayList()
                            // Inserting at index 0 keeps the newer batch ahead of older history,
                            // matching the newest-first display.
                            old.addAll(0, newList)
                            message.dataList = old
                        }
                    }
                }
                // History is saved once, after all types are merged.
                saveMessage(messageList)
                launchUI {
                    // The event is posted only after the history is saved, so listeners that read
                    // it see the merged data.
                    EventBus.getDefault().post(MessageEvent(15, type))
                }
            }
        }, false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
