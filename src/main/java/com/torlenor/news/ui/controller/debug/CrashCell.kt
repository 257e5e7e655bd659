/*
 * Renders one stored crash record as a list row: canHandle claims only CrashInfo models,
 * createHolder inflates the row layout and keeps its binding on the holder, and convert fills the
 * version, time and message views from that binding.
 */
package com.torlenor.news.ui.controller.debug

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemCrashBinding
import java.text.SimpleDateFormat

class CrashCell : BaseCell<CrashInfo, CrashCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<ItemCrashBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is CrashInfo
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemCrashBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    @SuppressLint("SimpleDateFormat")
    override fun convert(holder: VH, item: CrashInfo) {
        holder.bind.tvVersion.text = item.appVersion
        // A formatter is created on each call and uses the device's default locale and time zone;
        // records written by CrashHandler carry an empty appVersion, so that view shows blank.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        holder.bind.tvTime.text = simpleDateFormat.format(item.time)
        holder.bind.tvInfo.text = item.msg
    }
}
