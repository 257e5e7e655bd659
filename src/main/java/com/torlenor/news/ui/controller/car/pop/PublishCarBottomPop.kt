/*
 * Shows a bottom sheet of publish choices (car, lease, new car, car parts) and sends each choice
 * to a publish screen. The first three rows share a cached dealer in ICar.dealerInfo. When that
 * dealer has a non-empty name, the row starts CarPublishAc at once. Otherwise getCarConfig fetches
 * the publish quota and the dealer record in parallel and hands them back on the UI thread, where
 * the row picks a limit pop, a new-car pop or the publish screen.
 */
package com.torlenor.news.ui.controller.car.pop

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.PublishCarBottomBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.CarPublishAc
import com.torlenor.news.ui.controller.car.model.DealerInfo
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.secondhand.SecondHandPublishAc
import com.torlenor.news.util.ext.onSafeClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * hideCarParts hides the car-parts row; onFinish is invoked only on paths that go on to start a
 * publish activity, after the sheet is dismissed.
 */
class PublishCarBottomPop(
    activity: AppCompatActivity,
    val hideCarParts: Boolean = false,
    val onFinish: (() -> Unit)? = null,
) : BasePopBottom<PublishCarBottomPop>(activity, R.layout.publish_car_bottom) {

    /**
     * Created in initView, so before that the show and dismiss calls in getCarConfig are skipped
     * by the safe calls.
     */
    private var basePopWaiting: PopWaiting? = null

    override fun initView() {
        basePopWaiting = PopWaiting(activity, "加载中")
        PublishCarBottomBinding.bind(view).apply {
            llCarParts.visibleOrGone(!hideCarParts)
            viewClick.onSafeClick {
                // Consumes clicks on the content area so they do not reach the pop background
            }
            ivClose.onSafeClick {
                dismiss()
            }
            tvClose.onSafeClick {
                dismiss()
            }
            llCar.onSafeClick {
                if (ICar.dealerInfo?.name.isNullOrEmpty()) {
                    // The callback parameters are named success, code and data, but getCarConfig
                    // passes isPublishMore, publishLeftNum and the dealer response, so code is the
                    // remaining publish count. Example: publishLeftNum 0 shows CarLimitPopCenter;
                    // publishLeftNum 3 with isPublishMore false only dismisses the sheet;
                    // publishLeftNum 3 with isPublishMore true starts CarPublishAc.
                    getCarConfig { success, code, data ->
                        dismiss()
                        if (code == 0) {
                            CarLimitPopCenter(activity).show()
                        } else {
                            if (success) {
                                onFinish?.invoke()
                                // The dealer response is parsed and cached in ICar.dealerInfo, so
                                // later clicks on any row can skip the requests. When its data
                                // field is not a JsonObject, dealer stays null and that null is
                                // what gets serialized.
                                val dealer = data.get("data")?.let {
                                    if (it is JsonObject) DealerInfo().apply {
                                        parseJson(it.getObj())
                                        ICar.dealerInfo = this
                                    }
                                    else null
                                }
                                CarPublishAc.start(activity, PublishType.CAR.type, dealer = dealer.toJson())
                            }
                        }
                    }
                } else {
                    dismiss()
                    onFinish?.invoke()
                    CarPublishAc.start(activity, PublishType.CAR.type, dealer = ICar.dealerInfo.toJson())
                }
            }
            llLease.onSafeClick {
                if (ICar.dealerInfo?.name.isNullOrEmpty()) {
                    // Same flow as the car row, differing only in the LEASE publish type.
                    getCarConfig { success, code, data ->
                        dismiss()
                        if (code == 0) {
                            CarLimitPopCenter(activity).show()
                        } else {
                            if (success) {
                                onFinish?.invoke()
                                val dealer = data.get("data")?.let {
                                    if (it is JsonObject) DealerInfo().apply {
                                        parseJson(it.getObj())
                                        ICar.dealerInfo = this
                                    }
                                    else null
                                }
                                CarPublishAc.start(activity, PublishType.LEASE.type, dealer = dealer.toJson())
                            }
                        }
                    }
                } else {
                    dismiss()
                    onFinish?.invoke()
                    CarPublishAc.start(activity, PublishType.LEASE.type, dealer = ICar.dealerInfo.toJson())
                }
            }
            llNewCar.onSafeClick {
                if (ICar.dealerInfo?.name.isNullOrEmpty()) {
                    // Unlike the car and lease rows, the quota values are ignored here. Only
                    // whether the fetched dealer has a name decides the outcome.
                    getCarConfig { success, code, data ->
                        dismiss()
                        data.get("data")?.let {
                            if (it is JsonObject) DealerInfo().also { dealerInfo ->
                                dealerInfo.parseJson(it.getObj())
                                ICar.dealerInfo = dealerInfo
                            }
                        }
                        // Also covers the case where no dealer was cached before the request and
                        // none was parsed. Either way the user gets CarNewPublishPopCenter instead
                        // of the publish screen.
                        if (ICar.dealerInfo?.name.isNullOrEmpty()) {
                            CarNewPublishPopCenter(activity).show()
                            return@getCarConfig
                        }
                        onFinish?.invoke()
                        CarPublishAc.start(activity, PublishType.NEW_CAR.type, dealer = ICar.dealerInfo.toJson())
                    }
                } else {
                    dismiss()
                    onFinish?.invoke()
                    CarPublishAc.start(activity, PublishType.NEW_CAR.type, dealer = ICar.dealerInfo.toJson())
                }
            }
            llCarParts.onSafeClick {
                dismiss()
                onFinish?.invoke()
                val intent = Intent(activity, SecondHandPublishAc::class.java)
                // These extras tell SecondHandPublishAc that it was opened from this sheet in
                // car-parts mode.
                intent.putExtra("from", "from_publish")
                intent.putExtra("type_car_parts", true)
                activity.startActivity(intent, null)
            }
        }
    }

    /**
     * Runs both requests concurrently on the IO dispatcher inside the activity's lifecycleScope,
     * so the work is cancelled when the activity is destroyed. Each JsonCallbackY writes its
     * result and flag only in success. The callback fires only if both flags are set, so when
     * either request fails the waiting pop closes while this sheet stays open.
     */
    private fun getCarConfig(callBack: (Boolean, Int, JsonObject?) -> Unit) {
        basePopWaiting?.show()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            var successConfig = false
            var config: JsonObject? = null
            val jobConfig = async {
                NewsTrackView.connect(HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/post-remind").build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        config = content
                        successConfig = true
                    }
                })
            }

            var successDealer = false
            var dealer: JsonObject? = null
            val jobDealer = async {
                NewsTrackView.connect(HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/dealers").build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        dealer = content
                        successDealer = true
                    }
                })
            }
            jobConfig.await()
            jobDealer.await()

            // Both values are read after both awaits, from the post-remind response; the dealer
            // response is passed on unparsed.
            val isPublishMore = config.get("data").get("isPublishMore").getBool()
            val publishLeftNum = config.get("data").get("publishLeftNum").getInt()
            // Switches back to the main thread because the waiting pop and the callback touch
            // views and start activities.
            activity.runOnUiThread {
                basePopWaiting?.dismiss()
                if (successConfig && successDealer) callBack(isPublishMore, publishLeftNum, dealer)
            }
        }
    }
}
