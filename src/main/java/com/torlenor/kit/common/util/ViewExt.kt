/*
 * Top-level Kotlin extensions, plus Java-facing wrappers, for unit conversion, view inflation,
 * RecyclerView setup, lenient number parsing, search-highlight spans, drawables and bitmaps. Many
 * come in pairs: an extension for Kotlin and a plain function or property whose @JvmName gives
 * Java a distinct name, forwarding to the extension. Unit conversions read the system display
 * metrics rather than a given context, while screenSize uses the context. The highlight functions
 * all end in the vararg replaceSearchRegex, and the bitmap helpers in View.toBitmap or
 * Drawable.toBitmap.
 */
package com.torlenor.kit.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.RecyclerViewDivider

/**
 * A getter, so density is looked up on every use rather than cached.
 */
private val density get() = Resources.getSystem().displayMetrics.density

// dp -> px with the display density
@get:JvmName("dpInt")
val Int.dp: Int get() = (this * density + 0.5f).toInt()
/**
 * The Float version is not rounded, unlike Float.getDp below.
 */
@get:JvmName("dpFloat")
val Float.dp: Float get() = this * density

fun Int.getDp(): Int = dp
/**
 * Rounds like Int.dp: 0.5 dp at density 3 is 1.5 + 0.5, giving 2 px.
 */
fun Float.getDp(): Int = (this * density + 0.5f).toInt()
@get:JvmName("dpOfInt")
val Int.getDp: Int get() = dp
@get:JvmName("dpOfFloat")
val Float.getDp: Int get() = getDp()
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp
@JvmName("dpOf")
fun getDp(value: Float): Int = value.getDp()

// sp -> px with the scaled density
fun Int.getSp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)
/**
 * Unlike Int.getSp, which returns the raw float, this rounds to whole pixels.
 */
@JvmName("spOf")
fun getSp(value: Float): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics) + 0.5f).toInt()

/**
 * Uses the group's own context, so the theme of the parent applies to inflated views.
 */
@get:JvmName("inflaterOf")
val ViewGroup.inflater: LayoutInflater get() = LayoutInflater.from(context)
@get:JvmName("inflaterOfGroup")
val ViewGroup.getInflater: LayoutInflater get() = inflater
fun ViewGroup.getInflater(): LayoutInflater = inflater
@JvmName("inflaterFor")
fun getInflater(parent: ViewGroup): LayoutInflater = parent.inflater

/**
 * attachToRoot false takes layout params from the parent without adding the view, as adapters need
 * for item views.
 */
fun ViewGroup.getItemView(@LayoutRes layoutId: Int): View = inflater.inflate(layoutId, this, false)
@JvmName("itemViewOf")
fun getItemView(parent: ViewGroup, @LayoutRes layoutId: Int): View = parent.getItemView(layoutId)

/**
 * Sets up a RecyclerView: layout manager (vertical list by default), decorations,
 * item clicks of a quick adapter (adapter, item, view, position), and scroll-state changes. With a lifecycle, the
 * adapter is detached when it is destroyed.
 */
fun RecyclerView.bind(
    adapter: RecyclerView.Adapter<*>,
    onItemClick: ((BaseQuickAdapter<*, *>, Any?, View, Int) -> Unit)? = null,
    layoutManager: RecyclerView.LayoutManager? = null,
    divider: RecyclerView.ItemDecoration? = null,
    hasFixedSize: Boolean = false,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    lifecycle: Lifecycle? = null,
    onScrollStateChanged: ((RecyclerView, Int) -> Unit)? = null,
    onScrolled: ((dx: Int, dy: Int) -> Unit)? = null
) {
    // Without a given manager, a vertical LinearLayoutManager is used.
    this.layoutManager = layoutManager ?: LinearLayoutManager(context)
    setHasFixedSize(hasFixedSize)
    divider?.let { addItemDecoration(it) }
    itemDecoration?.let { addItemDecoration(it) }
    // The click callback is wired only when the adapter is a BaseQuickAdapter; for any other
    // adapter it is silently ignored. The item comes from getItemOrNull, so the callback receives
    // it as nullable.
    onItemClick?.let { click ->
        (adapter as? BaseQuickAdapter<*, *>)?.setOnItemClickListener { a, v, position -> click(a, a.getItemOrNull(position), v, position) }
    }
    onScrollStateChanged?.let { cb ->
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                cb(recyclerView, newState)
            }
        })
    }
    onScrolled?.let { cb ->
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                cb(dx, dy)
            }
        })
    }
    // On ON_DESTROY the adapter is detached from the list. The observer itself stays registered on
    // the lifecycle.
    lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) this.adapter = null
    })
    // The adapter is set last, after the layout manager, decorations and listeners are in place.
    this.adapter = adapter
}

