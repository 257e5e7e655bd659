/*
 * Shows a centered confirmation popup whose title and tip lines come from a JSON string in shared
 * preferences, and whose OK button runs the caller's action before closing. Tapping the save row
 * toggles a don't-show-again flag, swaps the checkbox image and writes the flag under spKey, which
 * defaults to key. The flag starts false for each new popup.
 */
package com.torlenor.news.ui.controller.secondhand

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandPopConfirmBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTip
import com.torlenor.news.util.ext.onSafeClick

/**
 * 二手市场-确认提示
 */
class SecondHandPopConfirm(activity: AppCompatActivity, val spKey:String? = key, private val onClick: () -> Unit) :
    BasePopCenter<SecondHandPopConfirm>(activity, R.layout.second_hand_pop_confirm, false) {

    companion object {
        const val key = "second_hand_pop_confirm_tips_show"
        const val car_key = "car_pop_confirm_tips_show"
    }

    private var dontShowAgain: Boolean = false

    override fun initView() = with(SecondHandPopConfirmBinding.bind(view)) {
        llView.onSafeClick {
            // 仅拦截点击
        }
        popBtnOK.onSafeClick {
            onClick()
            dismiss()
        }

        val tipJson = SPUtil.getString(getActivity(), "SecondHandDetailAc-pops-tips", "")
        // A missing or malformed saved value yields a null tip, which leaves the title empty and
        // adds no tip rows.
        val tip = try {
            Gsons.inst.fromJson(tipJson, SecondHandTip::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }

        popTvTitle.text = tip?.title

        val list = tip?.tips ?: listOf()
        llTips.removeAllViews()
        for (i in list.indices) {
            View.inflate(getActivity(), R.layout.second_hand_popl_tip, llTips)
            // View.inflate with a parent attaches the row and returns the parent, so the new row
            // is fetched as the last child.
            val tipView = llTips.getChildAt(llTips.childCount - 1)
                .findViewById<ShapeBgTextView>(R.id.tvTipOne)
            tipView?.text = list[i]
        }

        llSave.onSafeClick {
            dontShowAgain = !dontShowAgain
            ivSave.setImageResource(
                if (dontShowAgain) R.drawable.second_hand_checkbox_active
                else R.drawable.checkbox_default
            )
            SPUtil.put(activity, spKey, dontShowAgain)
        }


    }
}
