/*
 * Bottom popup for a single map-marker listing that loads the listing summary and lets a logged-in
 * user add it to or remove it from favorites. The constructor starts two requests: a GET for the
 * listing, bound through HouseViewHolder, and a favorite-status check that also stores
 * transactionType. A tap on the favorite button flips the UI at once, then posts batchPut or
 * batchDelete to the sale or lease endpoint chosen from transactionType, and reverts if the post
 * fails. The popup registers with EventBus at construction and unregisters in onDialogDismiss, and
 * incoming events of type 4 or 5 re-run the status check.
 */
package com.torlenor.news.ui.pop

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.screenSize
import com.torlenor.kit.common.view.shape.ShapeBgRelative
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.global.API
import com.torlenor.news.model.house.HouseItem
import com.torlenor.news.ui.cell.house.HouseViewHolder
import com.torlenor.news.ui.controller.user.MyFavHouseListAc
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.fireViewClick
import android.content.Intent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class PopMarkerSingleDetail(activity: AppCompatActivity, private val mlsId: String) :
    BasePopBottom<PopMarkerSingleDetail>(activity, R.layout.pop_map_marker_single_detail) {
    /**
     * Favorite state shown on the button; it changes before the server confirms and is reverted on
     * failure.
     */
    private var isFav = false

    //3已卖 2已租 1待售 0待租
    private var transactionType = 0

    private val btnFav: View
    private val btnFav2: ShapeBgRelative
    /**
     * Click lock: set when a favorite request starts and cleared in onFinish, so repeated taps
     * cannot stack overlapping posts.
     */
    internal var disableFavClick = false

    init {
        EventBus.getDefault().register(this)
        btnFav = getView().findViewById(R.id.titleBtnFav)
        btnFav.setOnClickListener {
            // Logged-out users are sent to the login action instead of toggling.
            if (CmnMyApp.getSetting().isLogin) {
                if (!disableFavClick) {
                    disableFavClick = true
                    setFavorite(!isFav)
                    // Local copy of the new state, so the callbacks below use the value from this
                    // click. For example, if the listing was not a favorite, the tap sets it true
                    // and sends batchPut, and a failure calls setFavorite(false).
                    val isFav = isFav
                    logEvent(isFav)
                    // The path depends on isSale, which is set only once checkFavStatus has
                    // returned; before that transactionType is 0, which picks lease-listings. For
                    // example, transactionType 3 with a new favorite gives
                    // "sale-listings:batchPut".
                    val url =
                        API.URL_HOUSE + "/api/v7/user/favorites/" + (if (isSale) "sale-listings" else "lease-listings") + ":" + (if (isFav) "batchPut" else "batchDelete") + "?origin=app"
                    val params = HashMap<String, Array<String>>()
                    // The body sends a one-element array under "mls", since the endpoint is a
                    // batch one.
                    params["mls"] = arrayOf(mlsId)
                    AppClient.postJson(url, params, object : JsonCallback() {
                        override fun onFailure(
                            obj: JSONObject?,
                            code: Int,
                            msg: String?,
                            e: Throwable?
                        ) {
                            setFavorite(!isFav)
                            // Only code -200 opens the dialog that leads to the favorites list for
                            // the same sale or rental type; any other failure falls back to the
                            // base handling.
                            if (code == -200) {
                                PopConfirm(
                                    activity,
                                    "温馨提示",
                                    "你添加的收藏数量已经达到上限"
                                ).setCancelButtonText("关闭").setOkButtonText("管理我的收藏")
                                    .setOkClickListener {
                                        val intent =
                                            Intent(activity, MyFavHouseListAc::class.java)
                                        intent.putExtra(
                                            "intent_int_type",
                                            if (isSale) MyFavHouseListAc.TYPE_SALE else MyFavHouseListAc.TYPE_RENTAL
                                        )
                                        activity.startActivity(intent)
                                    }
                                    .show()
                            } else super.onFailure(obj, code, msg, e)
                        }

                        override fun success(code: Int, result: JSONObject) {
                            // Re-applies the optimistic value, which also re-enables the button.
                            setFavorite(isFav)
                        }

                        override fun onFinish() {
                            super.onFinish()
                            disableFavClick = false
                        }
                    })
                }
            } else UIUtils.loginAction(activity)
        }
        btnFav2 = getView().findViewById(R.id.btnFav2)
        // Disables and greys the button until the status response arrives.
        checkFavStatus()

        val v: RelativeLayout = getView().findViewById(R.id.llThumb)
        // The thumbnail height is 0.56 of the screen width; for a 1080 px wide screen, 1080 × 0.56
        // = 604.8, which truncates to 604.
        v.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (screenSize(activity).width * 0.56f).toInt()
        )
        val url = API.URL_HOUSE + "/app-n/api/v8/properties/map/single?listingIds=$mlsId"
        AppClient.doGet(url, null, object : JsonCallback() {
            // The loading view is swapped for the detail area in onFinish, on success and failure
            // alike, so an empty or failed response shows the unbound layout.
            override fun onFinish() {
                super.onFinish()
                getView().findViewById<View>(R.id.loadingView).visibility = View.GONE
                getView().findViewById<View>(R.id.llDetail).visibility = View.VISIBLE
            }

            override fun success(code: Int, result: JSONObject) {
                val arr = Strings.getArray(result, "data")
                // Only the first element of "data" is bound; an empty array leaves the detail area
                // without data or a click handler.
                if (arr.length() > 0) {
                    val entity = Strings.getJson(arr, 0)
                    val data = HouseItem()
                    data.parseJson(entity)
                    HouseViewHolder(getView()).onBindView(data)
                    getView().findViewById<View>(R.id.llDetail)
                        .setOnClickListener {
                            UIUtils.openHouseDetail(
                                this@PopMarkerSingleDetail.activity,
                                data.listingId,
                                null,
                                "app_mmarker"
                            )
                        }
                }
            }
        })
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        if (event.type == 4)
            checkFavStatus()
        else if (event.type == 5)
            checkFavStatus()
    }


    override fun onDialogDismiss() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every path that ends a status check or toggle passes through here, which is what re-enables
     * the button after checkFavStatus disables it.
     */
    internal fun setFavorite(isFav: Boolean) {
        this.isFav = isFav
        btnFav.isEnabled = true
        val shapeBg = btnFav2.shapeBg
        if (this.isFav) {
            shapeBg.solidColor = ContextCompat.getColor(activity, R.color.red_CCFF6600)
        } else {
            shapeBg.solidColor = ContextCompat.getColor(activity, R.color.transparent_80)
        }
    }

    private fun checkFavStatus() {
        if (CmnMyApp.getSetting().isLogin) {
            btnFav.isEnabled = false
            btnFav2.shapeBg.solidColor = ContextCompat.getColor(activity, R.color.gray_e6_tran80)
            val url = API.URL_HOUSE + "/api/v7/user/favorites/mls-listings/" + mlsId + ":checkStatus?origin=app"
            AppClient.doGet(url, null, object : JsonCallback() {
                override fun success(code: Int, data: JSONObject) {
                    val dataObj = Strings.getJson(data, "data")
                    setFavorite(Strings.getBool(dataObj, "isFavorite"))
                    transactionType = Strings.getInt(dataObj, "transactionType")
                }

                // Empty override that does not call super, so the base failure handling is skipped
                // for the status check.
                override fun onFailure(obj: JSONObject?, code: Int, msg: String?, e: Throwable?) {
                }
            })
        } else {
            // When logged out, no request is sent and the button shows the not-favorite color.
            setFavorite(false)
        }
    }

    /**
     * True for transactionType 1 or 3, per the codes noted on the field; every other value,
     * including the initial 0, counts as lease.
     */
    internal val isSale: Boolean
        get() = transactionType == 1 || transactionType == 3

    /**
     * Builds the analytics name from listing kind and action, for example "mls_pop_add" for a sale
     * added, or "mls_lease_pop_cancel" for a lease removed.
     */
    private fun logEvent(added: Boolean) {
        val map = HashMap<String, String>()
        map["name"] =
            (if (isSale) "mls" else "mls_lease") + "_pop_" + (if (added) "add" else "cancel")
        activity.fireViewClick("favorites", map)
    }
}
