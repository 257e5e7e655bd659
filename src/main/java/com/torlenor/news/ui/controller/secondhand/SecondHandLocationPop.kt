/*
 * Builds a two-level location picker in a bottom pop-up from a location list cached as JSON.
 * Top-level regions fill the left list, and the selected region's children fill the right one.
 * initView parses and filters the cache, nests children under their parents, applies the first
 * selection from cid and fills both adapters. Tapping a left item only swaps the right list, while
 * tapping a right item reports an id and name through onConfirmClick and closes the pop-up. The
 * two adapters are created lazily and shared by initView and both click handlers.
 */
package com.torlenor.news.ui.controller.secondhand

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.scrollToPositionWithOffset
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandLocationBinding
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandLocationLeftCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandLocationRightCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.util.ext.onSafeClick

/**
 *    desc   : 选择地址弹窗
 */
class SecondHandLocationPop(activity: AppCompatActivity,
                            var cid: Int? = null,
                            var isUnlimitedIncluded: Boolean = true,
                            dimAmount: Float = 0.1f,
                            private val onConfirmClick: (id: Int, name: String) -> Unit)
    : BasePopBottom<SecondHandLocationPop>(activity, R.layout.second_hand_location, dimAmount) {

    override fun initView() {
        val binding = SecondHandLocationBinding.bind(view)
        swipeBackLayout.setScrollChildren(listOf(binding.leftRecyclerView, binding.rightRecyclerView))

        binding.ivClose.onSafeClick { dismiss() }
        binding.tvCancel.onSafeClick { dismiss() }
        binding.viewClick.onSafeClick { /*上面空白处点击什么都不处理*/ }

        //初始化adapter
        setLeftAdapter()
        setRightAdapter()

        //加载数据
        val locations = mutableListOf<SecondHandLocation>()
        //从缓存中读取
        SPUtil.getString(activity, "SecondHandPageAc-locations", null)?.let {
            // Locations come only from this cached JSON. A missing key or a parse failure is
            // swallowed and leaves the list empty, so both lists then show at most the unlimited
            // entries.
            try {
                locations.addAll(Gsons.inst.fromJson(it.toString(), object: TypeToken<ArrayList<SecondHandLocation>>(){}.type))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //如果包含不限，则过滤掉无发布数量的地区
        if (isUnlimitedIncluded) {
            // Regions with postCount 0 are hidden only in the mode that offers unlimited;
            // otherwise every cached entry is kept.
            locations.removeAll { it.postCount == 0 }
        }
        //过滤出上级
        val listTop = locations.filter {
            // Entries with parentId 0 form the left column; every other entry can only show up as
            // a child.
            it.parentId == 0
        }.toMutableList()

        //添加不限
        if (isUnlimitedIncluded) {
            listTop.add(0, SecondHandLocation().apply {
                titleZh = "不限"
            })
        }

        //能找到上级的，加入其child
        locations.forEach { child ->
            listTop.forEachIndexed { _, top ->
                if (isUnlimitedIncluded) {
                    //有上级加上不限选项
                    if (top.child.isEmpty()) {
                        // Added the first time each top is visited, while its child list is still
                        // empty, so the unlimited option sits at index 0 and is what the default
                        // selection picks. It carries the parent's id and name for the confirm
                        // callback. This runs inside the loop over locations, so with no locations
                        // no top gets it.
                        top.child.add(SecondHandLocation().apply {
                            titleZh = "不限"
                            parentId = top.id
                            parentName = top.titleZh
                        })
                    }
                }

                // The parentId > 0 check stops top-level entries, whose parentId is 0, from being
                // nested under a top whose id is 0.
                if (child.parentId == top.id && child.parentId > 0) {
                    child.parentName = top.titleZh
                    top.child.add(child)
                }
            }
        }

        //cid不为0
        if (cid != 0 && cid != null) {
            // cid may name a top or a child. A top match selects that top and its first child. A
            // child match selects both and scrolls the right list so that child sits 40dp from the
            // top. If nothing matches, nothing is selected and the right list stays empty.
            listTop.forEachIndexed { topIndex, top ->
                if (top.id == cid) {
                    top.selected = true
                    top.child.firstOrNull()?.selected = true

                    rightListAdapter.setList(top.child)
                } else {
                    top.child.forEachIndexed { index, child ->
                        if (child.id == cid) {
                            top.selected = true
                            child.selected = true
                            rightListAdapter.setList(top.child)
                            binding.rightRecyclerView.scrollToPositionWithOffset(index, 40.dp)
                        }
                    }
                }
            }
        } else if (listTop.isNotEmpty()) {
            //左侧默认选中第一个
            listTop.first().selected = true
            //右侧默认选中第一个
            listTop.first().child.firstOrNull()?.selected = true

            //右侧显示第一个的子项
            rightListAdapter.setList(listTop.first().child)
        }

        leftListAdapter.setList(listTop)
    }

    private inner class LeftListAdapter : BaseCellAdapter(SecondHandLocationLeftCell())
    private val leftListAdapter: LeftListAdapter by threadUnsafeLazy { LeftListAdapter() }

    private inner class RightListAdapter : BaseCellAdapter(SecondHandLocationRightCell())
    private val rightListAdapter: RightListAdapter by threadUnsafeLazy { RightListAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    private fun setLeftAdapter() {
        val binding = SecondHandLocationBinding.bind(view)

        binding.leftRecyclerView.bind(leftListAdapter, onItemClick = { _, model, _, _ ->
            if (model !is SecondHandLocation) return@bind
            leftListAdapter.data.map {
                if (it is SecondHandLocation) {
                    it.selected = false
                }
            }
            model.selected = true
            leftListAdapter.notifyDataSetChanged()
            rightListAdapter.setList(model.child)
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setRightAdapter() {
        val binding = SecondHandLocationBinding.bind(view)

        // Tapping a right item confirms at once and then dismisses. An entry with id 0 is the
        // unlimited choice and reports its parent instead: unlimited under region 5 named X yields
        // (5, X).
        binding.rightRecyclerView.bind(rightListAdapter, onItemClick = { _, model, _, _ ->
            if (model !is SecondHandLocation) return@bind
            rightListAdapter.data.map {
                if (it is SecondHandLocation) {
                    it.selected = false
                }
            }
            model.selected = true
            rightListAdapter.notifyDataSetChanged()

            if (model.id == 0) {
                //选了不限
                onConfirmClick(model.parentId, model.parentName)
            } else {
                onConfirmClick(model.id, model.titleZh)
            }
            dismiss()
        })
    }
}
