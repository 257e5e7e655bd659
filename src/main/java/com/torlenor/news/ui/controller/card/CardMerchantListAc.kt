/*
 * Builds a merchant picker for adding a card. The list holds a leading new-card row, then a block
 * of popular merchants the user has no card for yet, then every stored merchant grouped under
 * letter headers. A side letter bar jumps to the matching header. Each row's StoreCard.type
 * selects its holder: 0 is a merchant row, 2 is the new-card row, and any other value is a header
 * row (type 1 also pins). Tapping a row opens the scan screen for a result; a result code of 1 is
 * passed back to this screen's caller and this screen closes.
 */
package com.torlenor.news.ui.controller.card

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.welbevia.turbo.BaseTurboAdapter
import cc.welbevia.turbo.BaseViewHolder

import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.view.WaveSideBarView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PageCardMerchantListBinding
import com.torlenor.news.model.card.StoreCard
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.ui.view.PinnedHeaderDecoration
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.CardUtils

class CardMerchantListAc : BaseAc<PageCardMerchantListBinding, NoViewModel>() {
    override fun initViews(savedInstanceState: Bundle?) {
        val listView:RecyclerView = findViewById(R.id.listView)
        val sideView:WaveSideBarView = findViewById(R.id.sideView)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.recycleChildrenOnDetach = true
        listView.layoutManager = linearLayoutManager
        val decoration = PinnedHeaderDecoration()
        // The creator returns true for every position, so every type-1 header row is allowed to
        // pin at the top.
        decoration.registerTypePinnedHeader(1, object : PinnedHeaderDecoration.PinnedHeaderCreator {
            override fun create(parent: RecyclerView, position: Int): Boolean {
                return true
            }
        })
        listView.addItemDecoration(decoration)
        val adapter = ListAdapter(this)
        listView.adapter = adapter

        // Merchant rows send their store id under "intent_store_id". The new-card row opens the
        // scan screen with no extras. Header rows ignore taps.
        adapter.addOnItemClickListener{vh:BaseViewHolder, position->
            if(vh is ListAdapter.VH){
                val intent = Intent(ac, CardScanAc::class.java)
                val bundle = Bundle()
                bundle.putInt("intent_store_id", adapter.getItem(position).id)
                intent.putExtras(bundle)
                startActivityForResult(intent, REQUEST_CODE)
            }else if(vh is ListAdapter.VHNew){
                startActivityForResult(Intent(ac, CardScanAc::class.java), REQUEST_CODE)
            }
        }

        sideView.setOnTouchLetterChangeListener(object : WaveSideBarView.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String) {
                // getLetterPosition returns -1 when no header carries that letter, so the touch is
                // ignored.
                val position = adapter.getLetterPosition(letter)
                if (position != -1) {
                    listView.scrollToPosition(position)
                    val mLayoutManager = listView.layoutManager as LinearLayoutManager
                    // An offset of 0 puts the header at the very top of the list; scrollToPosition
                    // alone only brings it into view.
                    mLayoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        })

        val cardDB = CardDBHelper(this)
        val header = ArrayList<String>()
        val storeCardList = cardDB.getAllStoreCard()
        val storePopular = CmnMyApp.CmnSetting.getPopularCards()
        val lst = ArrayList<StoreCard>()

        //new
        val storeCardNew= StoreCard()
        // Type 2 makes this row the new-card entry, and it always sits at index 0.
        storeCardNew.type = 2
        lst.add(storeCardNew)
        // This holds the initial of the last header added. Both loops share it to decide when a
        // new header is needed.
        var initial = ""
        for (id in storePopular) {
            // A popular merchant is listed only when the user holds zero cards of it. The "*"
            // header is added once, before the first such id, even if getStoreCard then returns
            // null for that id.
            if (cardDB.getCountUserCard(id) == 0) {
                if ("*" != initial) {
                    initial = "*"
                    val storeCardInitial = StoreCard()
                    storeCardInitial.initial = initial
                    storeCardInitial.type = 1
                    storeCardInitial.name = "常用卡推荐"
                    lst.add(storeCardInitial)
                    header.add(initial)
                }
                val storeCard = cardDB.getStoreCard(id)
                if (storeCard != null) {
                    lst.add(storeCard)
                }
            }
        }
        // A header is added each time a merchant's initial differs from the one before it. For
        // initials A, A, B the list becomes [new, A-header, a1, a2, B-header, b1]. If equal
        // initials are not adjacent, a letter gets a second header and a second side-bar entry,
        // and a side-bar jump reaches only the first.
        for (storeCard in storeCardList) {
            val thisInitial = storeCard.initial
            if (thisInitial != initial) {
                initial = thisInitial
                val storeCardInitial = StoreCard()
                storeCardInitial.type = 1
                storeCardInitial.initial = initial
                lst.add(storeCardInitial)
                header.add(initial)
            }
            lst.add(storeCard)
        }
        // When the popular block exists, the side bar's first letter is "*".
        sideView.letters = header
        cardDB.close()
        adapter.resetData(lst)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 1 from the scan screen is forwarded unchanged, with its data, to this
        // screen's caller.
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            setResult(1, data)
            finish()
        }
    }

    override fun initTransition() {
        overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_fade_out)
    }

    override fun finishTransition() {
        overridePendingTransition(0, R.anim.anim_slide_in_down)
    }

    inner class ListAdapter(context: Context) : BaseTurboAdapter<StoreCard, BaseViewHolder>(context) {

        /**
         * The view type is the row's StoreCard.type, so the data alone decides which layout each
         * row gets.
         */
        override fun getDefItemViewType(position: Int): Int {
            return getItem(position).type
        }

        override fun convert(holder: BaseViewHolder, item: StoreCard) {
            if(holder is VH){
                val vh = holder
                (vh.llCard.background as GradientDrawable).setColor(Color.parseColor(item.themeColor))
                // The StoreCard is wrapped in a blank UserCard because CardUtils.cardImage takes a
                // UserCard.
                val userCard = UserCard()
                userCard.storeCard = item
                CardUtils.cardImage(vh.ivAvatar, userCard)
                vh.tvName.text = item.name
            }else if(holder is PinnedVH){
                var text = item.initial
                // The popular-block header has the initial "*", so it shows its name, "常用卡推荐",
                // instead.
                if ("*" == text) {
                    text = item.name
                }
                holder.tvHead.text = text
            }
        }

        override fun onCreateDefViewHolder(viewGroup: ViewGroup, itemViewType: Int): BaseViewHolder {
            return when (itemViewType) {
                0 -> {
                    val view = inflateItemView(R.layout.item_card_merchant, viewGroup)
                    VH(view)
                }
                2 -> {
                    val view = inflateItemView(R.layout.item_card_new, viewGroup)
                    VHNew(view)
                }
                else -> {
                    val view = inflateItemView(R.layout.item_pinned_header, viewGroup)
                    PinnedVH(view)
                }
            }
        }

        /**
         * Scans the rows from the top and returns the index of the first header with this initial.
         */
        fun getLetterPosition(letter: String): Int {
            val data = data
            for (i in data.indices) {
                if (data[i].type == 1 && data[i].initial == letter) {
                    return i
                }
            }
            return -1
        }

        inner class VHNew(view: View) : BaseViewHolder(view)

        private inner class PinnedVH(view: View) : BaseViewHolder(view) {
            val tvHead:TextView = view.findViewById(R.id.tvHead)
        }

        inner class VH(itemView: View) : BaseViewHolder(itemView) {
            val tvName:TextView = itemView.findViewById(R.id.tvName)
            val llCard:RelativeLayout = itemView.findViewById(R.id.llCard)
            val ivAvatar:ImageView = itemView.findViewById(R.id.ivAvatar)
        }
    }

    companion object {
        private const val REQUEST_CODE = 1
    }
}
