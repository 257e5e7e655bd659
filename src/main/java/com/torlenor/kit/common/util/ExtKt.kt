/*
 * Top-level Kotlin extension and helper functions for Android views, strings, colours, drawables
 * and dialogs. The layout helpers change the receiver's LayoutParams, assign them back so the view
 * lays out again, and return the view for chaining. The visibility helpers all end in toVisible,
 * toInVisible or toGone, and the flag that picks the visibility also picks which optional callback
 * runs. Colour strings go through parseColor, which also gives drawShadow its default shadow
 * colour. createDoubleButtonDialog builds on createTextDialog.
 */
package com.torlenor.kit.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.torlenor.kit.R
import com.torlenor.kit.base.view.BaseApplication
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

/**
 * Resolves the string through the application instance from BaseApplication.getInstance(), so it
 * works where no Activity or View context is at hand.
 */
fun stringBase(resId: Int): String = BaseApplication.getInstance().getString(resId)

/**
 * Returns false and does nothing when the view has no parent or its parent is not a ViewGroup.
 */
fun View.removeSelf(): Boolean {
    val p = parent
    if (p != null && p is ViewGroup) {
        p.removeView(this)
        return true
    }
    return false
}

/**
 * Walks down the baseContext chain of wrappers and returns the first Activity it meets. It returns
 * null once a context that is not a ContextWrapper is reached, for example the application's base
 * context.
 */
fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity)
            return context
        context = context.baseContext
    }
    return null
}

fun View.widthAndHeight(width: Int, height: Int): View {
    // A value of 0 leaves that dimension unchanged, so 0 cannot be set through this call. A view
    // with no LayoutParams is returned untouched.
    val p = layoutParams ?: return this
    if (width != 0) {
        p.width = width
    }
    if (height != 0) {
        p.height = height
    }
    // Assigning the params back through the setter requests a new layout; changing the fields
    // alone would not.
    this.layoutParams = p
    return this
}

// Int.MAX_VALUE leaves the corresponding margin unchanged
fun View.margin(
    leftMargin: Int = Int.MAX_VALUE,
    topMargin: Int = Int.MAX_VALUE,
    rightMargin: Int = Int.MAX_VALUE,
    bottomMargin: Int = Int.MAX_VALUE
): View {
    // Throws if the view has no LayoutParams or they are not MarginLayoutParams, for example a
    // view that has not been added to a parent yet.
    val p = layoutParams as ViewGroup.MarginLayoutParams
    p.let {
        if (leftMargin != Int.MAX_VALUE)
            it.leftMargin = leftMargin
        if (topMargin != Int.MAX_VALUE)
            it.topMargin = topMargin
        if (rightMargin != Int.MAX_VALUE)
            it.rightMargin = rightMargin
        if (bottomMargin != Int.MAX_VALUE)
            it.bottomMargin = bottomMargin
    }
    this.layoutParams = p
    return this
}

// The same with the short names most callers use; end sets marginEnd. Int.MAX_VALUE again leaves
// that margin unchanged.
fun View.margin(
    left: Int = Int.MAX_VALUE,
    top: Int = Int.MAX_VALUE,
    right: Int = Int.MAX_VALUE,
    bottom: Int = Int.MAX_VALUE,
    end: Int = Int.MAX_VALUE
): View {
    // The four side margins are applied first. end is written afterwards into the same params.
    margin(leftMargin = left, topMargin = top, rightMargin = right, bottomMargin = bottom)
    if (end != Int.MAX_VALUE) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.marginEnd = end
        this.layoutParams = p
    }
    return this
}

/**
 * Each of these three helpers applies one visibility to every view passed; with no views it does
 * nothing.
 */
fun visible(vararg views: View) {
    if (views.isNotEmpty()) {
        views.forEach { it.toVisible() }
    }
}

fun invisible(vararg views: View) {
    if (views.isNotEmpty()) {
        views.forEach { it.toInVisible() }
    }
}

fun gone(vararg views: View) {
    if (views.isNotEmpty()) {
        views.forEach { it.toGone() }
    }
}

fun View.visible() = visible(this)

