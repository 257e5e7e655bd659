/*
 * Debug screen that lists tracking entries followed by stored crash records, opens a crash's full
 * text on tap, clears the crash file, and navigates to a typed route. Records are read from the
 * same file that CrashHandler writes, and a missing or unparsable file yields an empty crash list.
 */
package com.torlenor.news.ui.controller.debug

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.FileUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.addDivide
import com.torlenor.kit.common.util.bind
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.CrashListBinding
import com.torlenor.news.util.log.trackList

class CrashListAc : BaseAc<CrashListBinding, NoViewModel>() {
    override fun initViews(bundle: Bundle?) {
        bind.titleIvClose.setOnClickListener { super.onBackPressed() }

        initRecyclerView()
    }

    private inner class ListAdapter : BaseCellAdapter(CrashCell())


    private fun initRecyclerView() {
        val adapter = ListAdapter()
        bind.recyclerView.bind(adapter) { _, model, _, _ ->
            if (model is CrashInfo) {
                val intent = Intent(this, CrashDetailAc::class.java)
                intent.putExtra(CrashDetailAc.INFO, model.msg)
                startActivity(intent, null)
            }
        }
        bind.recyclerView.addDivide()
        var list: ArrayList<CrashInfo>? = null
        val str = FileUtil.realFileFromLocal(ac, CRASH_FILE)
        if (str != null) {
            try {
                list = Gsons.inst.fromJson(str.toString(), CrashListInfoToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        list = list ?: arrayListOf()
        val temp = arrayListOf<Any>()
        temp.addAll(trackList) // 验证数据埋点是否正常
        /**
         * Tracking entries come first, then crash records in their stored newest-first order.
         */
        temp.addAll(list)
        adapter.setList(temp)

        // 清除崩溃记录
        bind.tvClear.setOnClickListener {
            FileUtil.deleteFile(ac, CRASH_FILE)
            // Empties the whole list, including the tracking entries, not only the crash rows.
            adapter.setList(emptyList())
            bind.etRoute.setText("")
        }

        // 输入路由跳页面
        bind.tvJump.setOnClickListener {
            try {
                val url = bind.etRoute.text.toString()
                // Any text, including an empty or malformed route, goes to the router; failures
                // are only printed.
                ARouter.getInstance().build(Uri.parse(url)).navigation(ac)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