/**
 * Forwards with layoutManager null, so the default vertical list and the other defaults apply.
 */
fun RecyclerView.bind(
    adapter: RecyclerView.Adapter<*>,
    onItemClick: (BaseQuickAdapter<*, *>, Any?, View, Int) -> Unit
) = bind(adapter, onItemClick, null)

/**
 * Does nothing when the manager is not a LinearLayoutManager; GridLayoutManager extends it, so
 * grids are included.
 */
fun RecyclerView.scrollToPositionWithOffset(position: Int, offset: Int) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
}

/** Adds a thin grey line under every item and returns it. */
fun RecyclerView.addDivide(): RecyclerViewDivider =
    RecyclerViewDivider(context, RecyclerView.HORIZONTAL, 0.5f.getDp(), R.color.gray_f2).also {
        addItemDecoration(it)
    }

/**
 * Tries an integer, then a decimal truncated toward zero, then 0: " 12 " gives 12, "12.9" gives
 * 12, "abc" or null gives 0.
 */
fun String?.toSafeInt(): Int = this?.trim()?.toIntOrNull() ?: this?.trim()?.toDoubleOrNull()?.toInt() ?: 0

/** Like toSafeInt, but an empty or unreadable value means no limit (Int.MAX_VALUE). */
fun String?.toSafeMaxInt(): Int = this?.trim()?.toIntOrNull() ?: this?.trim()?.toDoubleOrNull()?.toInt() ?: Int.MAX_VALUE

/**
 * Blank, null or unreadable text gives 0.0.
 */
