/*
 * Hosts either the weekend events list or the discount list in one container, picked by the
 * category extra that openPage sets.
 */
package com.torlenor.news.ui.controller.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageListFrCommonBinding
import com.torlenor.news.ui.controller.news.NewsDiscountListFr
import com.torlenor.news.ui.controller.news.NewsEventListFr

class NearbyDiscountListAc : BaseAc<PageListFrCommonBinding, NoViewModel>(){
    var type = ""

    companion object {
        const val INTENT_HOME = "intent_home"
        const val EVENT_LIST = "events"
        //launch a specific fragment by send a different category
        fun openPage(context: Context, category: String? = null) {
            val intent = Intent(context, NearbyDiscountListAc::class.java).apply {
                putExtra("category", category)
            }
            context.startActivity(intent, null)
        }
    }

    override fun initViews(bundle: Bundle?) {
        val nbundle = Bundle()
        if (intent.extras != null) {
            nbundle.putAll(intent.extras)
        }
        nbundle.putBoolean(INTENT_HOME, false)
        // Only the exact value events chooses the event list; any other or missing category falls
        // back to discounts with the deals category.
        if (EVENT_LIST == nbundle.getString("category")) {
            setTitle(resources.getString(R.string.weekend_event))
            supportFragmentManager.beginTransaction().apply {
                val fragment = NewsEventListFr.newInstance(EVENT_LIST, true)
                // Adding only into an empty container stops a fragment restored after recreation
                // from being joined by a duplicate.
                if (supportFragmentManager.findFragmentById(R.id.container) == null) add(R.id.container, fragment)
            }.commit()
        } else {
            setTitle(resources.getString(R.string.discount_info))
            supportFragmentManager.beginTransaction().apply {
                val fragment = NewsDiscountListFr.newInstance("deals", true)
                if (supportFragmentManager.findFragmentById(R.id.container) == null) add(R.id.container, fragment)
            }.commit()
        }
    }
}