fun View.gone() = gone(this)

fun View.toGone() {
    visibility = View.GONE
}

fun View.toInVisible() {
    visibility = View.INVISIBLE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

/**
 * Because views is a vararg in the middle, the callbacks must be passed by name. The callback
 * matching flag runs after the visibility change, and it runs even when no views are given.
 */
fun visibleOrGone(
    flag: Boolean = true,
    vararg views: View,
    caseFalse: (() -> Unit)? = null,
    caseTrue: (() -> Unit)? = null
) {
    if (views.isNotEmpty()) {
        views.forEach {
            if (flag) it.toVisible() else it.toGone()
        }
    }
    if (flag) caseTrue?.invoke() else caseFalse?.invoke()
}

fun visibleOrInVisible(
    flag: Boolean = true,
    vararg views: View,
    caseFalse: (() -> Unit)? = null,
    caseTrue: (() -> Unit)? = null
) {
    if (views.isNotEmpty()) {
        views.forEach {
            if (flag) it.toVisible() else it.toInVisible()
        }
    }
    if (flag) caseTrue?.invoke() else caseFalse?.invoke()
}

/**
 * Same as the vararg form, but for a single view that is also passed to the callback.
 */
fun View.visibleOrGone(
    flag: Boolean = true,
    caseFalse: ((View) -> Unit)? = null,
    caseTrue: ((View) -> Unit)? = null
) {
    if (flag) toVisible() else toGone()
    if (flag) caseTrue?.invoke(this) else caseFalse?.invoke(this)
}

fun View.visibleOrInvisible(
    flag: Boolean = true,
    caseFalse: ((View) -> Unit)? = null,
    caseTrue: ((View) -> Unit)? = null
) {
    if (flag) toVisible() else toInVisible()
    if (flag) caseTrue?.invoke(this) else caseFalse?.invoke(this)
}

@Throws(UnsupportedEncodingException::class)
fun String.buildUrl(params: Map<String, Any>): String {
    // Appends '&' when the URL already has a query and '?' otherwise. Each pair is then written
    // URL-encoded and followed by '&'. For example, "a.com" with {k: "x y"} gives "a.com?k=x+y&",
    // and an empty map gives "a.com?".
    val sb = StringBuilder(this)
    if (sb.contains("?")) {
        sb.append('&')
    } else {
        sb.append('?')
    }
    for (one in params) {
        sb.append(URLEncoder.encode(one.key, "UTF-8"))
        sb.append('=')
        sb.append(URLEncoder.encode(one.value.toString(), "UTF-8"))
        sb.append('&')
    }
    return sb.toString()
}

fun View.getInScreen(): Boolean {
    // With no context the screen rect is empty, so the result is false.
    val screenWidth = context?.resources?.displayMetrics?.widthPixels ?: 0
    val screenHeight = context?.resources?.displayMetrics?.heightPixels ?: 0
    val local = Rect(0, 0, screenWidth, screenHeight)

    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]
    val widget = Rect(left, top, left + this.width, top + this.height)
    // Rect.intersect returns true only when the view's on-screen bounds overlap the screen. It
    // also shrinks local to the overlap, which is not used afterwards.
    return local.intersect(widget)
}

fun String.isChinese(): Boolean {
    return if (TextUtils.isEmpty(this)) {
        false
    } else {
        // True only when every character lies in U+4E00..U+9FA5. Any Latin letter, digit or space
        // makes the result false.
        Regex("^[\u4E00-\u9FA5]+$").matches(this)
    }
}

fun String?.isHttpUrl(): Boolean {
    return !TextUtils.isEmpty(this) && this != null && (this.startsWith("http://") || this.startsWith(
        "https://"
    ))
}

