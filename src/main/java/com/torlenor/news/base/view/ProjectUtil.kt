/*
 * Keeps app-wide version data and activity classes behind one process-wide instance: a subclass
 * registers itself through setInstance, then callers reach it through inst(). inst() throws
 * NullPointerException if nothing was registered. Subclasses fill the protected setters and supply
 * the location helper.
 */
package com.torlenor.news.base.view

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.news.util.LocationHelper

public abstract class ProjectUtil {
    var versionCode = 0
        protected set
    var versionName = ""
        protected set
    var appIdUmeng: String = ""
        protected set
    /**
     * Reading a lateinit class before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carLocationAc: Class<*>
        protected set
    lateinit var houseListAc: Class<*>
    lateinit var nearbyFoodListAc: Class<*>
        protected set
    lateinit var merchantMapAc: Class<*>
    lateinit var newsMainAc: Class<*>
        protected set

    companion object {
        private var instance: ProjectUtil? = null

        public fun setInstance(inst: ProjectUtil) {
            instance = inst
        }

        @JvmStatic
        fun inst(): ProjectUtil {
            return instance!!
        }
    }

    open fun newActivityHelper(): ActivityHelper {
        return ActivityHelper()
    }

    abstract fun newLocationHelper(activity: AppCompatActivity): LocationHelper
}
