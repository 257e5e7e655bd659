/*
 * Shows the user's message list from MyMessageVm, with a bottom prompt about system notifications.
 * initViews wires the prompt's buttons, binds the lazily built adapter and asks the view model to
 * load. It then observes listData to switch between the list and the empty view. onResume decides
 * again whether to show the prompt, and type-15 events reset the count of matching items to zero.
 */
package com.torlenor.news.ui.controller.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageMyMessageBinding
import com.torlenor.news.ui.controller.user.cell.MessageCell
import com.torlenor.news.ui.controller.user.message.PushMessageResult
import com.torlenor.news.util.ext.onSafeClick

/**
 * 我的消息列表页面
 */
class MyMessageAc : BaseAc<PageMyMessageBinding, MyMessageVm>() {

    private val listAdapter by threadUnsafeLazy {
        ListAdapter()
    }

    override fun initViews(bundle: Bundle?) {
        bind.apply {
            ivClose.onSafeClick {
                llBottom.gone()
            }
            // Opens the system notification settings for this package. Any exception is caught and
            // only printed, so in that case the tap has no visible effect.
            tvOpen.onSafeClick {
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, ac.packageName)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            rvMessage.bind(listAdapter)
        }
        viewModel.loadList()
        viewModel.listData.observe(ac) {
            // A null or empty list hides the RecyclerView and shows the empty view; the adapter
            // receives the value either way.
            val isEmpty = it.isNullOrEmpty()
            bind.rvMessage.visibleOrGone(!isEmpty)
            bind.clEmpty.visibleOrGone(isEmpty)
            listAdapter.setList(it)
        }
    }

    /**
     * Handles only events of type 15. Each PushMessageResult whose type equals event.obj gets its
     * count set to 0, and other items are left alone. A full redraw follows because the items were
     * changed in place.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        if (event.type == 15) {
            listAdapter.data.forEach {
                if (it is PushMessageResult) {
                    if (it.type == event.obj) {
                        it.count = 0
                    }
                }
            }
            listAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This runs on every resume, so a prompt hidden with the close button reappears while
     * notifications remain disabled. It goes away once notifications are enabled in settings and
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        try {
            val notificationManagerCompat =
                NotificationManagerCompat.from(ac)
            //show the bottom prompt only while notifications are disabled
            val isOpened = notificationManagerCompat.areNotificationsEnabled()
            bind.llBottom.visibleOrGone(!isOpened)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses a single MessageCell whose click callback opens TypeMessageActivity with the tapped
     * item's type.
     */
    private inner class ListAdapter :
        BaseCellAdapter(
            MessageCell { _, item ->
                TypeMessageActivity.start(ac, item.type)
            }
        )
}
