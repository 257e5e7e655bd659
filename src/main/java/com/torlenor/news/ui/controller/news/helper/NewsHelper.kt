/*
 * Keeps a list of news items read during a lifecycle and writes it as JSON to a local file
 * whenever that lifecycle pauses. The constructor registers the helper as an observer, so each
 * ON_PAUSE reaches stopCycle, which starts a save coroutine. getSaveNews loads the stored list
 * into lastSaveNews. The save appends readList to lastSaveNews, drops repeated ids, and writes the
 * result through toSaveNews. A save keeps earlier stored entries only if getSaveNews has filled
 * lastSaveNews first.
 */
package com.torlenor.news.ui.controller.news.helper

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.util.FileUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.ui.controller.news.model.SaveNews
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsHelper(val lifecycle: Lifecycle) :
    LifecycleObserver {
    /**
     * A copy-on-write list, so the IO coroutine iterates a snapshot while other threads may still
     * add items.
     */
    var readList = CopyOnWriteArrayList<SaveNews>()

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Holds the stored list. getSaveNews refills it and returns this same instance, and each save
     * appends to it.
     */
    internal var lastSaveNews = CopyOnWriteArrayList<SaveNews>()
    fun getSaveNews(): CopyOnWriteArrayList<SaveNews> {
        // A missing file (null JSON), a read failure or a parse failure all give an empty list.
        val readList = try {
            val context = BaseApplication.getInstance().applicationContext
            val json = FileUtil.realFileFromLocal(context, KEY_READ_LIST)
            json?.let {
                try {
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // SaveNews objects rather than maps.
                    Gsons.getInst().fromJson<ArrayList<SaveNews>>(
                        it,
                        object : TypeToken<ArrayList<SaveNews>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
                ?: ArrayList()
        } catch (e: Exception) {
            ArrayList<SaveNews>()
        }
        // Clearing and refilling in place lets holders of the returned list see the reload.
        lastSaveNews.clear()
        lastSaveNews.addAll(readList)
        return lastSaveNews
    }

    private var cycleJob: Job? = null

    private fun saveData() {
        // With nothing newly read there is no write, and the stored file is left as it was.
        if (readList.isEmpty()) {
            return
        }
        // At most one save job stays live, because a newer save cancels the older one.
        cycleJob?.cancel()
        cycleJob = null
        try {
            cycleJob = MainScope().launch {
                withContext(Dispatchers.IO) {
                    if (isActive) {
                        try {
                            // Merge newly read items into the saved list, keeping the first entry per id
                            val pending = ArrayList(readList)
                            lastSaveNews.addAll(pending)
                            val set: MutableSet<Int> = HashSet()
                            val newList: MutableList<SaveNews> = ArrayList()
                            // For example, stored ids [1,2] and pending [2,3] make lastSaveNews
                            // [1,2,2,3], and newList becomes [1,2,3] with the stored 2 kept.
                            for (element in lastSaveNews) {
                                if (set.add(element.id)) {
                                    newList.add(element)
                                }
                            }
                            // Merged items are removed so the next pause merges only items read since this save.
                            readList.removeAll(pending)
                            toSaveNews(list = newList)
                            Log.e("NewsHelper", "saveData: ${newList.size}")
                        } catch (e: Exception) {
                        }

                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on every ON_PAUSE of the observed lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopCycle() {
        cycleJob?.cancel()
        cycleJob = null
        saveData()
    }

    /**
     * Skipping an empty list keeps the stored file from being overwritten with an empty array.
     */
    internal fun toSaveNews(list: List<SaveNews>) {
        if (list.isEmpty()) {
            return
        }
        val context = BaseApplication.getInstance().applicationContext
        FileUtil.saveJsonToLocal(context, list.toJson(), KEY_READ_LIST)
    }

    companion object {
        /**
         * File key used for both the read in getSaveNews and the write in toSaveNews.
         */
        const val KEY_READ_LIST = "newsfalsefalsev1"
    }
}