fun String.toMd5(): String {
    var md5 = ""
    try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        // The string is encoded as UTF-8 (Kotlin's toByteArray default) before hashing.
        val digest: ByteArray = instance.digest(this.toByteArray())
        val sb = StringBuffer()
        for (b in digest) {
            // Masking turns the signed byte into 0..255. A single hex digit is padded, so byte
            // 0x0A becomes "0a", and the result is always 32 lowercase hex characters. The result
            // stays empty if MD5 is unavailable.
            var i: Int = b.toInt() and 0xff
            var hexString = Integer.toHexString(i)
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        md5 = sb.toString()

    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return md5
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level parseColor(String),
 * since both would otherwise compile to the same static signature.
 */
@JvmName("parseColorOf")
fun String.parseColor() = parseColor(this)

/** stringBase(resId) called on the resource id. */
@JvmName("stringBaseOf")
fun Int.stringBase(): String = stringBase(this)

// A 7-character value (#RRGGBB) is given full alpha
fun parseColor(colorStr: String): Int {
    // Empty input, non-hex digits and any other string form not handled below all fall back to
    // opaque black.
    if (TextUtils.isEmpty(colorStr)) {
        return Color.BLACK
    }
    try {
        if (colorStr.startsWith("#") || colorStr.length == 7) {
            // For "#dddddd" the hex "dddddd" is ORed with a full alpha byte, giving 0xFFDDDDDD.
            // For "#80ffffff" (9 characters) the value is kept as is, so its alpha is 0x80.
            val colorLong = colorStr.substring(1).toLong(16)
            val color = if (colorStr.length == 7) {
                colorLong or 0x00000000ff000000L
            } else colorLong
            return color.toInt()
        }
    } catch (ignored: Exception) {

    }
    return Color.BLACK
}

fun ImageView.setTintCompat(color: Int) {
    ImageViewCompat.setImageTintList(this, android.content.res.ColorStateList.valueOf(color))
}

fun Drawable.tint(@ColorInt tintColor: Int): Drawable {
    DrawableCompat.setTint(this, tintColor)
    return this
}

fun Drawable.tintList(tintColor: ColorStateList): Drawable {
    DrawableCompat.setTintList(this, tintColor)
    return this
}

@SuppressLint("RestrictedApi")
fun View.drawShadow(
    radius: Float = 8f.dp,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    backgroundColor: Int = Color.WHITE,
    strokeColor: ColorStateList? = null,
    strokeWidth: Float = 0f,
    shadowColor: Int = parseColor("#dddddd"),
    shadowRadius: Float = 16f.dp,
    shadowOffset: Int = 2.dp,
    bottomLeftRadius: Float = 0f,
    bottomRightRadius: Float = 0f
) {
    val builder = ShapeAppearanceModel.builder().apply {
        setAllCorners(RoundedCornerTreatment())
        // radius sets all four corners first, and then each positive corner radius overrides its
        // own corner. For example, radius 8 with topLeftRadius 4 gives 4 at the top left and 8
        // elsewhere; 0 leaves that corner at radius.
        if (radius > 0) {
            setAllCornerSizes(radius)
        }
        if (topLeftRadius > 0) {
            setTopLeftCornerSize(topLeftRadius)
        }
        if (topRightRadius > 0) {
            setTopRightCornerSize(topRightRadius)
        }
        if (bottomLeftRadius > 0) {
            setBottomLeftCornerSize(bottomLeftRadius)
        }
        if (bottomRightRadius > 0) {
            setBottomRightCornerSize(bottomRightRadius)
        }
    }.build()
    val d = MaterialShapeDrawable(builder).apply {
        setTint(backgroundColor)
        setPaintStyle(Paint.Style.FILL_AND_STROKE)
        setStrokeColor(strokeColor)
        setStrokeWidth(strokeWidth)
        // The drawable draws its own shadow in every case, and elevation sets how large that
        // shadow is. The shadow extends past the view bounds, so the parent's clipChildren is
        // switched off to let it show.
        setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        elevation = shadowRadius
        setShadowColor(shadowColor)
        shadowVerticalOffset = shadowOffset
    }
    ((this.parent) as? ViewGroup)?.clipChildren = false
    ViewCompat.setBackground(this, d)
}

/**
 * The form the job screens call: shadowColors is the border colour and shadowRadius its width.
 */
fun View.drawShadow(radius: Float, shadowColors: ColorStateList?, shadowRadius: Float, shadowColor: Int) =
    drawShadow(radius = radius, strokeColor = shadowColors, strokeWidth = shadowRadius, shadowColor = shadowColor)

/**
 * Uses no synchronization, so the value must only be read from one thread; concurrent first access
 * may run the initializer more than once.
 */
fun <T : Any> threadUnsafeLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

fun createTextDialog(mContext: Context, xml: Int): Dialog {
    // The window width is fixed at 320.dp. If the dialog has no window, the width is left as the
    // theme sets it.
    val dialog = Dialog(mContext, R.style.BubbleDialogTheme)
    dialog.setContentView(xml)
    dialog.window?.apply {
        val params = attributes
        params.width = 320.dp
        attributes = params
    }
    return dialog
}

fun createDoubleButtonDialog(
    mContext: Context,
    title: CharSequence? = null,
    content: CharSequence? = null,
    textOK: String? = null,
    textCancel: String? = null,
    listenerOK: View.OnClickListener? = null,
    listenerCancel: View.OnClickListener? = null
): Dialog {
    // findViewById is typed non-null here, so a layout missing any of these ids throws.
    val dialog = createTextDialog(mContext, R.layout.dialog_confirm___cm)
    val tvTitle: TextView = dialog.findViewById(R.id.popTvTitle)
    val tvContent: TextView = dialog.findViewById(R.id.popTvContent)
    val btnCancel: MaterialButton = dialog.findViewById(R.id.popBtnCancel)
    val btnOK: MaterialButton = dialog.findViewById(R.id.popBtnOK)
    tvTitle.text = title
    tvContent.text = content

    // A null or empty label keeps the text defined in the layout.
    if (!textOK.isNullOrEmpty()) {
        btnOK.text = textOK
    }

    if (!textCancel.isNullOrEmpty()) {
        btnCancel.text = textCancel
    }

    // Both buttons close the dialog with cancel() before calling the listener. A null listener
    // only closes it.
    btnOK.setOnClickListener {
        dialog.cancel()
        listenerOK?.onClick(it)
    }
    btnCancel.setOnClickListener {
        dialog.cancel()
        listenerCancel?.onClick(it)
    }
    return dialog
}

fun ViewPager.getCurrentFragment(): Fragment? {
    // Returns whatever the adapter's instantiateItem gives for the current position. It is null
    // when there is no adapter or the item is not a Fragment.
    return adapter?.instantiateItem(this, this.currentItem) as? Fragment
}

fun getFractionColor(fraction: Float, startColor: Int): Int {
    // Only alpha is scaled. For example, alpha 255 at fraction 0.5 rounds 127.5 up to 128.
    return Color.argb(
        Math.round(Color.alpha(startColor) * fraction),
        Color.red(startColor),
        Color.green(startColor),
        Color.blue(startColor)
    );
}

fun getFractionColor(fraction: Float, startColor: Int, endColor: Int): Int {
    val startRed = Color.red(startColor)
    val startBlue = Color.blue(startColor)
    val startGreen = Color.green(startColor)
    val startAlpha = Color.alpha(startColor)
    val endRed = Color.red(endColor)
    val endBlue = Color.blue(endColor)
    val endGreen = Color.green(endColor)
    val endAlpha = Color.alpha(endColor)
    // Each channel is interpolated linearly and truncated. For example, red from 0 to 255 at
    // fraction 0.5 gives 127.5, which becomes 127.
    val a = startAlpha + fraction * (endAlpha - startAlpha)
    val r = startRed + (endRed - startRed) * fraction
    val g = startGreen + (endGreen - startGreen) * fraction
    val b = startBlue + (endBlue - startBlue) * fraction
    return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
}

fun ImageView.setSafeImage(resId: Int) {
    tryCatch {
        // The image is set later, when the posted runnable runs on the view's message queue.
        post {
            setImageResource(resId)
        }
    }
}

/**
 * Catches Exception only; Errors still propagate.
 */
fun tryCatch(cb: () -> Unit) {
    try {
        cb()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

val TextView.textWidth: Int
    get() {
        // Measures the full text as one unwrapped line with the current paint, excluding padding.
        return paint.measureText(this.text.toString()).roundToInt()
    }
