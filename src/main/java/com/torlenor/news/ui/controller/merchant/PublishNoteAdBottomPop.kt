/*
 * A bottom popup that lists NoteAdItem entries in a RecyclerView through a BaseCellAdapter. When a
 * cell is tapped, the item is handed to the itemClick callback from the constructor and then the
 * popup is dismissed.
 */
package com.torlenor.news.ui.controller.merchant

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.databinding.PublishNoteAdBottomPopBinding
import com.torlenor.news.ui.controller.merchant.cell.PublishNoteAdCell
import com.torlenor.news.ui.controller.merchant.model.NoteAdItem
import com.torlenor.news.util.ext.onSafeClick

class PublishNoteAdBottomPop(activity: AppCompatActivity, val list: List<NoteAdItem>, val itemClick: (NoteAdItem) -> Unit) :
    BasePopBottom<PublishNoteAdBottomPop>(activity, R.layout.publish_note_ad_bottom_pop) {

    override fun initView() = PublishNoteAdBottomPopBinding.bind(view).run {
        // Consume clicks on the content area
        viewClick.onSafeClick { }
        tvClose.onSafeClick { dismiss() }
        recyclerView.bind(listAdapter)
        listAdapter.setList(list)
    }

    /**
     * Built on first access, which happens in initView when the RecyclerView is bound.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    /**
     * Inner so that the cell's click lambda can reach the enclosing popup's itemClick and dismiss;
     * the caller gets the item before the popup closes.
     */
    inner class ListAdapter : BaseCellAdapter(
        PublishNoteAdCell {
            itemClick.invoke(it)
            dismiss()
        }
    )
}
