package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsExpensesMessage

/**
 * @Note 详情：rn房源费用
 */
class MlsExpensesMessageHolder(itemView: View) :
  BaseHouseMessageHolder<MlsExpensesMessage>(itemView) {

}
