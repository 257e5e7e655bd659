/*
 * Extensions that install a SafeOnClickListener on a View by wrapping lambdas in anonymous
 * subclasses; overloads differ only in whether interval is given (else MIN_INTERVAL, 800 ms) and
 * whether rejected clicks reach an onIntercept lambda, and each call replaces the View's earlier
 * listener.
 */
package com.torlenor.news.util.ext

import android.view.View
import com.torlenor.kit.base.view.trackCs

/** 防抖间隔 */
private const val MIN_INTERVAL = 800L

/**
 * 防抖点击事件监听器
 * @param interval 防抖间隔（ms）
 * @param onClick 点击事件监听器
 */
fun View.onSafeClick(interval: Long, onClick: (View) -> Unit, onIntercept: (View) -> Unit) {
    // A new listener object is built per call, so its lastOnClickTime belongs to this View alone
    // and taps on other Views never block it.
    setOnClickListener(object : SafeOnClickListener(interval) {
        override fun onSafeClick(v: View) {
            trackCs()
            onClick(v)
        }

        override fun onInterceptClick(v: View) {
            trackCs()
            onIntercept(v)
        }
    })
}

fun View.onSafeClick(onClick: (View) -> Unit, onIntercept: (View) -> Unit) {
    setOnClickListener(object : SafeOnClickListener(MIN_INTERVAL) {
        override fun onSafeClick(v: View) {
            trackCs()
            onClick(v)
        }

        override fun onInterceptClick(v: View) {
            trackCs()
            onIntercept(v)
        }
    })
}

/**
 * 防抖点击事件监听器
 * @param interval 防抖间隔（ms）
 * @param onClick 点击事件监听器
 */
fun View.onSafeClick(interval: Long, onClick: (View) -> Unit) {
    setOnClickListener(object : SafeOnClickListener(interval) {
        override fun onSafeClick(v: View) {
            trackCs()
            onClick(v)
        }
    })
}

/**
 * 防抖点击事件监听器
 * @param onClick 点击事件监听器
 */
infix fun View.onSafeClick(onClick: (View) -> Unit) {
    // Being infix, this allows view onSafeClick { ... }; with the 800 ms default a second tap 500
    // ms after an accepted one is dropped with no callback.
    setOnClickListener(object : SafeOnClickListener(MIN_INTERVAL) {
        override fun onSafeClick(v: View) {
            trackCs()
            onClick(v)
        }
    })
}

/**
 * 兼容使用[setOnClickListener]给[View]类型设置
 * 的点击事件可能造成的短时间内连续点击的多次事件调用
 * @param onClickListener 点击事件监听器
 */
fun View.onSafeClick(onClickListener: SafeOnClickListener) {
    // Passes a caller-built listener straight through, keeping its own interval and
    // onInterceptClick.
    setOnClickListener(onClickListener)
}
