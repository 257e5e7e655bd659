/*
 * Base fragment that reports page start and end to Umeng analytics under getFrName(), and skips
 * the report when that name is null.
 */
package com.torlenor.news.base.view

import androidx.viewbinding.ViewBinding
import com.umeng.analytics.MobclickAgent
import com.torlenor.kit.base.view.BaseFragment
import com.torlenor.kit.base.viewmodel.BaseViewModel

abstract class BaseFr<B : ViewBinding, VM : BaseViewModel>:BaseFragment<B,VM>() {
    override fun onPageEvent(isStart: Boolean) {
        val n = getFrName()
        if (n != null) {
            if (isStart) {
                MobclickAgent.onPageStart(n)
            } else {
                MobclickAgent.onPageEnd(n)
            }
        }
    }
}
