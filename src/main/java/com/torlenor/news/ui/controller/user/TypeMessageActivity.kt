/*
 * Shows the messages of one type, passed in as an intent extra, and asks the user to turn on
 * notifications when they are off. initViews reads the type first, then binds the adapter, starts
 * loadList and observes listData, so each list the view model publishes switches between the list
 * and the empty view. onResume checks notification permission each time the screen comes back and
 * shows or hides the bottom prompt. The prompt's open button goes to the app's notification
 * settings screen.
 */
package com.torlenor.news.ui.controller.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PageTypeMessageBinding
import com.torlenor.news.ui.controller.user.cell.MessageDivideCell
import com.torlenor.news.ui.controller.user.cell.TypeMessageCell
import com.torlenor.news.ui.controller.user.message.getTypeStr
import com.torlenor.news.util.ext.onSafeClick

class TypeMessageActivity : BaseAc<PageTypeMessageBinding, TypeMessageVm>() {

    override fun initViews(savedInstanceState: Bundle?) {
        val binding = bind
        // The type must be set before loadList below so the view model loads the right category.
        // getStringExtra gives null when the extra is missing.
        viewModel.type = intent.getStringExtra(TYPE)
        title = getTypeStr(viewModel.type)
        // The prompt stays hidden only until the next onResume, which sets its visibility again.
        binding.ivClose.onSafeClick {
            binding.llBottom.gone()
        }
        binding.tvOpen.onSafeClick {
            // startActivity throws ActivityNotFoundException when no settings screen handles this
            // action, so the failure is caught here.
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, ac.packageName)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.rvMessage.bind(listAdapter)
        viewModel.loadList()
        // A null or empty list hides rvMessage and shows clEmpty; a non-empty list does the
        // reverse. setList is called in both cases.
        viewModel.listData.observe(ac) { list ->
            val isEmpty = list.isNullOrEmpty()
            binding.rvMessage.visibleOrGone(!isEmpty)
            binding.clEmpty.visibleOrGone(isEmpty)
            listAdapter.setList(list)
        }
    }

    /**
     * The check runs on every resume, so a user who comes back from settings with notifications on
     * no longer sees the prompt.
     */
    override fun onResume() {
        super.onResume()
        try {
            val manager = NotificationManagerCompat.from(ac)
            val isEnabled = manager.areNotificationsEnabled()
            bind.llBottom.visibleOrGone(!isEnabled)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created on first use in initViews, on the main thread.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    /**
     * One adapter renders both message cells and divider cells, with load-more support mixed in.
     */
    private inner class ListAdapter : BaseCellAdapter(TypeMessageCell(), MessageDivideCell()), LoadMoreModule

    companion object {
        const val TYPE = "type"
        fun start(context: Context, type: String) {
            val intent = Intent(context, TypeMessageActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent, null)
        }

        /**
         * The file name includes the current user id, for example uid 42 gives "MESSAGE_FILE_42".
         * It is rebuilt on every read, so it follows a change of user.
         */
        val messageFile: String get() = "MESSAGE_FILE_${CmnMyApp.setting.uid}"
    }
}
