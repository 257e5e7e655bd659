/*
 * Builds the header row of the yellow-page list: a looping image banner, shortcut entries that
 * open other screens, and parts shown or hidden by settings and login state. createHolder sets up
 * click handlers, the search shadow and the banner's behaviour once per holder. convert runs on
 * each bind to size and fill the banner and to decide which parts are visible. Each VH keeps a
 * reference to its banner and follows the host lifecycle, so auto-play stops on pause and destroy
 * and restarts on resume.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import coil.load
import coil.transform.RoundedCornersTransformation

import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.track.ExposureLayout
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.ItemYellowPageHeaderBinding
import com.torlenor.news.ui.controller.news.track
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.user.MyCustomerListAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageFavoriteListAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageHistoryListAc
import com.torlenor.news.ui.controller.yellowpage.YellowPagePhonesAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageSearchAc
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageHeaderWrap
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.deviceWidth
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import com.torlenor.kit.common.util.observeWhileAttached

/**
 * The host supplies the smart lookup and manager actions as callbacks; the activity is used to
 * start every other screen.
 */
class YellowPageHeaderCell(
    private val activity: AppCompatActivity,
    private val lifecycle: Lifecycle,
    private val smartLookupClick: () -> Unit,
    private val openManagerClick: () -> Unit,
) : BaseCell<YellowPageHeaderWrap, YellowPageHeaderCell.VH>() {

    /**
     * Runs on every bind, so visibility must be set both ways each time, never only shown.
     */
    override fun convert(holder: VH, item: YellowPageHeaderWrap) {
        with(holder.bind) {
            val list = item.list.orEmpty()
            bannerView.visibleOrGone(list.isNotEmpty())
            // The banner keeps a 3:1 ratio with integer division; for example, a width of 990 px
            // gives a height of 330 px.
            val w = deviceWidth - 30.dp
            bannerView.widthAndHeight(w, w / 3)
            // The banner is filled even when the list is empty; in that case it is already gone.
            bannerView.create(list)

            // The page title and smart lookup are only shown when menus are configured
            val yellowPageMenus = CmnMyApp.setting.yellowPageMenus
            // Stays null when the setting is missing or fails to parse, and null is treated like
            // an empty list.
            var markList: ArrayList<YellowPageMarkWrap>? = null
            if (yellowPageMenus != null) {
                try {
                    // The setting's toString() text is parsed as JSON into a list of marks.
                    markList = Gsons.inst.fromJson(
                        yellowPageMenus.toString(),
                        object : TypeToken<ArrayList<YellowPageMarkWrap>>() {}.type
                    )
                } catch (e: Exception) {
                    // A parse failure is only printed, and the header still binds.
                    e.printStackTrace()
                }
            }
            visibleOrGone(!markList.isNullOrEmpty(), tvPage, ivSmartLookup)
            // Needs both login and a nested flag of true; a null hasYellowPage hides the row.
            llMyCustomers.visibleOrGone(CmnMyApp.setting.isLogin && item.hasYellowPage?.hasYellowPage == true)
        }
    }

    /**
     * The adapter uses this type check to route YellowPageHeaderWrap models to this cell.
     */
    override fun canHandle(model: Any): Boolean {
        return model is YellowPageHeaderWrap
    }

    /**
     * Listeners are attached here rather than in convert, so they are set once per created holder
     * and don't depend on the bound item.
     */
    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemYellowPageHeaderBinding.inflate(parent.inflater, parent, false)
        val holder = VH(lifecycle, binding.root)
        holder.bind = binding
        with(holder.bind) {
            llPhone.onSafeClick {
                activity.startActivity(Intent(activity, YellowPagePhonesAc::class.java))
            }
            llFav.onSafeClick {
                // Favorites need a session; otherwise the login flow gets the target class's
                // simple name.
                if (CmnMyApp.setting.isLogin)
                    YellowPageFavoriteListAc.openYellowpageFavorites(activity)
                else UIUtils.loginAction(activity, YellowPageFavoriteListAc::class.simpleName)
            }
            llHistory.onSafeClick {
                YellowPageHistoryListAc.openYellowpageHistory(activity)
            }
            llManager.onSafeClick {
                openManagerClick()
            }
            llMyCustomers.onSafeClick {
                MyCustomerListAc.openCustomerList(activity)
            }
            llSearch.onSafeClick {
                YellowPageSearchAc.openYellowpageSearch(activity)
            }
            ivSmartLookup.onSafeClick {
                smartLookupClick()
            }
            llSearch.drawShadow(
                radius = 20.dp.toFloat(),
                strokeColor = ContextCompat.getColorStateList(parent.context, R.color.primaryGrey),
                shadowOffset = 1.dp,
                shadowColor = "#dddddd".parseColor(),
            )
            // Stored so the lifecycle callbacks in VH can reach this holder's banner.
            holder.bannerView = bannerView
            // Pages advance every 10 seconds with a 1-second scroll, loop past the last page, and
            // are each built by NetViewHolder.
            bannerView.setIndicatorVisibility(View.VISIBLE).setInterval(10 * 1000)
                .setIndicatorSliderColor("#99f8f8f8".parseColor(), "#20C063".parseColor())
                .setCanLoop(true).setAutoPlay(true).setScrollDuration(1000).setHolderCreator {
                    NetViewHolder()
                }
        }
        return holder
    }

    /**
     * Binds one Banner into the item_custom_view page layout.
     */
    class NetViewHolder : ViewHolder<Banner> {
        override fun onBind(itemView: View, item: Banner, position: Int, pageSize: Int) {
            val image: ImageView? = itemView.findViewById(R.id.banner_image)
            val exposureLayout: ExposureLayout? = itemView.findViewById(R.id.exposure_layout)
            val r = 3.dp.toFloat()
            // Rounds all four corners by 3 dp, shows a loading drawable until the image arrives,
            // and shows a default image if the load fails.
            image?.load(item.imageurl) {
                transformations(RoundedCornersTransformation(r, r, r, r))
                placeholder(R.drawable.loadingimg01)
                error(R.drawable.default_placeholder_img)
            }
            // The page layout must contain exposure_layout; the banner item is passed to track
            // through it.
            exposureLayout!!.track(item)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_custom_view
        }
    }

    /**
     * Each holder observes the lifecycle on its own, so several attached headers each control
     * their own banner.
     */
    inner class VH(lifecycle: Lifecycle, itemView: View) : BaseBindHolder<ItemYellowPageHeaderBinding>(itemView),
        LifecycleObserver {

        var bannerView: BannerViewPager<*, *>? = null

        init {
            // Every holder registers itself while its view is attached, so each shown banner
            // follows pause, resume and destroy.
            itemView.observeWhileAttached(lifecycle, this)
        }

        /**
         * 在生命周期方法onPause中调用
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            bannerView?.stopLoop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Restarts auto-play that was stopped in onPause.
            bannerView?.startLoop()
        }

        /**
         * 在生命周期方法onDestroy中调用
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            bannerView?.stopLoop()
        }
    }
}
