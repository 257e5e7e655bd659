package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsEstimatePriceMessage

/**
 * @Note 详情：rn开价
 */
class MlsEstimatePriceMessageHolder(itemView: View) :
  BaseHouseMessageHolder<MlsEstimatePriceMessage>(itemView) {

}
