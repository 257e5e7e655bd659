/*
 * Shows one news item as up to three thumbnail images plus a title and a bottom row, and opens the
 * item's detail page when tapped. setData reads the first three URLs from the item's multiple list
 * and ties each image slot and its text view to whether that URL is present. It then loads each
 * image with a shared default drawable and binds the title, the bottom row and the click handler.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import coil.transform.RoundedCornersTransformation
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ViewNewsMutiImageItemBinding
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.setBottomView
import com.torlenor.news.ui.controller.news.setTitleView
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.IDetailCs

class NewsMutiImageItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

  val binding = ViewNewsMutiImageItemBinding.inflate(LayoutInflater.from(context), this, true)

  private val showLocal = true

  /**
   * 埋点
   */
  var track: ((Any?) -> Unit)? = null
    private set

  fun setData(item: NewsImage) {
    val sourceList = item.multiple
    // getOrNull keeps short or null lists from throwing: with two URLs, source3 is null and the
    // third slot counts as empty, and a null list makes all three null.
    val source1 = sourceList?.getOrNull(0)
    val source2 = sourceList?.getOrNull(1)
    val source3 = sourceList?.getOrNull(2)

    binding.apply {
      visibleOrGone(!source1.isNullOrEmpty(), imageViewPic1, textViewPic1) {
        imageViewPic1.load(source1) {
          placeholder(R.drawable.news_default_img)
          error(R.drawable.news_default_img)
          // Coil's corner order is top-left, top-right, bottom-left, bottom-right, so only the
          // left corners get 3dp. The third image rounds only its right corners and the middle one
          // none, so the row reads as one rounded strip.
          transformations(RoundedCornersTransformation(3.getDp().toFloat(), 0F, 3.getDp().toFloat(), 0F))
        }
      }

      visibleOrGone(!source2.isNullOrEmpty(), imageViewPic2, textViewPic2) {
        imageViewPic2.load(source2) {
          placeholder(R.drawable.news_default_img)
          error(R.drawable.news_default_img)
        }
      }

      visibleOrGone(!source3.isNullOrEmpty(), imageViewPic3, textViewPic3) {
        imageViewPic3.load(source3) {
          placeholder(R.drawable.news_default_img)
          error(R.drawable.news_default_img)
          transformations(RoundedCornersTransformation(0F, 3.getDp().toFloat(), 0F, 3.getDp().toFloat()))
        }
      }

      textViewTitle.setTitleView(showLocal, item)
      textViewLike.setBottomView(item, false)

      // Tracking runs before navigation, and only when the hosting context implements IDetailCs;
      // otherwise the tap just opens the detail.
      llItem.onSafeClick {
        (context as? IDetailCs)?.let {
          // 埋点
          it.trackDetailCk()
        }

        UIUtils.openNewsDetail(context, item.id, item.displayType, item.redirectPost, item.externalUrl)
      }
    }
  }
}
