/*
 * Builds a sectioned RecyclerView for a merchant detail page. The caller first fills the public
 * fields (merchant info, flyer, food data, the note, product, job, comment and yellow-page lists,
 * and the isMerchantUser and isCuisine flags), then calls setGroupData. That method picks which
 * sections exist and their fixed order, registers each with the GroupRecyclerAdapter base through
 * setGroup, and records a tab title and tab-to-group mapping. The header, footer and view-type
 * callbacks use the same has* checks on the current lists, so the lists must hold their final
 * contents before the groups are built. onCreateViewHolder turns a view type into a holder, and
 * the bind methods pass the matching field to it.
 */
package com.torlenor.news.ui.controller.merchant.adapter

import android.view.ViewGroup

import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView

import com.torlenor.kit.common.view.group.GroupRecyclerAdapter
import com.torlenor.news.ui.controller.chat.model.FoodDetailComment
import com.torlenor.news.ui.controller.chat.model.MerchantDetailComment
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import com.torlenor.news.ui.controller.chat.model.MerchantPlace
import com.torlenor.news.ui.controller.merchant.model.FoodContact
import com.torlenor.news.ui.controller.merchant.model.FoodInfo
import com.torlenor.news.ui.controller.merchant.model.MenuBody
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer
import com.torlenor.news.ui.controller.merchant.model.MerchantJob
import com.torlenor.news.ui.controller.merchant.model.MerchantYP
import com.torlenor.news.ui.controller.merchant.vh.DetailCommentVH
import com.torlenor.news.ui.controller.merchant.vh.DetailContactHeaderVH
import com.torlenor.news.ui.controller.merchant.vh.DetailContactVH
import com.torlenor.news.ui.controller.merchant.vh.DetailDiscountVH
import com.torlenor.news.ui.controller.merchant.vh.DetailFlyerVH
import com.torlenor.news.ui.controller.merchant.vh.DetailFoodCommentEmptyVH
import com.torlenor.news.ui.controller.merchant.vh.DetailFoodCommentFootVH
import com.torlenor.news.ui.controller.merchant.vh.DetailFoodCommentHeadVH
import com.torlenor.news.ui.controller.merchant.vh.DetailFoodCommentVH
import com.torlenor.news.ui.controller.merchant.vh.DetailFoodContactVH
import com.torlenor.news.ui.controller.merchant.vh.DetailHomeVH
import com.torlenor.news.ui.controller.merchant.vh.DetailIntroduceVH
import com.torlenor.news.ui.controller.merchant.vh.DetailJobEmptyVH
import com.torlenor.news.ui.controller.merchant.vh.DetailJobFooterVH
import com.torlenor.news.ui.controller.merchant.vh.DetailJobHeaderVH
import com.torlenor.news.ui.controller.merchant.vh.DetailJobVH
import com.torlenor.news.ui.controller.merchant.vh.DetailMenuVH
import com.torlenor.news.ui.controller.merchant.vh.DetailNoteEmptyVH
import com.torlenor.news.ui.controller.merchant.vh.DetailNoteFooterVH
import com.torlenor.news.ui.controller.merchant.vh.DetailNoteHeaderVH
import com.torlenor.news.ui.controller.merchant.vh.DetailNoteVH
import com.torlenor.news.ui.controller.merchant.vh.DetailOfficeEmptyVH
import com.torlenor.news.ui.controller.merchant.vh.DetailOfficeFooterVH
import com.torlenor.news.ui.controller.merchant.vh.DetailOfficeHeaderVH
import com.torlenor.news.ui.controller.merchant.vh.DetailOfficeVH
import com.torlenor.news.ui.controller.merchant.vh.DetailProductEmptyVH
import com.torlenor.news.ui.controller.merchant.vh.DetailProductFooterVH
import com.torlenor.news.ui.controller.merchant.vh.DetailProductHeaderVH
import com.torlenor.news.ui.controller.merchant.vh.DetailProductVH
import com.torlenor.news.ui.controller.merchant.vh.DetailTodayVH
import com.torlenor.news.ui.controller.merchant.vh.DetailYellowPageEmptyVH
import com.torlenor.news.ui.controller.merchant.vh.DetailYellowPageFooterVH
import com.torlenor.news.ui.controller.merchant.vh.DetailYellowPageHeaderVH
import com.torlenor.news.ui.controller.merchant.vh.DetailYellowPageVH
import com.torlenor.news.ui.controller.merchant.vh.EmptyVH
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import kotlin.math.max
import kotlin.math.min

