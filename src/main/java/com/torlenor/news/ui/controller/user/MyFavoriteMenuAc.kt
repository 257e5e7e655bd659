/*
 * Shows the favourites menu: initViews gives each row a click handler that logs a click under the
 * "user" category with a fav_types value and then opens the matching favourites screen. News,
 * second-hand, yellow-page and flyer favourites open inside an onLoginResult block. The job row
 * and both house rows navigate directly. The house rows pass a custom-scheme URI to
 * Home51Jump.openApp instead of starting an activity in this app.
 */
package com.torlenor.news.ui.controller.user

import android.content.Intent
import android.os.Bundle
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.toGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageMyfavMenuBinding
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.card.MyFavoriteFlyerAc
import com.torlenor.news.ui.controller.job.JobCollectAc
import com.torlenor.news.ui.controller.secondhand.SecondHandFavoriteListAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageFavoriteListAc
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.onLoginResult
import com.torlenor.news.util.ext.onSafeClick

/**
 * User模块  我的收藏菜单页
 */
class MyFavoriteMenuAc : BaseAc<PageMyfavMenuBinding, NoViewModel>() {

    override fun initViews(bundle: Bundle?) {
        title = "我的收藏"
        bind.titleBar.titleVDiv.toGone()
        bind.llMyFavNews.onSafeClick {
            logEvent("news_favs")
            onLoginResult {
                startActivity(Intent(this@MyFavoriteMenuAc, NewsFavListAc::class.java), null)
            }
        }
        // The second-hand row opens its screen through onLoginResult but logs no event.
        bind.llMySecondhandItems.onSafeClick {
            onLoginResult {
                SecondHandFavoriteListAc.openSecondhandFavorites(ac)
            }
        }
        // Unlike the other rows, the job row neither logs an event nor goes through onLoginResult.
        bind.llMyJobItems.onSafeClick {
            ac.startActivity(Intent(ac, JobCollectAc::class.java), null)
        }
        bind.llMyFavHouseSale.onSafeClick {
            logEvent("house_favs_sale")
            // The sale and rental rows share one URI path and differ only in the index query: 0
            // here, 1 for the rental row below.
            Home51Jump.openApp(ac, "home51://51app/home51/main/collect?index=0")
        }
        bind.llMyFavHouseRental.onSafeClick {
            logEvent("house_favs_lease")
            Home51Jump.openApp(ac, "home51://51app/home51/main/collect?index=1")
        }
        bind.llMyFavYellowPage.onSafeClick {
            logEvent("yellowpage_favs")
            onLoginResult {
                YellowPageFavoriteListAc.openYellowpageFavorites(ac)
            }
        }
        bind.llFlyerItem.onSafeClick {
            logEvent("flyer_favs")
            onLoginResult {
                MyFavoriteFlyerAc.openPages(ac)
            }
        }
    }

    /**
     * Each call fires a "user" click whose one-entry map has the given event name under the
     * fav_types key.
     */
    private fun logEvent(eventType: String) {
        val map: MutableMap<String, String> = HashMap()
        map["fav_types"] = eventType
        fireViewClick("user", map)
    }

}
