/*
 * Shows a bottom popup with a WeChat number and lets the user copy it to the clipboard. The init
 * block builds the view and then wires the buttons: copy places the number on the system clipboard
 * as plain text and shows a confirmation toast, while cancel closes the popup.
 */
package com.torlenor.news.ui.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.R

class PopYellowpageWechat(activity: AppCompatActivity,val wechatNo:String) :
    BasePopBottom<PopYellowpageWechat>(activity, R.layout.pop_yellowpage_wechat) {

    init {
        initView()
        initClick()
    }

    fun initClick(){
        val llWechatNo:LinearLayout=view.findViewById(R.id.llYellowPageWechat)
        val tvTitle:TextView=view.findViewById(R.id.titleTvTitle)
        val tvWechatNo:TextView=view.findViewById(R.id.tvYellowpageWechatNo)
        val tvCopy:TextView = view.findViewById(R.id.btnWechat)
        val tvCancel:TextView = view.findViewById(R.id.btnCancel)
        tvWechatNo.text =wechatNo
        // Empty listeners make these views consume taps so they don't fall through to views behind
        // them.
        llWechatNo.setOnClickListener {  }
        tvTitle.setOnClickListener {  }
        tvCopy.setOnClickListener {
            val clipboard : ClipboardManager= activity.getSystemService(Context.CLIPBOARD_SERVICE) as  ClipboardManager
            // The first argument is only the clip's label; pasting yields wechatNo.
            val clipData = ClipData.newPlainText("yellowpagewechat",wechatNo)
            clipboard.setPrimaryClip(clipData)
            PopToast(activity, "复制成功").show()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }

    }



}
