/*
 * Shows the user's cards in a two-column grid nested inside a home list row, or a no-card
 * placeholder when the model holds no cards. One CardListAdapter belongs to the cell and is
 * attached to each view holder on its first bind; every bind with cards replaces the adapter's
 * data with the model's list. Tapping a card logs a click event and then opens CardDetailAc with
 * the card id and the card's flyers as JSON.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.card.CardListAdapter
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.model.cardhome.CardListModel
import com.torlenor.news.ui.controller.card.CardDetailAc
import com.torlenor.news.util.fireViewClick

class CardListCell(activity: Context) : BaseCell<CardListModel, CardListCell.VH>(activity) {
    /**
     * Held by the cell rather than the view holder, so every view holder this cell binds shows
     * this same adapter and its latest data.
     */
    private val mostlyCardAdapter: CardListAdapter = CardListAdapter(activity)

    override fun canHandle(model: BaseModel) = model is CardListModel

    init {
        // The position i indexes the adapter's current data, which the last bind with cards
        // filled.
        mostlyCardAdapter.setOnItemClickListener { _, _, i ->
            activity.run {
                fireViewClick("money", hashMapOf(Pair("home_item", "card")))
            }
            openCardDetail(mostlyCardAdapter.getItem(i))
        }
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val vh = VH(inflater.inflate(R.layout.item_card_home_card, parent, false))
        vh.mostlyListView.run {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // With nested scrolling off, the inner grid does not pass scroll events up to the
            // enclosing list, and being unfocusable keeps it from taking focus.
            isNestedScrollingEnabled = false
            isFocusable = false
            layoutManager = GridLayoutManager(activity, 2).apply {
                orientation = GridLayoutManager.VERTICAL
            }
        }
        return vh
    }

    private fun openCardDetail(card: UserCard) {
        val intent = Intent(activity, CardDetailAc::class.java)
        val bundle = Bundle()
        // CardDetailAc reads the id under intent_card_id and the flyers as a JSON string under
        // intent_flyers.
        bundle.putInt("intent_card_id", card.id)
        bundle.putString("intent_flyers", Gson().toJson(card.flyers))
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun onBindViewHolder(i: Int, viewHolder: VH, item: CardListModel) {
        if (item.cards.isEmpty()) {
            // The shared adapter is emptied so it stops holding the previous model's cards; no
            // notify call follows because the grid is hidden.
            mostlyCardAdapter.data.clear()
            viewHolder.llNoCard.visibility = View.VISIBLE
            viewHolder.llMostlyCards.visibility = View.GONE
        } else {
            viewHolder.llNoCard.visibility = View.GONE
            viewHolder.llMostlyCards.visibility = View.VISIBLE
            // The adapter is attached only on the first bind of each view holder; later binds
            // reuse it and only swap the data.
            if (viewHolder.mostlyListView.adapter == null) {
                viewHolder.mostlyListView.adapter = mostlyCardAdapter
            }
            mostlyCardAdapter.setData(item.cards)
            mostlyCardAdapter.notifyDataSetChanged()
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val llNoCard: View = itemView.findViewById(R.id.llNoCard)
        val llMostlyCards: View = itemView.findViewById(R.id.llMostlyCards)
        val mostlyListView: RecyclerView = itemView.findViewById(R.id.mostlyListView)
        private val btnAdd2: View = itemView.findViewById(R.id.btnAdd2)
    }
}
