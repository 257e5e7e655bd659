/*
 * Shared Android helpers: app-context resource lookups, a cached screen size, thousands-separator
 * formatting for price inputs, checkable tag chips built inside a MarkFlowLayout, a login gate
 * that runs a callback, analytics event reporting, and query-parameter appenders for URLs. Every
 * context-dependent helper reads BaseApplication.instance, so that instance must be set before any
 * of them is called. The screen size is measured once and kept until resetDevice clears it. The
 * tag helper reuses existing child views across calls, and its click handlers act on the tag list
 * built during that same call.
 */
package com.torlenor.news.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.route.service.TrackService
import com.torlenor.news.ui.controller.user.UserLoginAc

import java.text.DecimalFormat

fun color(@ColorRes resId: Int) = ContextCompat.getColor(BaseApplication.instance.applicationContext, resId)

fun drawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(BaseApplication.instance.applicationContext, resId)

fun appContext() = BaseApplication.instance.applicationContext

/**
 * Lazily filled cache: the getter measures the default display on first read and keeps that Point
 * until resetDevice sets the field back to null.
 */
private var deviceSize: Point? = null
    get() {
        if (field == null) {
            val point = Point()
            val wm = BaseApplication.instance.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getSize(point)
            field = point
        }
        return field
    }

/**
 * Call this after the display size may have changed, for example after a rotation, so that the
 * next width or height read measures the display again.
 */
fun resetDevice() {
    deviceSize = null
}

/**
 * The !! cannot fail here, because the getter assigns the field before returning it.
 */
fun getDeviceWidth() = deviceSize!!.x

fun getDeviceHeight() = deviceSize!!.y

fun getStatusBarHeight() = StatusBarUtil.getStatusBarHeight(BaseApplication.instance.applicationContext)

fun EditText.getPriceStr() = text.toString().getPriceStr()

/**
 * Strips the grouping commas added by setEditFormatListener, so "12,345" becomes "12345".
 */
fun CharSequence.getPriceStr() = toString().replace(",", "")

/**
 * Reformats the field's digits with comma grouping after each edit and moves the cursor to the
 * end.
 */
fun EditText.setEditFormatListener() {
    addTextChangedListener(object : TextWatcher {

        var df = DecimalFormat(",###")
        var oldValue = ""
        override fun afterTextChanged(s: Editable) {
            val value = s.toString().replace(",", "")
            // setText below fires afterTextChanged again; the stripped text then equals oldValue,
            // which stops the loop. Typing "12345" gives "12,345", and the nested call sees
            // "12345" == oldValue and returns.
            if (oldValue != value) {
                oldValue = value
                if (value.isNotEmpty()) {
                    val formatted = df.format(Strings.parseLong(value))
                    setText(formatted)
                    // The cursor is moved to the end because setText would otherwise reset it.
                    if (s.toString().isNotEmpty()) {
                        setSelection(length())
                    }
                } else {
                    setText("")
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    })

}

/**
 * Shows one CheckedTextView per entry of texts. Existing children are reused by position, and
 * children beyond the list's size are removed. Checked state comes from checkedIndexes, and clicks
 * follow the mode flags.
 */
fun MarkFlowLayout.addCheckableTags(
        maxLineCount: Int = 200,
        checkedIndexes: List<Int>? = null,
        texts: List<String>?,
        toggleable: Boolean = true,
        maxOne: Boolean = false,
        maxAll: Boolean = false,
        textSize: Int = 14,
        textColor: Int = color(R.color.secondaryText),
        textColorChecked: Int = color(R.color.secondaryText),
        background: Int = R.drawable.sp_r3_0a000000,
        backgroundChecked: Int = R.drawable.sp_r3_0a000000,
        paddingVertical: Int = getDp(2),
        paddingHorizontal: Int = getDp(6),
        tagHeight: Int = 0,
        bind: ((CheckedTextView, position: Int) -> Unit)? = null,
        onTagClick: ((CheckedTextView, position: Int) -> Unit)? = null) {

    visibleOrGone(texts != null && texts.isNotEmpty()) {
        var childCount = childCount
        var size = texts!!.size
        // With 5 children and 3 texts, removeViews(3, 2) drops the last two children.
        if (childCount > size) {
            removeViews(size, childCount - size)
        }

        val tags = ArrayList<CheckedTextView>()
        for (i in 0 until size) {
            // A child at this position that is not a CheckedTextView is not replaced; the new view
            // is appended after the existing children instead.
            var textView = if (childCount > i) getChildAt(i) as? CheckedTextView else null
            if (textView == null) {
                textView = CheckedTextView(context)
                // Size, gravity, layout params and padding are applied only to newly created
                // views; reused views keep the styling they already have.
                textView.textSize = textSize.toFloat()
                if (tagHeight > 0) {
                    textView.gravity = Gravity.CENTER
                    textView.includeFontPadding = false//去掉文字的额外高度
                    textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight)
                    textView.setPadding(paddingHorizontal, textView.paddingTop, paddingHorizontal, textView.paddingBottom)
                } else {
                    textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                }
                addView(textView)
            }
            val tag: CheckedTextView = textView
            tag.toVisible()
            tag.isChecked = false
            // Each call first clears the check, then re-checks only the positions listed, so an
            // earlier selection does not carry over.
            checkedIndexes?.forEach {
                if (it == i) {
                    tag.isChecked = true
                }
            }
            tag.text = texts.getOrNull(i)
            tag.setTextColor(createColorStateList(textColor, textColorChecked))
            tag.background = createStateListDrawable(background, backgroundChecked)
            tag.setOnClickListener {
                if (toggleable) {
                    // maxAll: each tag toggles on its own, so any number of tags can be checked.
                    if (maxAll) {
                        tag.isChecked = !tag.isChecked
                    } else if (maxOne) {
                        tags.forEachIndexed { index, view ->
                            if (index == i) {
                                view.isChecked = !view.isChecked
                            } else {
                                view.isChecked = false
                            }
                        }
                    } else {
                        // Default mode: the clicked tag is always checked and all others are
                        // cleared, so exactly one tag stays checked.
                        tags.forEachIndexed { index, view ->
                            if (index != i) {
                                view.isChecked = false
                            } else {
                                view.isChecked = true
                            }
                        }
                    }
                }
                // Runs even when toggleable is false, in which case no check state changes.
                onTagClick?.invoke(tag, i)
            }
            bind?.invoke(tag, i)
            tags.add(tag)
        }
        this.maxLineCount = maxLineCount
    }
}

/**
 * State sets are matched in order and the first match wins. An unchecked, unpressed view gets
 * normal; a checked view gets checked whether or not it is pressed; an unchecked view being
 * pressed falls through to the third set and also gets checked.
 */
fun createColorStateList(normal: Int, checked: Int): ColorStateList {
    val statePressed = arrayOf(
            intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_pressed), // unchecked
            intArrayOf(android.R.attr.state_checked),  // checked
            intArrayOf(android.R.attr.state_pressed)  // pressed
    )

    val colors = intArrayOf(normal, checked, checked)
    return ColorStateList(statePressed, colors)
}


/**
 * Uses the same state order as createColorStateList, so the background and the text colour switch
 * together.
 */
fun createStateListDrawable(normal: Int, checked: Int): StateListDrawable {
    val select = StateListDrawable()
    select.addState(intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_pressed), drawable(normal))
    select.addState(intArrayOf(android.R.attr.state_checked), drawable(checked))
    select.addState(intArrayOf(android.R.attr.state_pressed), drawable(checked))
    return select
}

