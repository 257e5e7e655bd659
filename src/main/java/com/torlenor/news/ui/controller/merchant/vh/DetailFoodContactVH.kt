/*
 * Binds a merchant's food contact card in a RecyclerView list: an address block, a contact phone,
 * a publish button shown by the itemView.isMerchant() check, and a map image. setViewData needs
 * both a FoodContact and a FoodInfo. It fills the views and click handlers mostly from contact,
 * while the publish button builds its request from info. If the first map request fails, the load
 * is retried once, and the centre marker appears only after an image has loaded.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.ImageRequest
import coil.request.ImageResult

import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailFoodContactItemBinding
import com.torlenor.news.ui.controller.merchant.FunctionSettingAc
import com.torlenor.news.ui.controller.merchant.formatPhone
import com.torlenor.news.ui.controller.merchant.goListCall
import com.torlenor.news.ui.controller.merchant.model.FoodContact
import com.torlenor.news.ui.controller.merchant.model.FoodInfo
import com.torlenor.news.ui.controller.merchant.model.FunctionSetBody
import com.torlenor.news.util.ext.onSafeClick

class DetailFoodContactVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_food_contact_item, parent, false)
) {
    private val bind = DetailFoodContactItemBinding.bind(itemView)

    //============================== 画面设置 ==============================

    @SuppressLint("SetTextI18n")
    fun setViewData(contact: FoodContact?, info: FoodInfo?) {
        // If either argument is null, the method returns before touching any view, so a recycled
        // holder keeps whatever its previous bind showed.
        if (contact == null) return
        if (info == null) return
        bind.run {
            val context = itemView.context
            // 画面数据
            val address = contact.address
            clMapInfo.visibleOrGone(address.isNotEmpty()) {
                tvAddress.text = address
            }
            val contactPhone = contact.contactPhone
            tvContactPhone.visibleOrGone(contactPhone.isNotEmpty()) {
                tvContactPhone.text = "联系电话：${formatPhone(contactPhone)}"
            }
            // The click listener is attached even when the row is gone, so the emptiness check is
            // repeated here to keep a blank number from reaching goListCall.
            tvContactPhone.onSafeClick {
                if (contactPhone.isNotEmpty()) goListCall(contactPhone, itemView.context)
            }
            tvPublish.visibleOrGone(itemView.isMerchant())
            tvPublish.onSafeClick {
                val res = info.run {
                    // Inside info.run, the names address and contactPhone resolve to the locals
                    // read from contact above, because local values take precedence over receiver
                    // members. The other fields come from info, with takeout platforms reduced to
                    // their ids in an ArrayList.
                    FunctionSetBody(
                        address,
                        appointmentLink,
                        businessHours,
                        contactPhone,
                        cuisinesId,
                        ArrayList(takeoutPlatforms.map { it.id }),
                        coordinate,
                    )
                }
                FunctionSettingAc.start(context, info.id, res)
            }
            val map = contact.map
            // The marker is hidden on every bind and made visible only from an onSuccess callback,
            // so it appears only once a map image has loaded.
            ivMapCenter.gone()
            ivMapPic.visibleOrGone(map.isNotEmpty()) {
                ivMapPic.load(map) {
                    placeholder(R.drawable.bg_loading)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {}
                        override fun onCancel(request: ImageRequest) {}
                        // The first failure puts the loading drawable back and schedules one retry
                        // 50 ms later. The retry's own onError does nothing, so each bind issues
                        // at most two requests, and only the retry falls back to the error
                        // drawable.
                        override fun onError(request: ImageRequest, throwable: Throwable) {
                            // 加载失败时先显示占位图，延迟后重试一次
                            bind.ivMapPic.setImageResource(R.drawable.bg_loading)
                            bind.ivMapPic.postDelayed({
                                // The retry is skipped if the context is not an AppCompatActivity
                                // or the activity is finishing or destroyed, because the delayed
                                // post can run after its screen has closed.
                                if (context !is AppCompatActivity || context.isFinishing || context.isDestroyed) return@postDelayed
                                bind.ivMapPic.load(map) {
                                    placeholder(R.drawable.bg_loading)
                                    error(R.drawable.bg_default)
                                    listener(object : ImageRequest.Listener {
                                        override fun onStart(request: ImageRequest) {}
                                        override fun onCancel(request: ImageRequest) {}
                                        override fun onError(request: ImageRequest, throwable: Throwable) {}
                                        override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                                            bind.ivMapCenter.visible()
                                        }
                                    })
                                }
                            }, 50)
                        }

                        override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                            bind.ivMapCenter.visible()
                        }
                    })
                }
            }
            clMapInfo.onSafeClick {
                if (address.isNotEmpty()) {
                    try {
                        // A geo URI with 0,0 coordinates and the encoded address as its query asks
                        // an installed map app to search for that address. For example, a space in
                        // the address becomes %20.
                        val uri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
                        itemView.context.startActivity(
                            Intent(Intent.ACTION_VIEW, uri)
                        )
                    } catch (e: Exception) {
                        // Only a missing map app produces a toast; any other exception is caught
                        // and ignored.
                        if (e is ActivityNotFoundException) {
                            val activity = itemView.context as AppCompatActivity
                            PopToast(activity, "未安装地图软件，无法使用该功能").show()
                        }
                    }
                }
            }
        }
    }
}
