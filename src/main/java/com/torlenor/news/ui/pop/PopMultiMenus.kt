/*
 * Bottom popup with two linked lists: top-level options on the left and the children of the chosen
 * option on the right. The caller supplies the title and options through initData and a result
 * callback through setSelectedListener; initView reads both, so initData must come first.
 * Selection is kept in the isSelected flags of the caller's OptionSelection objects, which are
 * changed in place. A prior selection given in wasSelectedArea can match a top-level id or a child
 * id. Tapping a top-level item with no children, or tapping any child, dismisses the popup and
 * reports the choice.
 */
package com.torlenor.news.ui.pop

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import com.torlenor.news.ui.controller.merchant.model.OptionSelection

class PopMultiMenus(activity: AppCompatActivity, var wasSelectedArea: OptionSelection?) :
    BasePopBottom<PopMultiMenus>(
        activity, R.layout.pop_sel_area
    ) {
    lateinit var titleTvTitle: TextView
    lateinit var listViewArea: RecyclerView
    lateinit var listViewCity: RecyclerView
    private var title = ""

    /**
     * Caller-owned list; the isSelected flags of these items and their children are written
     * directly.
     */
    private var data: List<OptionSelection> = listOf()
    private var selectedListener: ((EventAction<OptionSelection>) -> Unit)? = null

    fun initData(title: String, data: List<OptionSelection>): PopMultiMenus {
        this.data = data
        this.title = title
        return this
    }

    override fun initView() {
        titleTvTitle = getView().findViewById<TextView>(R.id.titleTvTitle)
        listViewArea = getView().findViewById<RecyclerView>(R.id.listViewArea)
        listViewCity = getView().findViewById<RecyclerView>(R.id.listViewCity)

        swipeBackLayout.setScrollChildren(listOf(listViewCity, listViewArea))

        // Consume clicks so they don't fall through to the views beneath
        getView().findViewById<LinearLayout>(R.id.llYellowpageFilterServiceAreas)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                }
            })
        titleTvTitle.setText(title)

        var layoutManager: LinearLayoutManager = LinearLayoutManager(getActivity())
        listViewArea.setLayoutManager(layoutManager)

        areaListAdapter.setList(data)
        listViewArea.setAdapter(areaListAdapter)

        // Preselection checks each top-level id first; a match marks it and its first child and
        // shows its children. Otherwise a matching child marks both parent and child. For example,
        // if the prior id belongs to child B2 of B, then B and B2 are marked and the right list
        // shows B's children. The break inside the child loop exits only that loop, so the scan
        // goes on through the remaining top-level items.
        if (data.isNotEmpty() && wasSelectedArea != null) {
            for (i in data.indices) {
                if (data[i].id == wasSelectedArea!!.id) {
                    data[i].isSelected = true
                    if (data[i].children.isNotEmpty()) {
                        data[i].children[0].isSelected = true
                    }
                    layoutManager = LinearLayoutManager(getActivity())
                    listViewCity.setLayoutManager(layoutManager)

                    cityListAdapter.setList(data[i].children)
                    listViewCity.setAdapter(cityListAdapter)
                    break
                }
                for (j in data[i].children.indices) {
                    if (data[i].children[j].id == wasSelectedArea!!.id) {
                        data[i].isSelected = true
                        data[i].children[j].isSelected = true
                        layoutManager = LinearLayoutManager(getActivity())
                        listViewCity.setLayoutManager(layoutManager)

                        cityListAdapter.setList(data[i].children)
                        listViewCity.setAdapter(cityListAdapter)
                        break
                    }
                }
            }
        } else if (data.isNotEmpty()) {
            // With no prior selection, only the first top-level item is highlighted; the right
            // list gets no adapter until an item is tapped.
            data[0].isSelected = true
        }


        // Marks only the tapped top-level item as selected, redraws the list, and shows its
        // children on the right; a leaf item ends the popup and is reported itself.
        areaListAdapter.setOnItemClicked { adapter, item: OptionSelection, view, i ->
            item.isSelected = true
            for (other in adapter.data) {
                if (other.id != item.id) {
                    other.isSelected = false
                }
            }
            adapter.notifyDataSetChanged()

            layoutManager = LinearLayoutManager(getActivity())
            listViewCity.setLayoutManager(layoutManager)

            cityListAdapter.setList(item.children)
            listViewCity.setAdapter(cityListAdapter)
            if (item.children.isEmpty()) {
                dismiss()


                selectedListener?.invoke(EventAction(item))
            }
        }

        cityListAdapter.setOnItemClicked { adapter, item: OptionSelection, view, i ->
            item.isSelected = true
            for (other in adapter.data) {
                if (other.id != item.id) {
                    other.isSelected = false
                }
            }
            adapter.notifyDataSetChanged()

            dismiss()

            // The tapped child is reported unless a top-level item has the same id, in which case
            // that top-level item is reported instead. For example, child id "10" and a top-level
            // id "10" report the top-level one.
            var reported = item
            for (area in data) {
                if (area.id.equals(item.id)) {
                    reported = area
                }
            }

            selectedListener?.invoke(EventAction(reported))
        }
    }

    fun setSelectedListener(callback: (EventAction<OptionSelection>) -> Unit): PopMultiMenus {
        selectedListener = callback
        return this
    }

    private val areaListAdapter: AreaListAdapter = AreaListAdapter()
    inner class AreaListAdapter : BaseAdapter<OptionSelection, AreaListAdapter.ViewHolder>() {
        // A selected row gets the theme text color on a lightText background; the others get
        // secondary text on tertiaryGrey.
        override fun convert(holder: ViewHolder, item: OptionSelection) {
            holder.tvServiceArea.setText(item.name)

            if (item.isSelected) {
                holder.tvServiceArea.setTextColor(activity.getColor(R.color.theme))
                holder.llItemYellowPageArea.setBackgroundColor(activity.getColor(R.color.lightText))
            } else {
                holder.tvServiceArea.setTextColor(activity.getColor(R.color.secondaryText))
                holder.llItemYellowPageArea.setBackgroundColor(activity.getColor(R.color.tertiaryGrey))
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, i: Int): ViewHolder {
            return ViewHolder(parent.getItemView(R.layout.item_yellowpage_service_area))
        }

        inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
            val tvServiceArea: TextView
            val llItemYellowPageArea: LinearLayout

            init {
                tvServiceArea = itemView.findViewById<TextView>(R.id.tvContent)
                llItemYellowPageArea = itemView.findViewById<LinearLayout>(R.id.llItemYellowPageArea)
            }
        }
    }

    private val cityListAdapter: CityListAdapter = CityListAdapter()
    inner class CityListAdapter : BaseAdapter<OptionSelection, CityListAdapter.ViewHolder>() {

        // Child rows change only their text color, not their background.
        override fun convert(holder: ViewHolder, item: OptionSelection) {
            holder.tvServiceArea.setText(item.name)

            var color: Int = activity.getColor(R.color.secondaryText)
            if (item.isSelected) {
                color = activity.getColor(R.color.theme)
            }

            holder.tvServiceArea.setTextColor(color)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, i: Int): ViewHolder {
            return ViewHolder(parent.getItemView(R.layout.item_yellowpage_service_area))
        }

        // Uses the same row layout as the top-level list but looks up only the text view.
        inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
            val tvServiceArea: TextView

            init {
                tvServiceArea = itemView.findViewById<TextView>(R.id.tvContent)
            }
        }
    }
}
