/*
 * Shows a two-column picker: a left list of group labels and a right list of the items in the
 * selected group, where each item carries a tag string. The data is one list of string lists:
 * data[0] holds the group labels, data[2i+1] holds the item labels of group i and data[2i+2] holds
 * their tags. initView must run before refreshData, because refreshData puts adapters on the list
 * views that initView creates. Highlights move by keeping the last highlighted views and
 * recoloring them on each click. A right-item click reports the group index, item index, tag and
 * label to the listener.
 */
package com.torlenor.news.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torlenor.news.R

@Suppress("DEPRECATION")
class SubjectHolder(context: Context) : BaseWidgetHolder<List<List<String>>>(context) {

    /**
     * Flat group layout. For example, two groups need five lists: labels, group 0 items, group 0
     * tags, group 1 items and group 1 tags.
     */
    private var mDataList: List<List<String>> = emptyList()
    private lateinit var mLeftListView: ListView
    private lateinit var mRightListView: ListView
    private lateinit var mLeftAdapter: LeftAdapter
    private lateinit var mRightAdapter: RightAdapter

    private var mLeftSelectedIndex = 0
    private var mRightSelectedIndex = 0
    /**
     * Left group in which the right selection was last made. The right adapter colors a row orange
     * only while the shown group equals this one.
     */
    private var mLeftSelectedIndexRecord = mLeftSelectedIndex
    /**
     * Tag of the last clicked right row, or "0" until a right row is clicked.
     */
    private var mSelectAid: String = "0"
    /**
     * The row views that are currently highlighted. They are first set by the adapters' getView,
     * and the click handlers read them, so rows must have been drawn before any click.
     */
    private lateinit var mLeftRecordView: View
    private lateinit var mRightRecordImageView: View
    private lateinit var mRightRecordTextView: TextView
    /**
     * Lets only the first drawing of the selected left row after a refresh become mLeftRecordView,
     * so that later redraws do not replace the row a click chose.
     */
    private var mIsFirstMeasureLeft = true
    private var mOnRightListViewItemSelectedListener: OnRightListViewItemSelectedListener? = null

    fun refreshData(
        data: List<List<String>>,
        leftDefaultSelectedIndex: Int,
        rightDefaultSelectedIndex: Int
    ) {
        mDataList = data
        mLeftSelectedIndex = leftDefaultSelectedIndex
        mRightSelectedIndex = rightDefaultSelectedIndex
        mLeftSelectedIndexRecord = mLeftSelectedIndex
        mIsFirstMeasureLeft = true

        // data must hold at least three lists. The right list starts with the labels and tags of
        // the default left group.
        mLeftAdapter = LeftAdapter(data[0], mLeftSelectedIndex)
        // For example, a left default of 1 makes the right list use data[3] for labels and data[4]
        // for tags. The adapter constructors also write the selected indices back into the
        // holder's fields.
        mRightAdapter = RightAdapter(data[mLeftSelectedIndex*2+1], data[mLeftSelectedIndex*2+2], mRightSelectedIndex)

        mLeftListView.adapter = mLeftAdapter
        mRightListView.adapter = mRightAdapter
    }

    interface OnRightListViewItemSelectedListener{
        /**
         * aid is the clicked row's tag and content is its label, both taken from the current
         * group.
         */
        fun OnRightListViewItemSelected(leftIndex: Int, rightIndex: Int, aid: String, content: String)
    }

    fun setOnRightListViewItemSelectedListener(onRightListViewItemSelectedListener: OnRightListViewItemSelectedListener?){
        mOnRightListViewItemSelectedListener = onRightListViewItemSelectedListener
    }

    override fun refreshView(data: List<List<String>>) {
    }

