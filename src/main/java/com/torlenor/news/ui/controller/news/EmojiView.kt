/*
 * A panel with two nine-column emoji grids: the full set from EmojiUtils and a recent set from the
 * stored emoji history. Both grids use one cell type whose click goes to onItemClick. That method
 * notifies the optional listener, then appends the emoji to the history.
 */
package com.torlenor.news.ui.controller.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PageEmojiViewBinding
import com.torlenor.news.ui.controller.news.cell.EmojiItemCell

/**
 * @描述:消息发送表情页面
 */
class EmojiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    val binding = PageEmojiViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val recentAdapter: ListAdapter by threadUnsafeLazy { ListAdapter() }
    private val emojiAdapter: ListAdapter by threadUnsafeLazy { ListAdapter() }

    init {
        binding.emojiList.bind(
            emojiAdapter,
            layoutManager = GridLayoutManager(context, 9).apply { orientation = LinearLayoutManager.VERTICAL }
        )
        emojiAdapter.setList(EmojiUtils.createData())
        initRecentView()
    }

    private fun onItemClick(itemData: String) {
        listener?.onEmojiClick(itemData)
        // The history is saved, but the recent grid is not refreshed here; initRecentView must be
        // called again to show the new entry.
        CmnMyApp.CmnSetting.addEmojiHistories(itemData)
    }

    fun initRecentView() {
        val listEmpty = CmnMyApp.CmnSetting.emojiHistories.isEmpty()
        binding.llRecentView.visibleOrGone(!listEmpty)
        binding.recentList.bind(
            recentAdapter,
            layoutManager = GridLayoutManager(context, 9).apply { orientation = LinearLayoutManager.VERTICAL }
        )
        recentAdapter.setList(CmnMyApp.CmnSetting.emojiHistories)
    }

    private inner class ListAdapter : BaseCellAdapter(EmojiItemCell {
        onItemClick(it)
    })

    interface EmojiListener {
        fun onEmojiClick(emoji: String)
    }

    /**
     * This is declared after init, so its null initializer runs after the init block. A listener
     * can only be set through setEmojiListener after construction, and clicks before that only
     * record history.
     */
    private var listener: EmojiListener? = null
    fun setEmojiListener(listener: EmojiListener) {
        this.listener = listener
    }
}
