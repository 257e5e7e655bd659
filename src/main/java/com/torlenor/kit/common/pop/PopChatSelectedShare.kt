/*
 * Shows a centered confirmation pop with a row of rounded avatars, one per URL in
 * selectUsersAvators. The OK listener is called with the pop's root view after the pop is
 * dismissed. Each avatar is a RoundImageView loaded through Coil and added to the ll_users row at
 * a fixed square size.
 */
package com.torlenor.kit.common.pop

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import coil.load
import coil.request.CachePolicy
import coil.transform.RoundedCornersTransformation

import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.view.shape.RoundImageView

class PopChatSelectedShare(
    activity: AppCompatActivity,
    private val selectUsersAvators: List<String>
) : BasePopCenter<PopChatSelectedShare>(activity, R.layout.chat_pop_selected_user, false) {

    private var okClickListener: View.OnClickListener? = null

    override fun initView() {
        view.findViewById<View>(R.id.popBtnOK).setOnClickListener {
            dismiss()
            if (okClickListener != null) {
                okClickListener!!.onClick(view)
            }
        }
        val layout = view.findViewById<LinearLayout>(R.id.ll_users)
        // Fits five squares and four 6dp gaps into 320dp minus 30dp: 320-30-24 = 266dp, and 266/5
        // = 53.2dp, truncated to whole px, e.g. 159 px at 3x density.
        val size =
            ((320.dp.toInt() - 30.dp.toInt() - 4 * 6.dp.toInt()) / 5.0f).toInt()
        for (i in selectUsersAvators.indices) {
            val img = RoundImageView(activity)
            val radius = 8.dp.toFloat()
            img.load(selectUsersAvators[i]) {
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                memoryCachePolicy(CachePolicy.ENABLED)
                diskCachePolicy(CachePolicy.ENABLED)
                // The same default icon shows while loading, on failure and when the data is null.
                placeholder(R.drawable.core_default_user_icon_light)
                error(R.drawable.core_default_user_icon_light)
                fallback(R.drawable.core_default_user_icon_light)
            }
            val params = LinearLayout.LayoutParams(size, size)
            // Only the first avatar has no left margin, so gaps fall between avatars and not
            // before the row.
            params.leftMargin = if (i == 0) 0 else 6.dp.toInt()
            layout.addView(img, params)
        }
    }

    fun setOkClickListener(okClickListener: View.OnClickListener?): PopChatSelectedShare {
        this.okClickListener = okClickListener
        return this
    }
}