/**
 * State is the public data fields plus map and tabList. Both are rebuilt together by setGroupData,
 * and the set* and add* helpers below update a single section afterwards.
 */
class MerchantDetailAdapter : GroupRecyclerAdapter<RecyclerView.ViewHolder>() {

    /** 是否商家会员 **/
    var isMerchantUser: Boolean = false
    /**
     * Supplies the discounts, description, photos and merchantPlaces, plus the isLocalService and
     * isProductSales flags that gate several sections. When null, all of those sections are off.
     */
    var detail: MerchantInfo? = null
    /**
     * Shown as the top section only when it is non-null with an id above 0 (see hasFlyer).
     */
    var flyer: MerchantFlyer? = null
    var foodInfo: FoodInfo? = null
    /**
     * On cuisine pages a non-null value adds the food contact section. It also turns on the bottom
     * space in the food comment empty row and footer.
     */
    var foodContact: FoodContact? = null

    /** 是否餐饮 **/
    var isCuisine: Boolean = false

    /** 当前tab下标 **/
    private var tabIndex = 0

    var noteList: MutableList<MerchantDetailMoment> = mutableListOf()
    var commentList: MutableList<MerchantDetailComment> = mutableListOf()
    var foodCommentList: MutableList<FoodDetailComment> = mutableListOf()

    var todayProducts: MutableList<SecondHandItem> = mutableListOf()
    var products: MutableList<SecondHandItem> = mutableListOf()
    var menus: MutableList<MenuBody> = mutableListOf()
    var jobs: MutableList<MerchantJob> = mutableListOf()

    var ypList: MutableList<MerchantYP> = mutableListOf()
    /**
     * Passed only to the product footer holder.
     */
    var hasMore = false

    /**
     * Tab position to group index. It is filled in step with tabList, so key i and tabList[i]
     * describe the same tab.
     */
    private val map = hashMapOf<Int, Int>()
    val tabList: MutableList<String> = mutableListOf()

    /**
     * Returns -1 for a position that has no tab, including a negative position or one past the
     * last tab.
     */
    fun getGroupIndexByTabIndex(index: Int): Int {
        return map[index] ?: -1
    }

    /**
     * Reverse lookup by a linear scan of the entries; the argument is compared against group
     * indexes. Each group index is stored at most once per build, so the first match is the only
     * one. Returns -1 when the group has no tab, for example the flyer.
     */
    fun getTabIndexByGroupIndex(tabIndex: Int): Int {
        map.entries.forEach {
            if (it.value == tabIndex) return it.key
        }
        return -1
    }