fun String?.toSafeDouble(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0
@JvmName("safeDoubleOf")
fun toSafeDouble(value: String?): Double = value.toSafeDouble()

/**
 * Lazy .*? ends each match at the nearest closing tag, so "<em>a</em>x<em>b</em>" yields two
 * parts. DOT_MATCHES_ALL lets a marked part span line breaks.
 */
private val EM_REGEX = Regex("<em>(.*?)</em>", RegexOption.DOT_MATCHES_ALL)

/** Drops the &lt;em&gt; marks and gives each marked part the spans (a fresh copy each). */
fun String.replaceSearchRegex(vararg spans: CharacterStyle): SpannableStringBuilder {
    val sb = SpannableStringBuilder()
    var last = 0
    for (m in EM_REGEX.findAll(this)) {
        // Trace "a<em>b</em>c": the match spans indices 1..10, so "a" is copied and start is 1.
        // Then "b" is appended and spanned over 1..2, last becomes 11, and the tail "c" is added,
        // giving "abc".
        sb.append(substring(last, m.range.first))
        val start = sb.length
        sb.append(m.groupValues[1])
        // Setting the same span object twice only moves it, so each marked part gets its own
        // wrapped copy to keep every range styled.
        spans.forEach { sb.setSpan(CharacterStyle.wrap(it), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        last = m.range.last + 1
    }
    // Copies the text after the last match; with no match at all this is the whole string.
    sb.append(substring(last))
    return sb
}

/** Marked parts in the given colour. */
fun String.replaceSearchRegex(color: Int): SpannableStringBuilder = replaceSearchRegex(ForegroundColorSpan(color))

fun String.replaceSearchRegexBold(): SpannableStringBuilder = replaceSearchRegex(StyleSpan(Typeface.BOLD))

@JvmName("searchRegexOf")
fun replaceSearchRegex(text: String, color: Int): SpannableStringBuilder = text.replaceSearchRegex(color)
@JvmName("searchRegexOf")
fun replaceSearchRegex(text: String, vararg spans: CharacterStyle): SpannableStringBuilder =
    text.replaceSearchRegex(*spans)

fun TextView?.setSemiBold() {
    // The medium sans-serif family gives the semi-bold look; a null view is skipped.
    this?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
}

fun String?.loge(tag: String = "loge") {
    // A null message is logged as the text "null".
    Log.e(tag, this ?: "null")
}
@JvmName("logeOf")
fun loge(msg: Any?, tag: String) {
    Log.e(tag, msg.toString())
}

fun Context.screenSize(): Size = resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }
@JvmName("screenSizeOf")
fun screenSize(context: Context): Size = context.screenSize()

fun Activity.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, so a window token is still available.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}
@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** Rounded background in bgColor; radius in dp. */
fun View.drawBackground(bgColor: Int, radius: Int = 0) {
    background = GradientDrawable().apply {
        setColor(bgColor)
        // radius is in dp and converted to pixels here.
        cornerRadius = radius.dp.toFloat()
    }
}

/**
 * Rounded background with a triangle of triangleHeight sticking out of the top or bottom edge
 * (gravity Gravity.TOP or Gravity.BOTTOM), moved location px from the middle of that edge.
 */
fun View.drawTriangleEdge(color: Int, radius: Int, gravity: Int, triangleHeight: Int, location: Float) {
    // Unlike drawBackground, radius and triangleHeight are in pixels. The false flag makes the
    // triangle point outward from the edge, and OffsetEdgeTreatment shifts it by location along
    // that edge. Any gravity other than Gravity.TOP puts it on the bottom.
    val edge = OffsetEdgeTreatment(TriangleEdgeTreatment(triangleHeight.toFloat(), false), location)
    val model = ShapeAppearanceModel.builder().setAllCornerSizes(radius.toFloat()).apply {
        if (gravity == Gravity.TOP) setTopEdge(edge) else setBottomEdge(edge)
    }.build()
    (parent as? ViewGroup)?.clipChildren = false
    ViewCompat.setBackground(this, MaterialShapeDrawable(model).apply { setTint(color) })
}

fun View.toBitmap(width: Int = this.width, height: Int = this.height): Bitmap {
    // Sizes are clamped to at least 1 because createBitmap rejects zero, so a view not yet laid
    // out yields a blank 1 x 1 bitmap.
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun Drawable.toBitmap(width: Int = intrinsicWidth, height: Int = intrinsicHeight): Bitmap {
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    // The old bounds are restored after drawing, so the drawable's placement elsewhere is
    // unaffected.
    val old = copyBounds()
    setBounds(0, 0, bitmap.width, bitmap.height)
    draw(Canvas(bitmap))
    bounds = old
    return bitmap
}

/** Lays the view out at its wanted size first, so views not yet on screen draw too. */
fun View.convertViewToBitmap(): Bitmap {
    if (width == 0 || height == 0) {
        // UNSPECIFIED lets the view report its natural size, and the layout places it at 0,0 with
        // that size.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }
    return toBitmap(width, height)
}
@JvmName("bitmapOfView")
fun convertViewToBitmap(view: View): Bitmap = view.convertViewToBitmap()

/** A wrap-content popup of this view that closes on an outside touch. */
fun View.createPopupWindow(): PopupWindow =
    PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        // A transparent background, so only the content view is visible.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
    }

fun PopupWindow.dismissSafe() {
    try {
        // Dismisses only while showing; any exception from dismiss is printed, not thrown.
        if (isShowing) dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Any.toast(context: Context, msg: String) {
    // The receiver is not used; only context and msg matter.
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * A width x height shape filled with solidColor and rounded by cornerRadius, with a ring of
 * startColor startAlpha px wide.
 */
fun createDrawable(
    solidColor: Int,
    cornerRadius: Float = 0f,
    startColor: Int = 0,
    startAlpha: Float = 0f,
    width: Int = -1,
    height: Int = -1
): GradientDrawable = GradientDrawable().apply {
    setColor(solidColor)
    this.cornerRadius = cornerRadius
    // The ring's width is startAlpha truncated to whole pixels; 0 or less adds no ring.
    if (startAlpha > 0f) setStroke(startAlpha.toInt(), startColor)
    // The default -1 leaves the drawable with no fixed intrinsic size, so it takes the size of its
    // view.
    setSize(width, height)
}

/** Number of characters, counting an emoji or other surrogate pair once. */
fun CharSequence.getTextLength(): Int = toString().let { it.codePointCount(0, it.length) }

/**
 * Keeps [observer] on [lifecycle] only while this view is attached; [onDetach] runs after it is
 * removed.
 */
fun View.observeWhileAttached(lifecycle: Lifecycle, observer: LifecycleObserver, onDetach: () -> Unit = {}) {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        // The observer is added on each attach, not when this is called. A view already attached
        // therefore starts observing only after its next attach.
        override fun onViewAttachedToWindow(v: View) = lifecycle.addObserver(observer)

        override fun onViewDetachedFromWindow(v: View) {
            lifecycle.removeObserver(observer)
            onDetach()
        }
    })
}
