/*
 * Shows popups one at a time: enqueue replaces any pending popups and shows the first, and each
 * popup's dismiss listener shows the next until the queue is empty.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.kit.base.pop.BasePop
import java.util.LinkedList
import java.util.Queue

class PopQueueManager {
    private val queue: Queue<BasePop<*>> = LinkedList()  // 待显示的弹窗队列
    private var currentPop: BasePop<*>? = null   // 当前正在显示的弹窗

    // 清空队列后将弹窗加入队列
    fun enqueue(pops: List<BasePop<*>>) {
        queue.clear()
        queue.addAll(pops)
        showNext()  // 开始显示队列中的第一个弹窗
    }

    // 显示下一个弹窗
    private fun showNext() {
        if (queue.isEmpty()) {
            return
        }
        val pop = queue.poll()
        // Kept so that dismissAll can close the popup that is on screen.
        currentPop = pop
        pop.setDialogDismissListener {
            // 当当前弹窗被关闭时，显示下一个弹窗
            showNext()
        }
        pop.show()
    }

    // 关闭当前弹窗并清空队列
    fun dismissAll() {
        currentPop?.dismiss()  // 关闭当前弹窗
        queue.clear()
    }
}
