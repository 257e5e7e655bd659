/*
 * Shows a linked listing card in a list. createHolder inflates the view binding and stores it on
 * the holder. convert reads it back to fill the cover, transaction badge, title and realtor, and
 * to open the item's url in a web view on tap.
 */
package com.torlenor.news.ui.cell.house

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemOtherHouseBinding
import com.torlenor.news.model.house.HousePendant
import com.torlenor.news.ui.controller.news.loadCover
import com.torlenor.news.ui.controller.news.setTransaction
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class OtherHousePendantCell : BaseCell<HousePendant, OtherHousePendantCell.VH>() {

	override fun createHolder(parent: ViewGroup): VH {
		val bind = ItemOtherHouseBinding.inflate(parent.getInflater(), parent, false)
		val holder = VH(bind.root)
		holder.bind = bind
		return holder
	}

	override fun convert(holder: VH, item: HousePendant) {
		with(holder.bind){
			llAvatar.ivAvatar.loadCover(item.coverImgUrl)
			llAvatar.llTransaction.setTransaction(item.type)
			tvTitle.text = item.title
			tvAgentName.text = item.realtorName
			ivAgent.load(item.realtorAvatarUrl)
			root.onSafeClick {
				// Precondition: the row's context must be an AppCompatActivity, or this cast
				// throws when the row is tapped.
				UIUtils.openWebview(holder.bind.root.context as AppCompatActivity,
					item.url
				)
			}
		}
	}

	/**
	 * Only the three blog types are claimed; a HousePendant with any other type is left to other
	 * cells.
	 */
	override fun canHandle(model: Any): Boolean =
		model is HousePendant && (model.type == "blog-assignment" ||
			model.type == "blog-commercial" || model.type == "blog-exclusive")

	inner class VH(view: View): BaseBindHolder<ItemOtherHouseBinding>(view)

}
