/*
 * Each call finds or adds a retained, view-less ResultFragment under a fixed tag, stores the
 * callback under the request code and starts the activity from that fragment. The result then
 * returns to the fragment's onActivityResult, which removes and runs the matching callback once.
 */
package com.torlenor.kit.common.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * startActivityForResult with a callback instead of onActivityResult: a headless fragment starts
 * the activity and hands (requestCode, resultCode, data) to the callback.
 */
class ActivityResult(private val activity: FragmentActivity?) {

    constructor(fragment: Fragment) : this(fragment.activity)

    /** The same, for a callback that needs only (resultCode, data). */
    fun startForResult(intent: Intent, requestCode: Int, callback: (Int, Intent?) -> Unit) =
        startForResult(intent, requestCode) { _, resultCode, data -> callback(resultCode, data) }

    fun startForResult(intent: Intent, requestCode: Int, callback: (Int, Int, Intent?) -> Unit) {
        // With no activity nothing is started and the callback is dropped.
        val fm = activity?.supportFragmentManager ?: return
        val fragment = (fm.findFragmentByTag(TAG) as? ResultFragment)
            ?: ResultFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        // A second call with the same request code, made before the result, replaces the first
        // callback.
        fragment.callbacks[requestCode] = callback
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }

    class ResultFragment : Fragment() {
        val callbacks = HashMap<Int, (Int, Int, Intent?) -> Unit>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Retained so the callback map outlives a configuration change of the activity.
            @Suppress("DEPRECATION")
            retainInstance = true
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            callbacks.remove(requestCode)?.invoke(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val TAG = "kit.ActivityResult"
    }
}
