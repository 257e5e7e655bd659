/*
 * Binds a new-home listing into a row. onBindView fills the text and tag views, then calls
 * bindAvatar to load images with Coil. The cover image is tried first, and only if it fails does
 * onAvatarFail hide it and load the logo, scaled to cover the logo view. boundItem and the two
 * Disposable fields let a recycled holder drop the previous item's requests and skip logo work for
 * an item it no longer shows.
 */
package com.torlenor.news.ui.cell.house

import android.graphics.Bitmap
import android.graphics.Matrix
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.load
import coil.request.Disposable
import coil.request.ImageRequest
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.newhome.NewhomeFilterData
import com.torlenor.news.model.newhome.NewhomeItem
import com.torlenor.news.ui.view.HouseTagsLargeView
import com.torlenor.news.ui.view.HouseTagsStickerView
import com.torlenor.news.ui.view.HouseTagsView
import com.torlenor.news.util.Strings

open class NewhomeViewHolder(itemView: View): BaseRecyclerAdapter.ViewHolder(itemView) {

  val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
  val llLogo : View = itemView.findViewById(R.id.llLogo)
  val ivLogo : ImageView = itemView.findViewById(R.id.ivLogo)
  val tvName : TextView = itemView.findViewById(R.id.tvName)
  val tvBuildingType = itemView.findViewById<TextView>(R.id.tvBuildingType)
  val tvAvailableDate = itemView.findViewById<TextView>(R.id.tvAvailableDate)
  val tvAddr = itemView.findViewById<TextView>(R.id.tvAddr)
  val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
  var stickerView = HouseTagsStickerView(itemView)
  var tagsView = HouseTagsView(itemView)
  var tagsLargeView = HouseTagsLargeView(itemView)
  val tvAgent = itemView.findViewById<TextView>(R.id.tvAgent)
  /**
   * Item from the latest bindAvatar call; a deferred logo load compares itself against this by
   * reference.
   */
  private var boundItem: NewhomeItem? = null
  private var avatarRequest: Disposable? = null
  private var logoRequest: Disposable? = null


  protected fun bindAvatar(item: NewhomeItem) {
    boundItem = item
    // Cancels both earlier loads so their callbacks cannot write a previous item's images into
    // this recycled row.
    avatarRequest?.dispose()
    logoRequest?.dispose()
    val request = ImageRequest.Builder(ivAvatar.context)
      .data(item.coverImage)
      .target(
        onStart = {
          ivAvatar.visibility = View.VISIBLE
          ivAvatar.setImageResource(R.drawable.bg_loading)
        },
        onError = {
          onAvatarFail(item)
        },
        onSuccess = {
          ivAvatar.setImageDrawable(it)
          ivAvatar.visibility = View.VISIBLE
          llLogo.visibility = View.GONE
        }
      ).build()
    // Kept so the next bind can dispose it before starting new loads.
    avatarRequest = ivAvatar.context.imageLoader.enqueue(request)
  }

  /**
   * Fallback for when the cover fails; subclasses may override it, and this version shows the logo
   * panel instead.
   */
  protected open fun onAvatarFail(item: NewhomeItem){
    ivAvatar.visibility = View.GONE
    // The load is posted to run later, so the holder may have been rebound by then; the identity
    // check skips the load in that case.
    ivLogo.post {
      if (boundItem !== item) return@post
      logoRequest = ivLogo.load(item.logoImage) {
        // Asks for a software bitmap because onSuccess rescales its pixels with
        // Bitmap.createBitmap.
        allowHardware(false)
        target(
          onStart = {
            llLogo.visibility = View.VISIBLE
            ivLogo.setImageResource(R.drawable.bg_loading)
          },
          onError = {
            llLogo.visibility = View.GONE
          },
          onSuccess = {
            val bitmap = UIUtil.drawableToBitmap(it)
            llLogo.visibility = View.VISIBLE
            val imageWidth = bitmap.width
            val imageHeight = bitmap.height
            val viewWidth = ivLogo.width
            val viewHeight = ivLogo.height
            // Scale so the logo covers the view while keeping its aspect ratio
            val heightRation  = if (imageWidth * viewHeight > viewWidth * imageHeight){
              // The image is relatively wider than the view, so height decides. For a 100x50 logo
              // in a 200x200 view, 100*200 > 200*50, so the scale is 200/50 = 4, giving 400x200:
              // it fills the height and overflows the width.
              viewHeight * 1f / imageHeight
            } else {
              // The image is relatively taller or equal, so width decides and the height overflows
              // or matches.
              viewWidth * 1f / imageWidth
            }
            val matrix = Matrix()
            matrix.postScale(heightRation, heightRation)
            val resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, matrix, false)
            ivLogo.setImageBitmap(resizedBitmap)
          }
        )
      }
    }
  }


  fun onBindView(item: NewhomeItem) {
    bindAvatar(item)
    stickerView.bindItem(item.stickerTags)
    tagsLargeView.bindItem(item.stickerTags, item.specialTags, item.tags)
    tagsView.bindItem(item.specialTags, item.tags)
    tvName.text = item.name
    // The agent line is hidden for a null or empty developer name.
    if (TextUtils.isEmpty(item.developerName)) {
      tvAgent.visibility = View.GONE
    } else {
      tvAgent.text = "By " + item.developerName
      tvAgent.visibility = View.VISIBLE
    }
    // Each building type code is mapped to its display text and joined with a middle dot; an empty
    // list gives empty text.
    tvBuildingType.text = item.buildingTypes.map {
      NewhomeFilterData.BuildingType.parse(it).text
    }.joinToString(" · ")
    tvAvailableDate.text = item.estimatedCompletion
    tvAddr.text = item.fullAddress
    // If both prices are zero, a fixed placeholder is shown; equal prices show one amount;
    // otherwise a range is shown, which also covers a zero minimum with a nonzero maximum.
    tvPrice.text = if (item.minPrice == 0 && item.maxPrice == 0) {
      "$ 敬请期待"
    } else if (item.minPrice == item.maxPrice) {
      "$" + Strings.textMoney(item.maxPrice.toDouble(), "###,###,###,###")
    } else {
      "$" + Strings.textMoney(item.minPrice.toDouble(), "###,###,###,###") + " - $" + Strings.textMoney(
        item.maxPrice.toDouble(), "###,###,###,###"
      )
    }
  }
}
