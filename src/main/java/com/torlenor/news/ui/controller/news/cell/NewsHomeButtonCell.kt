/*
 * Binds a TopHomeButton into a home-channel shortcut tile with an icon, a title and an optional
 * "hot" badge. The badge shows only for the flyer-list route while the stored flyer-new flag is
 * true. A tap sends the url either to YellowPageAc through an explicit Intent or through ARouter,
 * then records a click event. For the flyer tile, a tap also clears the flag and rebinds the same
 * position so the badge disappears.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.ItemHomeButtonBinding
import com.torlenor.news.ui.controller.news.model.TopHomeButton
import com.torlenor.news.ui.controller.yellowpage.YellowPageAc
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.fireViewClick

class NewsHomeButtonCell : BaseCell<TopHomeButton, NewsHomeButtonCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<ItemHomeButtonBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is TopHomeButton

    override fun createHolder(parent: ViewGroup): VH {
        return ItemHomeButtonBinding.inflate(parent.inflater, parent, false).let {
            VH(it.root).apply {
                bind = it
            }
        }
    }

    override fun convert(holder: VH, item: TopHomeButton) {
        val ctx = holder.itemView.context
        // A null url counts as empty, so it is never the flyer tile; contains also matches urls
        // with extra path or query text.
        val isFlyer = (item.url ?: "").contains("news://51app/news/flyerList")
        holder.itemView.onSafeClick {
            try {
                // A null or empty url skips navigation, but the click event below is still
                // recorded.
                item.url?.takeIf { it.isNotEmpty() }?.apply {
                    // Yellow-page routes pass the full url as the "route" extra; any other url is
                    // parsed into a Uri for ARouter.
                    if (startsWith("news://51app/news/ypList")) {
                        val intent = Intent(ctx, YellowPageAc::class.java)
                        intent.putExtra("route", this)
                        ctx.startActivity(intent, null)
                    } else {
                        ARouter.getInstance().build(Uri.parse(this)).navigation(ctx)
                    }
                }
            } catch (e: Exception) {
                // navigation failures are ignored
            }
            // 点击埋点
            fireViewClick(ctx, "home_channel", mapOf("name" to item.name))
            // 点击 FLYER 图标，切换状态
            if (isFlyer) {
                CmnMyApp.CmnSetting.setFlyerNewStatus(false)
                // Rebinding this position runs convert again, which reads the now-false flag and
                // hides tvHot.
                this.cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
        holder.bind.tvHot.visibleOrGone(isFlyer && CmnMyApp.CmnSetting.getFlyerNewStatus())
        holder.bind.tvTitle.text = item.name
        // Five icons share the width left after 136dp, using integer division. For example, 1080
        // minus 408 is 672, and 672 / 5 gives 134.
        val avatarSize = (deviceWidth - 136.dp) / 5
        holder.bind.ivAvatar.widthAndHeight(avatarSize, avatarSize)
        // Shows loadingimg01 while the icon loads and default_placeholder_img if the load fails.
        holder.bind.ivAvatar.load(item.icon) {
            placeholder(R.drawable.loadingimg01)
            error(R.drawable.default_placeholder_img)
        }
    }
}
