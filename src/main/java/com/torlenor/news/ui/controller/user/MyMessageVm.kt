/*
 * Builds the user's message list. It fetches per-type aggregates from the server and the results
 * of getMessages concurrently, then drops server entries whose type is not a known MessageType. It
 * adds an empty row for each type that getMessages returns but the server list lacks, and folds
 * the reply, comment-liked and comment-replied types into one row. A single stored job keeps loads
 * from overlapping, and a waiting indicator shows until the list reaches listData.
 */
package com.torlenor.news.ui.controller.user

import androidx.lifecycle.MutableLiveData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.user.message.MessageType
import com.torlenor.news.ui.controller.user.message.PushMessageResult
import com.torlenor.news.ui.controller.user.message.TypeMessage
import com.torlenor.news.ui.controller.user.message.getMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MyMessageVm : BaseVM() {
    val listData = MutableLiveData<ArrayList<PushMessageResult>>()
    private var job: Job? = null

    fun loadList() {
        // While a load is still running, further calls return at once; a completed job lets a new
        // load replace it.
        job?.let { if (!it.isCompleted) return }
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        job = launchIO {
            val callBack = object : JsonArrayCallbackO<PushMessageResult>(PushMessageResult::class.java) {}
            // Both async blocks start before either await, so the network request and getMessages
            // run at the same time.
            val loadJob = async {
                connect(
                    HttpBuilder(API.MESSAGE_API + "/app-n/api/v1/my/messages/aggregation-list")
                        .build(),
                    callBack,
                    false
                )
            }
            val list = arrayListOf<TypeMessage>()
            val loadJs = async {
                withContext(Dispatchers.IO) {
                    getMessages().also { list.addAll(it) }
                }
            }
            loadJob.await()
            loadJs.await()
            // The list is copied so that the removals and additions below leave callBack's model
            // untouched.
            val loadList = ArrayList(callBack.data.model)
            val loadIt = loadList.iterator()
            while (loadIt.hasNext()) {
                val load = loadIt.next()
                val messageType = MessageType.values().firstOrNull { it.type == load.type }
                if (messageType == null) loadIt.remove()
            }
            // Only server entries are marked here, so the merge step sums counts from server
            // entries and not from the empty rows added below.
            loadList.forEach { it.isSelected = true }
            //添加服务器没有处理的消息
            list.forEach { json ->
                val load = loadList.firstOrNull { it.type == json.type }
                if (load == null) {
                    loadList.add(PushMessageResult().apply {
                        // A null type becomes an empty string.
                        type = json.type ?: ""
                    })
                }
            }

            //合并消息通知
            val messageList = arrayListOf<PushMessageResult>()
            val iterator = loadList.iterator()
            while (iterator.hasNext()) {
                val result = iterator.next()
                // These three types leave loadList and go into messageList; every other type stays
                // as it is.
                when (result.type) {
                    MessageType.MESSAGE_REPLY.type -> {
                        messageList.add(result)
                        iterator.remove()
                    }
                    MessageType.COMMENT_LIKED.type -> {
                        messageList.add(result)
                        iterator.remove()
                    }
                    MessageType.COMMENT_REPLIED.type -> {
                        messageList.add(result)
                        iterator.remove()
                    }
                }
            }
            var count = 0
            var type = ""
            var content = ""
            // For example, selected entries of types r (count 2, content "a") and l (count 3) give
            // count 5, type "r,l" in list order, and content "a", the first non-empty one.
            messageList.forEachIndexed { index, pushMessageResult ->
                if (pushMessageResult.isSelected) count += pushMessageResult.count
                type += pushMessageResult.type
                if (messageList.size != index + 1) type += ","
                if (content.isEmpty()) content = pushMessageResult.content
            }
            // The first merged entry is reused as the combined row and appended, so it ends up
            // last in the list.
            if (messageList.isNotEmpty()) {
                val first = messageList.first()
                first.count = count
                first.content = content
                first.type = type
                loadList.add(first)
            }
            // The selection flags are cleared before the list is published.
            loadList.forEach { it.isSelected = false }
            // Setting listData.value must happen on the main thread, hence launchUI.
            launchUI {
                defUI.dismissWaiting.call()
                listData.value = loadList
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any load still in flight once the ViewModel is cleared.
        job?.cancel()
    }
}
