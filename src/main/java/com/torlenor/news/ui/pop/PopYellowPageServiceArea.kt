/*
 * Shows a bottom popup for picking a service area from two linked lists: top-level areas and the
 * children of the highlighted area. initData has to be called before initView runs, because
 * initView reads data once to fill the area list and to restore wasSelectedArea. Selection lives
 * in each model's isSelected flag, which the click handlers rewrite and both adapters read to
 * color rows. Picking an area with no children, or picking any child, closes the popup and hands
 * the pick to the listener from setSelectedListener.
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
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceArea

class PopYellowPageServiceArea(activity: AppCompatActivity, var wasSelectedArea: YellowPageServiceArea?) :
    BasePopBottom<PopYellowPageServiceArea>(activity, R.layout.pop_sel_area) {

    private val areaListAdapter = AreaListAdapter()
    private val cityListAdapter = CityListAdapter()
    lateinit var listViewArea: RecyclerView
    lateinit var listViewCity: RecyclerView
    private var selectedListener: ((EventAction<YellowPageServiceArea>) -> Unit)? = null

    private var data: List<YellowPageServiceArea> = emptyList()

    /**
     * Returns this for chaining. The area rows are filled from this list only when initView runs,
     * so calling it afterward doesn't change the shown area list.
     */
    fun initData(data: List<YellowPageServiceArea>): PopYellowPageServiceArea {
        this.data = data
        return this
    }

    override fun initView() {
        listViewArea = view.findViewById(R.id.listViewArea)
        listViewCity = view.findViewById(R.id.listViewCity)

        swipeBackLayout.setScrollChild(listViewCity)

        view.findViewById<LinearLayout>(R.id.llYellowpageFilterServiceAreas).setOnClickListener {
        }

        var linearLayoutManager = LinearLayoutManager(getActivity())
        listViewArea.layoutManager = linearLayoutManager
        // The selection flags below are set on the same item objects already handed to this
        // adapter, so the restored highlight shows when the rows bind.
        areaListAdapter.setList(data)
        listViewArea.adapter = areaListAdapter

        // Restores the earlier pick at either level. If wasSelectedArea has a top-level id, that
        // area and its first child are marked. If it matches a child id, that child and its parent
        // are marked. For example, a saved child with id 12 under area 3 fails the outer test at
        // area 3 and is found by the inner loop, which marks both and fills the city list with
        // area 3's children.
        if (data.isNotEmpty() && wasSelectedArea != null) {
            for (i in 0 until data.size) {
                if (data[i].id == wasSelectedArea!!.id) {
                    data[i].isSelected = true
                    if (data[i].children.isNotEmpty()) {
                        data[i].children[0].isSelected = true
                    }
                    linearLayoutManager = LinearLayoutManager(getActivity())
                    listViewCity.layoutManager = linearLayoutManager
                    cityListAdapter.setList(data[i].children)
                    listViewCity.adapter = cityListAdapter
                    break
                } else {
                    for (c in 0 until  data[i].children.size) {
                        if (data[i].children[c].id == wasSelectedArea!!.id) {
                            data[i].isSelected = true
                            data[i].children[c].isSelected = true
                            linearLayoutManager = LinearLayoutManager(getActivity())
                            listViewCity.layoutManager = linearLayoutManager
                            cityListAdapter.setList(data[i].children)
                            listViewCity.adapter = cityListAdapter
                            break
                        }
                    }
                }
            }
        } else if (data.isNotEmpty()) {
            // With nothing to restore, the first area is highlighted but the city list is left
            // unfilled.
            data[0].isSelected = true
        }

        // Tapping an area makes it the only highlighted one and shows its children in the city
        // list. An area without children is itself the final choice, so the popup closes and
        // reports it.
        areaListAdapter.setOnItemClicked { adapter, item, view, position ->
            item.isSelected = true
            for (citie in adapter.data) {
                if (citie.id != item.id) {
                    citie.isSelected = false
                }
            }
            adapter.notifyDataSetChanged()

            linearLayoutManager = LinearLayoutManager(getActivity())
            listViewCity.layoutManager = linearLayoutManager
            cityListAdapter.setList(item.children)
            listViewCity.adapter = cityListAdapter

            if (item.children.isEmpty()) {
                dismiss()
                selectedListener?.invoke(EventAction(item))
            }
        }

        // A child tap is always final: it highlights the child, closes the popup and reports it.
        cityListAdapter.setOnItemClicked { adapter, item, view, position ->
            item.isSelected = true
            for (citie in adapter.data) {
                if (citie.id != item.id) {
                    citie.isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
            dismiss()
            var selected: YellowPageServiceArea = item
            // If a top-level area shares the child's id, that area object is reported instead of
            // the child; otherwise the child itself is.
            for(area in data) {
                if(area.id == item.id){
                    selected = area
                }
            }
            selectedListener?.invoke(EventAction(selected))
        }
    }

    fun setSelectedListener(callback: (EventAction<YellowPageServiceArea>) -> Unit): PopYellowPageServiceArea {
        this.selectedListener = callback
        return this
    }

    /**
     * Binds top-level area rows. A highlighted area gets the theme text color and a light
     * background, and the rest use secondary text on grey.
     */
    inner class AreaListAdapter : BaseAdapter<YellowPageServiceArea, AreaListAdapter.ViewHolder>() {

        override fun convert(holder: ViewHolder, item: YellowPageServiceArea) {
            holder.tvServiceArea.text = item.label

            if (item.isSelected) {
               holder.tvServiceArea.setTextColor(getActivity().getColor(R.color.theme))
                holder.llItemYellowPageArea.setBackgroundColor(getActivity().getColor(R.color.lightText))
            } else {
                holder.tvServiceArea.setTextColor(getActivity().getColor(R.color.secondaryText))
                holder.llItemYellowPageArea.setBackgroundColor(getActivity().getColor(R.color.tertiaryGrey))
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.getItemView(R.layout.item_yellowpage_service_area))

        inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
            val tvServiceArea: TextView = itemView.findViewById(R.id.tvContent)
            val llItemYellowPageArea: LinearLayout = itemView.findViewById(R.id.llItemYellowPageArea)
        }
    }

    /**
     * Binds child rows with the same row layout as the area list, but only the text color marks
     * the highlighted child.
     */
    inner class CityListAdapter : BaseAdapter<YellowPageServiceArea, CityListAdapter.ViewHolder>() {

        override fun convert(holder: ViewHolder, item: YellowPageServiceArea) {
            holder.tvServiceArea.text = item.label

            if (item.isSelected) {
                holder.tvServiceArea.setTextColor(getActivity().getColor(R.color.theme))
            } else {
                holder.tvServiceArea.setTextColor(getActivity().getColor(R.color.secondaryText))
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.getItemView(R.layout.item_yellowpage_service_area))

        inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
            val tvServiceArea: TextView = itemView.findViewById(R.id.tvContent)
        }
    }
}