    /**
     * Rebuilds every section from the current fields in a fixed order. Example: not a member, not
     * cuisine, isLocalService true, no discounts, empty description, two notes, one merchant
     * place. The groups are HOME (1 row), NOTE (2 rows) and CONTACT (1 row). tabList becomes 首页,
     * 最新动态, 联系我们, and map becomes {0: HOME, 1: NOTE, 2: CONTACT}.
     */
    fun setGroupData() {
        // Clearing groups, map, counter and titles first lets the method be called again without
        // duplicating tabs.
        resetGroup()
        map.clear()
        tabIndex = 0
        tabList.clear()

        // The flyer gets a group but no tab entry, so tab 0 is the section below it.
        if (hasFlyer()) {
            setGroup(GroupIndex.FLYER, GroupType.FLYER, 1)
        }

        // Either discount or home fills this slot, never both. The tab title is 首页 in both cases.
        if (!detail?.discounts.isNullOrEmpty() || isMerchantUser) {
            // 优惠券
            setGroup(GroupIndex.DISCOUNT, GroupType.DISCOUNT, 1)
            map[tabIndex] = GroupIndex.DISCOUNT
        } else {
            // 首页
            setGroup(GroupIndex.HOME, GroupType.HOME, 1)
            map[tabIndex] = GroupIndex.HOME
        }
        tabList.add("首页")
        tabIndex++

        if ((hasMenu() || isMerchantUser) && isCuisine) {
            // 菜单
            setGroup(GroupIndex.MENU, GroupType.MENU, 1)
            map[tabIndex] = GroupIndex.MENU
            tabList.add("菜单")
            tabIndex++
        }

        if ((hasToday() || isMerchantUser) && isProductSales()) {
            // 今日特价
            setGroup(GroupIndex.TODAY, GroupType.TODAY, 1)
            map[tabIndex] = GroupIndex.TODAY
            tabList.add("今日特价")
            tabIndex++
        }

        if (hasNote() || isMerchantUser) {
            // 最新动态
            setGroup(GroupIndex.NOTE, GroupType.NOTE, max(min(noteList.size, 3), 1))
            map[tabIndex] = GroupIndex.NOTE
            tabList.add("最新动态")
            tabIndex++
        }

        if ((hasYellowPage() || isMerchantUser) && isLocalService()) {
            // 黄页
            setGroup(GroupIndex.YELLOW_PAGE, 150, max(ypList.size, 1))
            map[tabIndex] = GroupIndex.YELLOW_PAGE
            tabList.add("黄页")
            tabIndex++
        }

        // Jobs appear for local-service or product-sales merchants, not for other kinds.
        if ((hasJob() || isMerchantUser) && (isLocalService() || isProductSales())) {
            // 招聘
            setGroup(GroupIndex.JOB, GroupType.JOB, max(jobs.size, 1))
            map[tabIndex] = GroupIndex.JOB
            tabList.add("招聘")
            tabIndex++
        }

        if ((hasProduct() || isMerchantUser) && isProductSales()) {
            // 全部商品
            setGroup(GroupIndex.PRODUCT, GroupType.PRODUCT, max(1, products.size))
            map[tabIndex] = GroupIndex.PRODUCT
            tabList.add("全部商品")
            tabIndex++
        }

        if ((hasComment() || isMerchantUser) && (isLocalService() || isProductSales())) {
            // 最新评价
            setGroup(GroupIndex.COMMENT, GroupType.COMMENT, 1)
            map[tabIndex] = GroupIndex.COMMENT
            tabList.add("最新评价")
            tabIndex++
        }

        if ((hasFoodComment() || isMerchantUser) && isCuisine) {
            // 菜式评价
            setGroup(GroupIndex.FOOD_COMMENT, GroupType.FOOD_COMMENT, max(min(foodCommentList.size, 3), 1))
            map[tabIndex] = GroupIndex.FOOD_COMMENT
            tabList.add("最新评价")
            tabIndex++
        }

        if ((hasOffice() || isMerchantUser) && isLocalService()) {
            // 办公环境
            val photos = getOfficePhotos()
            // One row per office photo, with at least one row for the empty placeholder.
            setGroup(GroupIndex.OFFICE, GroupType.OFFICE, max(photos.size, 1))
            map[tabIndex] = GroupIndex.OFFICE
            tabList.add("办公环境")
            tabIndex++
        }

        if ((!detail?.description.isNullOrEmpty() || isMerchantUser) && isLocalService()) {
            // 公司介绍
            setGroup(GroupIndex.INTRODUCE, GroupType.INTRODUCE, 1)
            map[tabIndex] = GroupIndex.INTRODUCE
            tabList.add("公司介绍")
            tabIndex++
        }
        // The contact section is always the last one added, so the counter is not needed after it.
        if (this.isCuisine) {
            if (foodContact != null) {
                setGroup(GroupIndex.FOOD_CONTACT, GroupType.FOOD_CONTACT, 1)
                map[tabIndex] = GroupIndex.FOOD_CONTACT
                tabList.add("联系我们")
            }
        } else {
            // A null detail or null places yields no contact section. Otherwise there is one row
            // per place, bound through getPlace.
            val places = detail?.merchantPlaces ?: emptyList()
            if (places.isNotEmpty()) {
                // 联系我们
                setGroup(GroupIndex.CONTACT, GroupType.CONTACT, places.size)
                map[tabIndex] = GroupIndex.CONTACT
                tabList.add("联系我们")
            }
        }
    }

    private fun isLocalService(): Boolean {
        // A null detail counts as false, which hides every section gated on this check.
        return detail?.isLocalService == true
    }

    private fun isProductSales(): Boolean {
        return detail?.isProductSales == true
    }

    /**
     * Copies the items into todayProducts, so later changes to the caller's list do not reach the
     * adapter. It re-registers the section with one row and does not touch map or tabList.
     */
    fun setTodayGroup(list: MutableList<SecondHandItem>) {
        todayProducts.clear()
        todayProducts.addAll(list)
        setGroup(GroupIndex.TODAY, GroupType.TODAY, 1)
    }