/**
 * Runs onSuccess at once if the user is logged in. Otherwise it opens the login screen and runs
 * onSuccess only if that screen returns RESULT_OK. Nothing happens if the activity is finishing or
 * destroyed.
 */
fun AppCompatActivity.onLoginResult(
        onSuccess: (() -> Unit)? = null
) {
    if (!isFinishing && !isDestroyed) {
        if (CmnMyApp.setting.isLogin) onSuccess?.invoke()
        else {
            val intent = Intent(this, UserLoginAc::class.java)
            // 11 is the request code handed to ActivityResult for this launch.
            ActivityResult(this).startForResult(intent, 11) { _, resultCode, _ ->
                if (resultCode == Activity.RESULT_OK && onSuccess != null) {
                    onSuccess()
                }
            }
        }
    }
}

/** The same, called with the activity as an argument. */
@JvmName("onLoginResultOf")
fun onLoginResult(activity: AppCompatActivity, onSuccess: (() -> Unit)? = null) = activity.onLoginResult(onSuccess)

/**
 * Navigates through ARouter to the main news route, with the "user" tab passed as the "tab" extra.
 */
fun AppCompatActivity.goUserFragment() {
    ARouter.getInstance()
            .build("/main/newsMain")
            .withString("tab", "user")
            .navigation(this)
}

/**
 * Converts each map value to a JSON string in a Bundle for the TrackService. The raw map goes to
 * Umeng's MobclickAgent.
 */
fun Context.fireViewClick(eventId: String?, map: Map<String, Any> = HashMap()) {
    val params = Bundle()
    map.keys.forEach {
        params.putString(it, map[it].toJson())
    }
    eventId?.let {
        // Any exception from the ARouter lookup becomes null, so the TrackService call is skipped.
        val service: TrackService? = try {
            ARouter.getInstance().navigation(TrackService::class.java)
        } catch (e: Exception) {
            null
        }
        service?.fireViewClick(this, it, params)
    }
    // This line runs whether or not eventId was null, so Umeng still receives the call.
    MobclickAgent.onEventObject(this, eventId, map)
}

/**
 * Generic form of the lookup above: resolves T through ARouter and returns null on any exception.
 */
inline fun <reified T> findService() = try {
    ARouter.getInstance().navigation(T::class.java)
} catch (e: Exception) {
    null
}

/**
 * 添加登陆状态到Url参数
 */
fun String.addLoginUrl() = if (CmnMyApp.setting.isLogin)
    /**
     * The separator depends on whether a "?" already appears: "a.html" becomes
     * "a.html?loginStatus=1", and "a.html?x=1" becomes "a.html?x=1&loginStatus=1". A logged-out
     * user gets the string back unchanged.
     */
    if (contains("?")) this.plus("&loginStatus=1")
    else this.plus("?loginStatus=1")
else this

/**
 * 添加平台标识到Url参数
 */
fun String.addPlatFormUrl() = if (contains("?")) this.plus("&wyacs=android-share")
else this.plus("?wyacs=android-share")

/**
 * 添加用户id到Url参数
 */
fun String.addUidUrl() = if (CmnMyApp.setting.isLogin)
    /**
     * Same separator rule, with the current uid as the value of u.
     */
    if (contains("?")) this.plus("&u=${CmnMyApp.setting.uid}")
    else this.plus("?u=${CmnMyApp.setting.uid}")
else
    this

/**
 * 添加sid到Url参数
 */
fun String.addSid() = if (CmnMyApp.setting.isLogin)
    if (contains("?")) this.plus("&sid=${CmnMyApp.setting.uid}")
    else this.plus("?sid=${CmnMyApp.setting.uid}")
else
    this

/**
 * The receiver form of color(resId) that callers write as R.color.theme.color().
 */
@JvmName("colorOf")
fun @receiver:ColorRes Int.color() = color(this)