    override fun initView(): View {
        val view = View.inflate(mContext, R.layout.layout_holder_subject, null)
        mLeftListView = view.findViewById(R.id.listView1) as ListView
        mRightListView = view.findViewById(R.id.listView2) as ListView

        mLeftListView.onItemClickListener = object:AdapterView.OnItemClickListener{
            override fun onItemClick(p0: AdapterView<*>?, leftItemView: View, position: Int, p3: Long) {
                // Moves the white highlight from the last left row to the clicked one and loads
                // the group's items. mRightSelectedIndex is kept, but it is not highlighted unless
                // this group equals mLeftSelectedIndexRecord.
                mLeftSelectedIndex = position
                mLeftRecordView.setBackgroundResource(R.color.gray_f4)
                leftItemView.setBackgroundResource(R.color.white)
                mLeftRecordView = leftItemView
                // Right items of left index i are at 2i+1, their tags at 2i+2
                mRightAdapter.setDataList(mDataList[position*2+1], mDataList[position*2+2], mRightSelectedIndex)
                mRightAdapter.notifyDataSetChanged()
            }
        }

        mRightListView.onItemClickListener = object:AdapterView.OnItemClickListener{
            override fun onItemClick(p0: AdapterView<*>?, rightItemView: View, position: Int, p3: Long) {
                mRightSelectedIndex = position
                // Recording the group here makes later redraws of this group highlight the row
                // just clicked.
                mLeftSelectedIndexRecord = mLeftSelectedIndex
                val rightSelectedView = rightItemView.findViewById<View>(R.id.child_right)
                val rightTextView = rightItemView.findViewById<TextView>(R.id.child_textView)
                // The previous row goes back to grey before the clicked row turns orange, so only
                // one row stays highlighted.
                mRightRecordImageView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_e7))
                mRightRecordTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99))
                rightSelectedView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange_ff))
                rightTextView.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff))
                mRightRecordImageView = rightSelectedView
                mRightRecordTextView = rightTextView
                // The tag was set from the group's tag list in RightAdapter.getView.
                mSelectAid = rightTextView.tag.toString()
                if (mOnRightListViewItemSelectedListener != null){
                    // Looks up the label from the data by index. The index is the same one getView
                    // used for the row's text.
                    val content = mDataList[mLeftSelectedIndex*2+1][mRightSelectedIndex]
                    mOnRightListViewItemSelectedListener!!.OnRightListViewItemSelected(mLeftSelectedIndex, mRightSelectedIndex, mSelectAid, content)
                }
            }
        }

        return view
    }

    /**
     * Cached in each row's tag so that reused rows skip findViewById.
     */
    private class LeftViewHolder {
        lateinit var leftText: TextView
        lateinit var backgroundView: View
    }

    private inner class LeftAdapter(private val mLeftDataList: List<String>, leftDefaultSelectedIndex: Int): BaseAdapter() {
        init {
            mLeftSelectedIndex = leftDefaultSelectedIndex
        }
        override fun getCount(): Int {
            return mLeftDataList.size
        }

        override fun getItem(i: Int): Any {
            return mLeftDataList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewgroup: ViewGroup): View {
            lateinit var holder: LeftViewHolder
            // Reuses the recycled row when one is given, and inflates a new row otherwise.
            var view = view

            if (view == null) {
                holder = LeftViewHolder()
                view = View.inflate(mContext, R.layout.layout_normal_menu_item, null)
                holder.leftText = view.findViewById(R.id.group_textView)
                holder.backgroundView = view.findViewById(R.id.ll_main)
                view!!.tag = holder
            } else {
                holder = view.tag as LeftViewHolder
            }
            holder.leftText.text = mLeftDataList[i]
            if (mLeftSelectedIndex == i) {
                holder.backgroundView.setBackgroundResource(R.color.white)
                // mLeftRecordView gets its first value here, once per refresh, when the selected
                // row is first drawn. The left click listener resets this view's background.
                if (mIsFirstMeasureLeft) {
                    mIsFirstMeasureLeft = false
                    mLeftRecordView = view!!
                }
            } else {
                // Every other row is reset to grey, because a reused view may still show the white
                // of an earlier selection.
                holder.backgroundView.setBackgroundResource(R.color.gray_f4)
            }
            return view!!
        }
    }

    private class RightViewHolder {
        lateinit var rightText: TextView
        lateinit var selectedView: View
    }

    private inner class RightAdapter(private var mRightDataList: List<String>, private var mRightTagList: List<String>, rightDefaultSelectedIndex: Int): BaseAdapter() {
        init {
            mRightSelectedIndex = rightDefaultSelectedIndex
        }

        /**
         * Does not redraw. The caller must call notifyDataSetChanged afterwards.
         */
        fun setDataList(dataList: List<String>, tagList: List<String>, rightDefaultSelectedIndex: Int){
            mRightDataList = dataList
            mRightTagList = tagList
            mRightSelectedIndex = rightDefaultSelectedIndex
        }

        override fun getCount(): Int {
            return mRightDataList.size
        }

        override fun getItem(i: Int): Any {
            return mRightDataList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewgroup: ViewGroup): View {
            lateinit var holder: RightViewHolder
            var view = view

            if (view == null) {
                holder = RightViewHolder()
                view = View.inflate(mContext, R.layout.layout_child_menu_item, null)
                holder.rightText = view.findViewById(R.id.child_textView)
                holder.selectedView = view.findViewById(R.id.child_right)
                view!!.tag = holder
            } else {
                holder = view.tag as RightViewHolder
            }
            holder.rightText.text = mRightDataList[i]
            holder.rightText.tag = mRightTagList[i]
            // For example, with the record at group 0 and right index 2, showing group 1 leaves
            // every row grey, including row 2. Showing group 0 again makes row 2 orange.
            if (mRightSelectedIndex == i && mLeftSelectedIndex == mLeftSelectedIndexRecord) {
                // The record follows whichever reused view now shows the selected row, so the next
                // right click can turn that view grey.
                mRightRecordImageView = holder.selectedView
                mRightRecordTextView = holder.rightText
                mRightRecordImageView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange_ff))
                mRightRecordTextView.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff))
            } else {
                holder.selectedView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_e7))
                holder.rightText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99))
            }
            return view!!
        }
    }
}