    fun setProductGroup(list: MutableList<SecondHandItem>) {
        products.clear()
        products.addAll(list)
        // A row per product, with at least one so an empty result shows the placeholder row.
        setGroup(GroupIndex.PRODUCT, GroupType.PRODUCT, max(1, products.size))
    }

    fun setNoteGroup(list: MutableList<MerchantDetailMoment>) {
        noteList.clear()
        noteList.addAll(list)
        // Applies the same 1..3 row clamp as setGroupData.
        setGroup(GroupIndex.NOTE, GroupType.NOTE, max(min(noteList.size, 3), 1))
    }

    /**
     * Appends a page of products and grows the group by exactly the new count. Empty input does
     * nothing. The parameter shadows the field, hence this.products.
     */
    fun addProducts(products: List<SecondHandItem>) {
        if (products.isNotEmpty()) {
            this.products.addAll(products)
            addGroupChild(GroupIndex.PRODUCT, GroupType.PRODUCT, products.size)
        }
    }


    private fun getOfficePhotos(): List<String> {
        // A null detail or null photos gives an empty list, which hides the office section unless
        // the viewer is a member.
        return detail?.photos ?: emptyList()
    }

    // 顶部推广信息
    private fun hasFlyer(): Boolean {
        // Copying the mutable property into a local lets the compiler smart-cast it to non-null
        // for the id check.
        val flyer = flyer
        return flyer != null && flyer.id > 0
    }

    private fun hasMenu(): Boolean {
        return menus.isNotEmpty()
    }

    private fun hasToday(): Boolean {
        return todayProducts.isNotEmpty()
    }

    private fun hasComment(): Boolean {
        return commentList.isNotEmpty()
    }

    private fun hasFoodComment(): Boolean {
        return foodCommentList.isNotEmpty()
    }

    private fun hasNote(): Boolean {
        return noteList.isNotEmpty()
    }

    private fun hasProduct(): Boolean {
        return products.isNotEmpty()
    }

    private fun hasYellowPage(): Boolean {
        return ypList.isNotEmpty()
    }

    private fun hasJob(): Boolean {
        return jobs.isNotEmpty()
    }

    private fun hasOffice(): Boolean {
        return getOfficePhotos().isNotEmpty()
    }

    /**
     * Sections with data get a header. Empty placeholder sections get none, so they show only
     * their empty row. Contact answers true whenever asked. childIndex is not used.
     */
    override fun hasGroupHeader(groupIndex: Int, childIndex: Int): Boolean {
        if (hasNote() && groupIndex == GroupType.NOTE) return true
        if (hasProduct() && groupIndex == GroupIndex.PRODUCT) return true
        if (hasYellowPage() && groupIndex == 150) return true
        if (hasJob() && groupIndex == GroupIndex.JOB) return true
        if (hasOffice() && groupIndex == GroupIndex.OFFICE) return true
        if (groupIndex == GroupIndex.CONTACT) return true
        if (hasFoodComment() && groupIndex == GroupIndex.FOOD_COMMENT) return true
        return false
    }

    /**
     * Same sections as the header check, without contact, which has a header but no footer.
     */
    override fun hasGroupFooter(groupIndex: Int, childIndex: Int): Boolean {
        if (hasNote() && groupIndex == GroupType.NOTE) return true
        if (hasProduct() && groupIndex == GroupIndex.PRODUCT) return true
        if (hasYellowPage() && groupIndex == 150) return true
        if (hasJob() && groupIndex == GroupIndex.JOB) return true
        if (hasOffice() && groupIndex == GroupIndex.OFFICE) return true
        if (hasFoodComment() && groupIndex == GroupIndex.FOOD_COMMENT) return true
        return false
    }

    /**
     * The literals equal ItemType constants: 310 is NOTE_HEADER, 410 is PRODUCT_HEADER, 152 is
     * YELLOW_PAGE_HEADER and 252 is JOB_HEADER. The value 0 matches no ItemType, so
     * onCreateViewHolder gives it an EmptyVH.
     */
    override fun getGroupHeaderType(groupIndex: Int): Int {
        return when (groupIndex) {
            GroupType.NOTE -> 310
            GroupIndex.PRODUCT -> 410
            GroupIndex.CONTACT -> ItemType.CONTACT_HEADER
            150 -> 152
            GroupIndex.JOB -> 252
            GroupIndex.FOOD_COMMENT -> ItemType.FOOD_COMMENT_HEADER
            GroupIndex.OFFICE -> ItemType.OFFICE_HEADER
            else -> 0
        }
    }

