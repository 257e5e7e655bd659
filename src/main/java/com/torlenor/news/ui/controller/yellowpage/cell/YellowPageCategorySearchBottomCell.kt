/*
 * Binds the footer row of a yellow page category search list: canHandle selects it for
 * YellowPageCategorySearchBottom models, createHolder inflates the row and stores its binding in
 * VH, and convert wires the publish button.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.ItemYellowpageCategoryBottomBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageCategorySearchBottom
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class YellowPageCategorySearchBottomCell(private val activity: AppCompatActivity) :
    BaseCell<YellowPageCategorySearchBottom, YellowPageCategorySearchBottomCell.VH>() {
    override fun canHandle(model: Any) = model is YellowPageCategorySearchBottom

    override fun createHolder(parent: ViewGroup): VH {
        val vb = ItemYellowpageCategoryBottomBinding.inflate(parent.inflater, parent, false)
        return VH(vb.root).also { it.bind = vb }
    }

    /**
     * The model is never read, so each bind only resets the click handler. The choice between the
     * logged-in browser page for a new item and the login flow is made at tap time, so a user who
     * logs in later gets the page on their next tap.
     */
    override fun convert(holder: VH, item: YellowPageCategorySearchBottom) {
        holder.tvYellowpageCategoryBottomPublish.onSafeClick {
            if (CmnMyApp.setting.isLogin) {
                UIUtils.goBrowserWithLogin(activity, API.URL_51 + "/service/newitem.php")
            } else {
                UIUtils.loginAction(activity)
            }
        }
    }

    inner class VH(view: View) : BaseBindHolder<ItemYellowpageCategoryBottomBinding>(view) {
        /**
         * Looked up by id from the inflated root when the holder is built.
         */
        var tvYellowpageCategoryBottomPublish: TextView =
            view.findViewById(R.id.tvYellowpageCategoryBottomPublish)
    }
}
