/*
 * Bottom popup that lists text actions in a RecyclerView and has a cancel button below them.
 * Callers chain addAction or setActions and the listener setters, each of which returns the sheet.
 * initView wires the list and item clicks, and onShow refreshes the adapter and binds the cancel
 * button each time the sheet appears. A tapped item dismisses the sheet and is reported through
 * onClickListener.
 */
package com.torlenor.kit.common.pop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.R
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView

class PopActionSheet(activity: AppCompatActivity) : BasePopBottom<PopActionSheet>(activity, R.layout.pop_action_sheet) {

    private lateinit var listAdapter: ListAdapter
    private var onClickListener: ((EventAction<ActionItem>) -> Unit)? = null
    /**
     * Actions in display order; this is the list handed to the adapter in initView.
     */
    private val list: MutableList<ActionItem> = mutableListOf()

    override fun initView() {
        val listView = getView().findViewById<RecyclerView>(R.id.listView)
        listView.layoutManager = LinearLayoutManager(activity)
        listView.addItemDecoration(RecyclerViewDivider(activity, 0, 0.5f.getDp(), R.color.primaryGrey, false))
        listAdapter = ListAdapter().apply {
            setList(list)
            setOnItemClicked { _, item, _, i ->
                dismiss()
                // The sheet is dismissed before the listener runs. The EventAction carries the
                // item, with its type set to the click callback's last argument.
                onClickListener?.invoke(EventAction(item).apply { type = i })
            }
        }
        listView.adapter = listAdapter
    }

    override fun onShow() {
        // Rows are redrawn on every show, and the cancel handler is rebound each time, replacing
        // the previous one.
        listAdapter.notifyDataSetChanged()
        getView().findViewById<View>(R.id.popBtnCancel).setOnClickListener { v ->
            cancelClickListener?.onClick(v)
            // The cancel callback has already run before the sheet is dismissed.
            dismiss()
        }
    }

    private var cancelClickListener: View.OnClickListener? = null
    fun setCancelClickListener(cancelClickListener: View.OnClickListener?): PopActionSheet {
        this.cancelClickListener = cancelClickListener
        return this
    }

    fun setActions(texts: Array<String>): PopActionSheet {
        list.clear()
        // Replaces all current actions, and each text becomes a DEFAULT item.
        texts.forEach { addAction(it) }
        return this
    }

    fun addAction(text: String, type: ItemType = ItemType.DEFAULT): PopActionSheet {
        list.add(ActionItem(text, type))
        return this
    }

    fun setOnClickListener(onClickListener: (EventAction<ActionItem>) -> Unit): PopActionSheet {
        this.onClickListener = onClickListener
        return this
    }


    class ActionItem constructor(
        var text: String,
        var type: ItemType
    )

    /**
     * Picks the row text color in ListAdapter: DESTRUCTIVE uses the warning color, and DEFAULT
     * uses the secondary text color.
     */
    enum class ItemType {
        DEFAULT,
        DESTRUCTIVE
    }


    private inner class ListAdapter : BaseAdapter<ActionItem, ListAdapter.VH>() {
        override fun convert(holder: VH, item: ActionItem) {
            holder.tvName.text = item.text
            val color = when (item.type) {
                ItemType.DESTRUCTIVE -> getActivity().getColor(R.color.warning)
                ItemType.DEFAULT -> getActivity().getColor(R.color.secondaryText)
            }
            holder.tvName.setTextColor(color)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(parent.getItemView(R.layout.item_action_sheet))
        }

        private inner class VH(itemView: View) : BaseViewHolder(itemView) {
            val tvName = itemView.findViewById<TextView>(R.id.tvName)
        }
    }
}