    /**
     * The literals equal NOTE_FOOTER (320), PRODUCT_FOOTER (420), YELLOW_PAGE_FOOTER (153) and
     * JOB_FOOTER (253). Anything else gives 0.
     */
    override fun getGroupFooterType(groupIndex: Int): Int {
        return when (groupIndex) {
            GroupType.NOTE -> 320
            GroupIndex.PRODUCT -> 420
            150 -> 153
            GroupIndex.JOB -> 253
            GroupIndex.FOOD_COMMENT -> ItemType.FOOD_COMMENT_FOOTER
            GroupIndex.OFFICE -> ItemType.OFFICE_FOOTER
            else -> 0
        }
    }

    /**
     * GroupType values double as ItemType view types. List sections switch to their *_EMPTY type
     * (301, 401, 151, 251, 504, 543) when their list is empty. childIndex and listIndex are not
     * used, so every row of a group shares one view type.
     */
    override fun getItemViewType(groupIndex: Int, childIndex: Int, listIndex: Int): Int {
        return when (groupIndex) {
            GroupIndex.HOME -> GroupType.HOME
            GroupIndex.DISCOUNT -> GroupType.DISCOUNT
            GroupIndex.FLYER -> GroupType.FLYER
            GroupIndex.MENU -> GroupType.MENU
            GroupIndex.TODAY -> GroupType.TODAY
            GroupType.NOTE -> if (hasNote()) GroupType.NOTE else 301 // 空view
            GroupIndex.PRODUCT -> if (hasProduct()) GroupType.PRODUCT else 401 // 空view
            GroupIndex.CONTACT -> GroupType.CONTACT
            GroupType.YELLOW_PAGE -> if (hasYellowPage()) GroupType.YELLOW_PAGE else 151 // 空view
            GroupIndex.JOB -> if (hasJob()) GroupType.JOB else 251 // 空view
            GroupIndex.COMMENT -> GroupType.COMMENT
            GroupIndex.FOOD_COMMENT -> if (hasFoodComment()) GroupType.FOOD_COMMENT else 504 // 空view
            GroupIndex.OFFICE -> if (hasOffice()) GroupType.OFFICE else 543 // 空view
            GroupIndex.INTRODUCE -> GroupType.INTRODUCE
            GroupIndex.FOOD_CONTACT -> ItemType.FOOD_CONTACT
            else -> 0
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        ItemType.HOME,
        ItemType.DISCOUNT,
        ItemType.MENU,
        ItemType.NOTE,
        ItemType.NOTE_EMPTY,
        ItemType.PRODUCT,
        ItemType.PRODUCT_EMPTY,
        ItemType.CONTACT,
        ItemType.INTRODUCE,
        ItemType.FOOD_CONTACT,
        ItemType.YELLOW_PAGE
    )
    /**
     * View type constants read by onCreateViewHolder. Each GroupType constant has an equal
     * ItemType constant, which lets getItemViewType return group types directly.
     */
    annotation class ItemType {
        companion object {
            const val HOME = 10 // 首页
            const val DISCOUNT = 100 // 优惠券
            const val FLYER = 120 // 推广图
            const val MENU = 160 // 菜单
            const val TODAY = 200 // 今日特价
            const val NOTE = 300 // 爆料
            const val NOTE_HEADER = 310
            const val NOTE_FOOTER = 320
            const val NOTE_EMPTY = 301
            const val PRODUCT = 400 // 全部商品
            const val PRODUCT_EMPTY = 401
            const val PRODUCT_HEADER = 410
            const val PRODUCT_FOOTER = 420
            const val JOB = 250
            const val JOB_HEADER = 252
            const val JOB_FOOTER = 253
            const val JOB_EMPTY = 251
            const val YELLOW_PAGE = 150
            const val YELLOW_PAGE_HEADER = 152
            const val YELLOW_PAGE_FOOTER = 153
            const val YELLOW_PAGE_EMPTY = 151
            const val CONTACT = 600 // 联系我们（地址）
            const val CONTACT_HEADER = 601
            const val INTRODUCE = 560 // 公司介绍
            const val FOOD_CONTACT = 700 // 餐饮联系我们
            const val COMMENT = 500 // 最新评论
            const val FOOD_COMMENT = 501 // 菜式评价
            const val FOOD_COMMENT_HEADER = 502
            const val FOOD_COMMENT_FOOTER = 503
            const val FOOD_COMMENT_EMPTY = 504
            const val OFFICE = 540 // 办公环境
            const val OFFICE_HEADER = 541
            const val OFFICE_FOOTER = 542
            const val OFFICE_EMPTY = 543
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        GroupType.HOME,
        GroupType.DISCOUNT,
        GroupType.MENU,
        GroupType.NOTE,
        GroupType.PRODUCT,
        GroupType.CONTACT,
        GroupType.YELLOW_PAGE,
        GroupType.JOB
    )
    /**
     * Section kinds; every value here equals the ItemType of that section's data row.
     */
    annotation class GroupType {
        companion object {
            const val HOME = 10 // 首页
            const val DISCOUNT = 100 // 优惠券
            const val FLYER = 120 // 推广图
            const val MENU = 160
            const val TODAY = 200 // 今日特价
            const val NOTE = 300 // 爆料
            const val PRODUCT = 400 // 全部商品
            const val JOB = 250
            const val YELLOW_PAGE = 150
            const val CONTACT = 600 // 联系我们（地址）
            const val INTRODUCE = 560 // 公司介绍
            const val FOOD_CONTACT = 700 // 餐饮联系我们
            const val COMMENT = 500 // 最新评论
            const val FOOD_COMMENT = 501 // 菜式评价
            const val OFFICE = 540 // 办公环境
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        GroupIndex.HOME,
        GroupIndex.DISCOUNT,
        GroupIndex.FLYER,
        GroupIndex.MENU,
        GroupIndex.TODAY,
        GroupIndex.NOTE,
        GroupIndex.PRODUCT,
        GroupIndex.CONTACT,
        GroupIndex.INTRODUCE

    )
    /**
     * Keys that identify each section to the base adapter and in map. Most equal their GroupType,
     * but NOTE (210) and YELLOW_PAGE (220) differ from it.
     */
    annotation class GroupIndex {
        companion object {
            const val HOME = 10 // 首页
            const val DISCOUNT = 100 // 优惠券
            const val FLYER = 120 // 推广图
            const val MENU = 160
            const val TODAY = 200 // 今日特价
            const val NOTE = 210 // 爆料
            const val PRODUCT = 400 // 全部商品
            const val JOB = 250
            const val YELLOW_PAGE = 220
            const val CONTACT = 600 // 联系我们（地址）
            const val INTRODUCE = 560 // 公司介绍
            const val FOOD_CONTACT = 700 // 餐饮联系我们
            const val COMMENT = 500 // 最新评论
            const val FOOD_COMMENT = 501 // 最新评论
            const val OFFICE = 540 // 办公环境
        }
    }

    /**
     * Headers are static layouts; nothing is bound to them.
     */
    override fun onBindGroupHeaderViewHolder(holder: RecyclerView.ViewHolder, groupIndex: Int, childIndex: Int) {
    }

    /**
     * Dispatches on the holder's class, not on the view type. Holders not listed, such as
     * DetailHomeVH and most empty rows, receive no data.
     */
    override fun onBindChildViewHolder(
        holder: RecyclerView.ViewHolder,
        groupIndex: Int,
        childIndex: Int,
        listIndex: Int
    ) {
        when (holder) {
            is DetailDiscountVH -> {
                holder.setViewData(detail)
            }
            is DetailFlyerVH -> {
                holder.setViewData(flyer)
            }
            is DetailTodayVH -> {
                holder.setViewData(todayProducts)
            }
            is DetailMenuVH -> {
                holder.setViewData(menus)
            }
            is DetailFoodCommentVH -> {
                holder.setViewData(foodCommentList, childIndex)
            }
            is DetailFoodCommentEmptyVH -> {
                // The bottom space is shown only when a food contact section will follow.
                holder.showBottomSpace(foodContact != null)
            }
            is DetailNoteVH -> {
                // getOrNull passes null instead of throwing when a row index exceeds the note
                // list.
                holder.setViewData(noteList.getOrNull(childIndex), childIndex)
            }
            is DetailProductVH -> {
                holder.setViewData(products, childIndex)
            }
            is DetailCommentVH -> {
                holder.setViewData(commentList)
            }
            is DetailYellowPageVH -> {
                holder.setViewData(ypList, childIndex)
            }
            is DetailJobVH -> {
                holder.setViewData(jobs, childIndex)
            }
            is DetailOfficeVH -> {
                holder.setViewData(getOfficePhotos(), childIndex)
            }
            is DetailIntroduceVH -> {
                holder.setViewData(detail?.description ?: "")
            }
            is DetailContactVH -> {
                // Each contact row gets its place by row index, plus the whole merchant info.
                holder.setViewData(getPlace(childIndex), childIndex, detail)
            }
            is DetailFoodContactVH -> {
                holder.setViewData(foodContact, foodInfo)
            }
        }
    }

    /**
     * Returns null when detail, its place list or that index is missing.
     */
    private fun getPlace(index: Int): MerchantPlace? = detail?.merchantPlaces?.getOrNull(index)

    override fun onBindGroupFooterViewHolder(
        holder: RecyclerView.ViewHolder,
        groupIndex: Int,
        childIndex: Int
    ) {
        // The note footer receives whether any notes exist, the product footer receives the paging
        // flag, and the food comment footer receives the contact-space flag. Other footers get
        // nothing.
        when (holder) {
            is DetailNoteFooterVH -> {
                holder.setViewData(noteList.size > 0)
            }
            is DetailProductFooterVH -> {
                holder.setViewData(hasMore)
            }
            is DetailFoodCommentFootVH -> {
                holder.showBottomSpace(foodContact != null)
            }
        }
    }

    /**
     * Maps each ItemType to its holder. An unknown type, including the 0 fallbacks above, becomes
     * an EmptyVH rather than an error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.NOTE -> DetailNoteVH(parent)
            ItemType.NOTE_EMPTY -> DetailNoteEmptyVH(parent)
            ItemType.PRODUCT -> DetailProductVH(parent)
            ItemType.PRODUCT_EMPTY -> DetailProductEmptyVH(parent)
            ItemType.CONTACT -> DetailContactVH(parent)
            ItemType.CONTACT_HEADER -> DetailContactHeaderVH(parent)
            ItemType.HOME -> DetailHomeVH(parent)
            ItemType.DISCOUNT -> DetailDiscountVH(parent)
            ItemType.FLYER -> DetailFlyerVH(parent)
            ItemType.MENU -> DetailMenuVH(parent)
            ItemType.TODAY -> DetailTodayVH(parent)
            ItemType.NOTE_HEADER -> DetailNoteHeaderVH(parent)
            ItemType.NOTE_FOOTER -> DetailNoteFooterVH(parent)
            ItemType.PRODUCT_HEADER -> DetailProductHeaderVH(parent)
            ItemType.PRODUCT_FOOTER -> DetailProductFooterVH(parent)
            ItemType.INTRODUCE -> DetailIntroduceVH(parent)
            ItemType.FOOD_CONTACT -> DetailFoodContactVH(parent)
            ItemType.YELLOW_PAGE -> DetailYellowPageVH(parent)
            ItemType.YELLOW_PAGE_EMPTY -> DetailYellowPageEmptyVH(parent)
            ItemType.YELLOW_PAGE_HEADER -> DetailYellowPageHeaderVH(parent)
            ItemType.YELLOW_PAGE_FOOTER -> DetailYellowPageFooterVH(parent)
            ItemType.JOB -> DetailJobVH(parent)
            ItemType.JOB_EMPTY -> DetailJobEmptyVH(parent)
            ItemType.JOB_HEADER -> DetailJobHeaderVH(parent)
            ItemType.JOB_FOOTER -> DetailJobFooterVH(parent)
            ItemType.COMMENT -> DetailCommentVH(parent)
            ItemType.FOOD_COMMENT -> DetailFoodCommentVH(parent)
            ItemType.FOOD_COMMENT_HEADER -> DetailFoodCommentHeadVH(parent)
            ItemType.FOOD_COMMENT_FOOTER -> DetailFoodCommentFootVH(parent)
            ItemType.FOOD_COMMENT_EMPTY -> DetailFoodCommentEmptyVH(parent)
            ItemType.OFFICE -> DetailOfficeVH(parent)
            ItemType.OFFICE_HEADER -> DetailOfficeHeaderVH(parent)
            ItemType.OFFICE_FOOTER -> DetailOfficeFooterVH(parent)
            ItemType.OFFICE_EMPTY -> DetailOfficeEmptyVH(parent)
            else -> EmptyVH(parent)
        }
    }
}
