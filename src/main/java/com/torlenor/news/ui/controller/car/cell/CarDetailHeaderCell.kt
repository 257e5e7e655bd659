/*
 * Binds a CarDetail to the car detail header row: title, price, type label, specs, lease, Carfax,
 * dealer or address, contact and comment summary. convert switches sections on or off from the
 * item's type and optional fields. Clicks go either to the four constructor callbacks or are
 * handled here: login, the contact's profile, and the business-hours popup. The cell keeps one
 * lazily built ListAdapter. convert refills it with the dealer's hours, and showPopWindow attaches
 * it to a freshly inflated popup list. VH.setFavorite redraws the collect button and is also
 * reachable by the collect callback through the holder.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.R as coreR
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.CarDetailHeaderItemBinding
import com.torlenor.news.ui.controller.car.model.CarDetail
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.FriendProfileAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

import java.text.DecimalFormat

/**
 * The owner supplies the four click callbacks. The collect callback gets both the item and the
 * holder, so it can call holder.setFavorite to update the button in place.
 */
class CarDetailHeaderCell(
    private val onCollectClick: (CarDetail, VH) -> Unit,
    private val onCommentClick : () -> Unit,
    private val onTestDriveClick: () -> Unit,
    private val onCarfaxClick: () -> Unit
) :
    BaseCell<CarDetail, CarDetailHeaderCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is CarDetail
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarDetailHeaderItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).also { it.bind = binding }
    }

    /**
     * There is one adapter per cell instance, shared by every holder. The popup therefore lists
     * the hours from whichever dealer item convert bound last.
     */
    private val listAdapter by lazy {
        ListAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: CarDetail) {
        val context = holder.itemView.context
        holder.bind.apply {

            rlCollect.onSafeClick {
                onCollectClick(item, holder)
            }

            // 发布评论
            tvToComment.onSafeClick {
                onCommentClick()
            }
            // The empty-comments placeholder opens the same comment action as the comment entry.
            llEmpty.onSafeClick {
                onCommentClick()
            }

            tvTitle.text = item.title
            tvPrice.text = "$" + Strings.textMoneyV2(item.price)
            // The price unit is shown only for LEASE listings.
            if (item.type == PublishType.LEASE.type) tvPriceUnit.visible() else tvPriceUnit.gone()
            tvCityAndTime.text = "${item.cityName} · ${item.publishedAt}发布"
            tvType.text = when (item.type) {
                PublishType.NEW_CAR.type -> "新车"
                PublishType.CAR.type -> "二手车"
                else -> "转Lease"
            }
            // The test-drive entry and its separator line appear only for new cars whose
            // isTestDrive flag is set.
            if (item.type == PublishType.NEW_CAR.type && item.isTestDrive) {
                visible(tvTestDrive, vLine)
                tvTestDrive.onSafeClick {
                    onTestDriveClick()
                }
            } else {
                gone(tvTestDrive, vLine)
            }
            // 基本信息
            carInfoView.setDetail(item)
            // 车描述
            tvDescribe.text = item.description
            // 租约
            if (item.type == PublishType.LEASE.type && item.leaseInfo != null) {
                carLeaseView.visible()
                // The non-null assertion relies on the leaseInfo null check in the condition
                // above.
                carLeaseView.setDetail(item.leaseInfo!!)
            } else {
                carLeaseView.gone()
            }

            // 车辆配置、基本参数
            carDetailView.setDetail(item)
            // 车辆配置、其他参数
            if (item.otherSpecifications.isNullOrEmpty().not()) {
                carOtherView.visible()
            } else {
                carOtherView.gone()
            }
            // setDetail runs even when the view is hidden because otherSpecifications is null or
            // empty.
            carOtherView.setDetail(item)

            // carfax
            if ((item.type == PublishType.CAR.type || item.type == PublishType.LEASE.type) && item.hasCarfaxLink) {
                carFaxView.visible()
                carFaxView.findViewById<View>(R.id.rl_go_carfax).onSafeClick {
                    onCarfaxClick()
                }
            } else {
                carFaxView.gone()
            }

            // 经销商信息
            if (item.dealer != null && item.dealer?.name.isNullOrEmpty().not()) {
                carDealershipView.visible()
                carAddressView.gone()
                carDealershipView.setDetail(item)
                listAdapter.setList(item.dealer?.businessHours?.map {
                    // An open day renders as "weekDay  beginAt-endAt". A closed day renders the
                    // weekday followed by the closed label. A null businessHours list is passed
                    // through as null.
                    if (it.status) "${it.weekDay}  ${it.beginAt}-${it.endAt}" else "${it.weekDay}  不营业"
                })
                carDealershipView.findViewById<View>(R.id.tv_time).onSafeClick {
                    showPopWindow(it)
                }
            } else {
                carDealershipView.gone()
                carAddressView.visible()
                carAddressView.setDetail(item)
            }

            holder.setFavorite(holder.bind, item.isFavorite, item.favoriteCount)
            ivUserLogo.load(item.userLogo) {
                error(R.drawable.icon_second_hand_logo_default)
                placeholder(R.drawable.list_img_loading)
            }
            // 联系人名字
            if (item.userName.isNotEmpty()) {
                tvUserNick.text = item.userName
                tvFrom.text = "联系时说明来自51汽车"
            } else {
                tvUserNick.text = "51汽车小程序用户"
                tvFrom.text = "来自微信小程序"
            }
            ivUserLogo.onSafeClick {
                // Signed-out users are sent to login and the profile is not opened.
                if (CmnMyApp.setting.isLogin.not()) {
                    UIUtils.loginAction(context as Activity)
                    return@onSafeClick
                }
                val id = item.userId.toString()
                if(id.isNotEmpty()){
                    // The casts here and above require the item view's context to be an
                    // AppCompatActivity. The profile screen opens only if the lookup result is not
                    // empty.
                    ChatHelper.getUserInfo(context as AppCompatActivity,id){
                        if(it.isEmpty()) return@getUserInfo
                        Intent(context, FriendProfileAc::class.java).apply {
                            putExtra("lookProfile", true)
                            putExtra("chatId", id)
                        }.also { intent ->
                            context.startActivity(intent, null)
                        }
                    }
                }
            }
            // 评论头像
            CmnMyApp.setting.userInfo.also { info ->
                GlideEngine.loadUserIcon(ivCommentLogo, info.avatar)
            }
            // 评论数量
            item.commentCount.also { count ->
                tvCommentCount.visibleOrGone(count > 0) {
                    tvCommentCount.text = "共 $count 条留言"
                }
                // A count of 3 shows "共 3 条留言" and hides the placeholder. A count of 0 shows only
                // the placeholder.
                llEmpty.visibleOrGone(count == 0)
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<CarDetailHeaderItemBinding>(itemView) {

        /**
         * The collected state sets a highlight colour and the collected icon. Otherwise the grey
         * background and the plain icon are used.
         */
        fun setFavorite(bind: CarDetailHeaderItemBinding, collected: Boolean, count: Int) {
            if (collected) {
                bind.rlCollect.shapeBg.setSolidColor("#33FCDC3F".parseColor())
                bind.ivCollect.setImageResource(R.drawable.second_hand_collected)
            } else {
                bind.rlCollect.shapeBg.setSolidColor(R.color.secondaryGrey.color())
                bind.ivCollect.setImageResource(R.drawable.icon_second_hand_collect)
            }
            // The count is hidden at zero. Otherwise it is grouped by thousands, so 12345 shows as
            // "12,345".
            bind.tvCollectCount.visibleOrGone(count > 0) {
                DecimalFormat(",###").format(count).also {
                    bind.tvCollectCount.text = it
                }
            }
        }
    }

    /**
     * Each call inflates a new popup layout and adds a new divider to its list. The list shares
     * listAdapter, so the hours must already have been set by convert.
     */
    private fun showPopWindow(view: View) {
        val contentView = View.inflate(view.context, R.layout.car_time_pop, null)
        val listView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val parentView = contentView.findViewById<LinearLayout>(R.id.parentView)
        parentView.widthAndHeight(0, 0)
        parentView.drawShadow(
            6f.dp,
            shadowColor = "#cccccc".parseColor()
        )

        listView.bind(listAdapter)
        listView.addItemDecoration(
            RecyclerViewDivider(view.context, 0, 0.5f.getDp(), coreR.color.secondaryGrey, false).also {
                it.setPadding(20.dp, 20.dp)
            }
        )
        IntArray(2).also { iArr ->
            view.getLocationOnScreen(iArr)
            PopupWindow(view.context).also {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The outside-touch and focus settings, together with a background drawable, let a
                // tap outside or the back key dismiss the popup.
                it.isOutsideTouchable = true
                it.isFocusable = true
                it.contentView = contentView
                it.setBackgroundDrawable(
                    ColorDrawable(0)
                )
                // The popup's x is fixed at 13dp from the left. Its y is the anchor's on-screen
                // top plus its height, so it opens just below the tapped view.
                it.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    13.dp,
                    iArr[1] + view.height
                )
            }
        }
    }

    /**
     * Each business-hours row is rendered by CarBusinessTimeCell.
     */
    class ListAdapter : BaseCellAdapter(CarBusinessTimeCell())
}
