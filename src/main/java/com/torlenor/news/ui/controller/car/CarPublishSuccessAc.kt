/*
 * Shows the paid-ad choices for a car listing. Ad types are loaded from the view model, and one
 * SelectAdPayView is added per type. On Next, each selected option becomes a CheckAd. The list is
 * checked, and on success the payment page opens with the list as JSON. The car id and title come
 * from the extras written by start, and message event type 26 closes the screen.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarPublishSuccessBinding
import com.torlenor.news.ui.controller.car.model.CarPublishAd
import com.torlenor.news.ui.controller.car.model.CheckAd
import com.torlenor.news.ui.controller.car.view.SelectAdPayView
import com.torlenor.news.util.ext.onSafeClick

/**
 * 发布成功
 */
@Route(path = "/news/autoPostAdList")
class CarPublishSuccessAc : BaseAc<PageCarPublishSuccessBinding, CarPublishSuccessVM>() {
  /**
   * The ARouter injector fills this from the "id" extra, while initViews reads the same extra into
   * viewModel.carId.
   */
  @JvmField
  @Autowired(name = "id")
  var id: Int = 0

  override fun initViews(savedInstanceState: Bundle?) {
    viewModel.carId = intent.getIntExtra("id", 0)
    viewModel.itemTitle = intent.getStringExtra("item_title") ?:""
    val isFromPublish = intent.getBooleanExtra("is_from_publish", false)
    val binding = bind

    binding.tvNext.text = "下一步"
    // The success banner and top space show only when launched with is_from_publish set to true.
    visibleOrGone(isFromPublish, binding.clPublishSuccess, binding.topSpace)

    binding.tvBackCarManage.onSafeClick {
      CarManagerAc.start(ac)
      finish()
    }

    binding.tvNext.onSafeClick {
      //广告位置
      val count = binding.llSelectAd.childCount

      val list = mutableListOf<CheckAd>()
      for (i in 0 until count) {
        val selectAdPayView = binding.llSelectAd.getChildAt(i) as SelectAdPayView
        // A view without an item ends the whole click with nothing sent, while a view with no
        // selection is only skipped.
        val item = selectAdPayView.item ?: return@onSafeClick
        val selectItem = selectAdPayView.getSelectItem() ?: continue
        // Only the first available zone is sent. With no zone, the zone id is null.
        val zone = item.availableAdZones.firstOrNull()
        list.add(
          CheckAd(
            item.id,
            zone?.id?.toString(),
            "auto-car-item",
            viewModel.carId.toString(),
            viewModel.itemTitle,
            1,
            selectItem.price,
            selectItem.priceUnit,
            selectItem.realtime,
            selectItem.priceUnitLabel,
            item.title
          )
        )
      }

      // Reached when no view had a selection, for example three views that are all unselected.
      if (list.isEmpty()) {
        PopToast(ac, "请选择付费广告").show()
        return@onSafeClick
      }

      // A failed check does nothing here, and the user stays on this page.
      viewModel.checkAd(list).observe(ac) {
        if (it.success) {
          CarPaymentInfoAc.start(ac, list.toJson(), "type_car")
        }

      }
    }

    // The loading view stays until a successful result, and on failure the content stays hidden.
    binding.loadingView.toVisible()
    viewModel.getResultInfo().observe(ac) {
      if (it.success) {
        binding.loadingView.toGone()
        binding.clContent.toVisible()
        val carPublishAds = it.model as List<CarPublishAd>
        setDataToView(binding, carPublishAds)
      }
    }

  }

  private fun setDataToView(
    binding: PageCarPublishSuccessBinding,
    carPublishAds: List<CarPublishAd>
  ) {
    // Only the first CarPublishAd's ad types are used, and an empty or missing list adds no views.
    val availableAdTypes = carPublishAds.firstOrNull()?.availableAdTypes ?: listOf()
    viewModel.availableAdTypes = availableAdTypes
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the container.
    availableAdTypes.forEachIndexed { _, availableAdType ->
      binding.llSelectAd.addView(SelectAdPayView(ac).apply { setItemView(availableAdType) },
        -1, -2)
    }
  }

  override fun onReceiveEvent(event: MessageEvent) {
    super.onReceiveEvent(event)
    when (event.type) {
      26 -> {
        finish()
      }
    }
  }

  companion object {
    const val KEY_IS_FROM_PUBLISH = "is_from_publish"
    const val KEY_ITEM_TITLE = "item_title"

    /**
     * Writes the keys that initViews reads, and isFromPublish defaults to false, which hides the
     * success banner.
     */
    fun start(context: Context, carId: Int, itemTitle: String? = null, isFromPublish: Boolean = false) {
      val intent = Intent(context, CarPublishSuccessAc::class.java)
      intent.putExtra("id", carId)
      intent.putExtra(KEY_ITEM_TITLE, itemTitle)
      intent.putExtra(KEY_IS_FROM_PUBLISH, isFromPublish)
      context.startActivity(intent, null)
    }
  }
}
