/*
 * Records push-notification opens as JSON lines in a cache log file and uploads them in batches to
 * the push report endpoint. log appends one line per call on a pool thread. upload renames the
 * live file to a timestamped name and sends each renamed file from the pool. Both hold the same
 * ReentrantLock, so a rename never happens in the middle of an append. The uploading set keeps a
 * file from being queued twice while its request is pending, and a file is deleted only in the
 * success callback.
 */
package com.torlenor.app.util

import android.text.TextUtils
import com.torlenor.app.component.MyApp
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.global.API
import com.torlenor.news.util.Strings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock

object PushOpenLogUtil {
  private val cachedThreadPool = Executors.newCachedThreadPool()
  private val lock = ReentrantLock()
  /**
   * Names are added under the lock but removed in the HTTP callback, which does not hold it, so
   * the set is synchronized.
   */
  private val uploading = Collections.synchronizedSet(HashSet<String>())

  fun upload() {
    try {
      lock.lock()

      val logFile = getLogFile()
      // Renamed files that were not deleted and are not already being sent are uploaded again.
      val files = getLogPath().listFiles { f -> f.name.startsWith("_push_open_log") && f.name != logFile.name && f.name !in uploading }.orEmpty().toMutableList()
      // The renamed file keeps the prefix, so if it is not deleted a later upload() finds it with
      // the filter above. If renameTo fails, the live file stays where it is and is tried again
      // next call.
      val renamedLog = File(getLogPath(), "_push_open_log" + Strings.getCurrentTimestamp() + ".log")
      if (logFile.exists() && logFile.renameTo(renamedLog)) files.add(renamedLog)
      for (pendingLog in files) {
        // The name is marked before the task is queued, so an upload() that comes before this task
        // runs will skip the file.
        uploading.add(pendingLog.name)
        cachedThreadPool.execute(
          Runnable {
            val array = JSONArray()
            var reader: BufferedReader? = null
            try {
              reader = BufferedReader(FileReader(pendingLog))
              var line: String?
              while (reader.readLine().also { line = it } != null) {
                if (!TextUtils.isEmpty(line)) {
                  try {
                    val `object` = JSONObject(line!!)
                    array.put(`object`)
                  } catch (e: JSONException) {
                  }
                }
              }
            } catch (e: Exception) {
            } finally {
              try {
                reader?.close()
              } catch (e: IOException) {
              }
            }
            // When no line parsed, no request is made and the file is kept.
            if (array.length() > 0) {
              val json = array.toString()
              val map: MutableMap<String?, String?> = HashMap()
              map["deviceToken"] = MyApp.settings.pushToken
              map["appType"] = "android"
              map["appVer"] = "3.5.1"
              // content holds the whole file as one JSON array string. Example: two logged opens
              // become [{"tid":..,"openTime":..},{..}].
              map["content"] = json
              val url = API.URL_PUSH + "/app-n/api/v1/push/report"
              AppClient.doPost(url, map, object : JsonCallback() {
                override fun success(code: Int, json: JSONObject) {
                  pendingLog.delete()
                }

                // After a failed upload the kept file is sent again by the next upload().
                override fun onFinish() {
                  uploading.remove(pendingLog.name)
                }
              })
            }
          },
        )
      }
    } finally {
      lock.unlock()
    }
  }

  private fun getLogPath(): File {
    val path = File(MyApp.app.cacheDir, "logs")
    if (!path.exists()) {
      path.mkdirs()
    }
    return path
  }

  private fun getLogFile(): File {
    return File(getLogPath(), "_push_open_log.log")
  }

  /**
   * The timestamp is taken on the caller's thread, so it records when the open happened, not when
   * the queued write runs.
   */
  fun log(tid: Int) {
    val timestamp = Strings.getCurrentTimestamp()
    cachedThreadPool.execute(
      Runnable {
        try {
          // Holding the shared lock means upload() cannot rename the file while this line is
          // written.
          lock.lock()

          val file = getLogFile()
          var writer: FileWriter? = null
          try {
            writer = FileWriter(file, true) // 不覆盖原始数据
            val json = JSONObject()
            json.put("tid", tid)
            json.put("openTime", timestamp)
            // After trimIndent the raw string is the JSON followed by one newline. That gives one
            // object per line, as upload() reads them.
            writer.write(
              """
    $json
    
    """.trimIndent(),
            ) // 写入一条json
          } catch (e: Exception) {
          } finally {
            try {
              writer?.close()
            } catch (e: IOException) {
            }
          }
        } finally {
          lock.unlock()
        }
      },
    )
  }
}
