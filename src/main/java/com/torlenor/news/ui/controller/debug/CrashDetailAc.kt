/*
 * Shows the full text of one crash record passed in by intent and lets the user copy it to the
 * clipboard or close the screen.
 */
package com.torlenor.news.ui.controller.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.CrashDetailBinding
import com.torlenor.news.util.ext.onSafeClick

class CrashDetailAc : BaseAc<CrashDetailBinding, NoViewModel>() {

    companion object {
        const val INFO = "info"
    }

    override fun initViews(bundle: Bundle?) {
        // When the extra is absent, info is null and the view shows empty text.
        val info = intent.getStringExtra(INFO)
        bind.tvInfo.text = info
        bind.copy.onSafeClick {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), info))
            PopToast(ac, "已成功复制回帖内容到粘贴板").show()
        }
        // Closes through the parent's back handling rather than this class's own override.
        bind.titleIvClose.onSafeClick { super.onBackPressed() }
    }
}
