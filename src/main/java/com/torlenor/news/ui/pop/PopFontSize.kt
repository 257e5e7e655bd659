/*
 * Shows a bottom popup for choosing one of four font sizes, either by tapping a label or by
 * dragging the seek bar. The label position, the seek bar progress and the types list share the
 * same index, 0 to 3. setFontSize is the single path for every change: it recolors the labels,
 * moves the bar, records an event, stores the size in CmnMyApp.CmnSetting and notifies onChange.
 */
package com.torlenor.news.ui.pop

import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.webview.FontSizeType
import com.torlenor.news.util.fireViewClick
import java.util.HashMap

class PopFontSize(activity: AppCompatActivity) : BasePopBottom<PopFontSize>(
    activity, R.layout.pop_font_size
) {

    private var onChange: ((EventAction<FontSizeType>) -> Unit)? = null
    private val tvSizes = mutableListOf<TextView>()
    /**
     * Declared before the init block, so it is already bound when init calls setFontSize.
     */
    private val seekBar: SeekBar = view.findViewById(R.id.seekBar)
    private val types = mutableListOf<FontSizeType>()

    init {
        arrayOf(R.id.textView, R.id.textView1, R.id.textView2, R.id.textView3).forEach {
            val tv = view.findViewById<TextView>(it)
            tvSizes.add(tv)
        }

        // This order must match the label ids above and the seek bar positions; index 2, for
        // example, is medium.
        types.add(FontSizeType.tiny)
        types.add(FontSizeType.standard)
        types.add(FontSizeType.medium)
        types.add(FontSizeType.large)

        // Selects the stored size when the popup opens. onChange is still null at this point, so
        // this call stores and logs the size but notifies no one.
        setFontSize(types.indexOf(CmnMyApp.CmnSetting.fontSize))

        tvSizes.forEachIndexed { index, tv ->
            tv.setOnClickListener {
                setFontSize(index)
            }
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Label taps set progress themselves, so only user drags call setFontSize here.
                if (fromUser) {
                    setFontSize(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setOnChange(onChange: ((EventAction<FontSizeType>) -> Unit)): PopFontSize {
        this.onChange = onChange
        return this
    }

    private fun setFontSize(index: Int) {
        tvSizes.forEachIndexed { itemIdx, tv ->
            tv.setTextColor(ContextCompat.getColor(activity, if (itemIdx == index) R.color.theme else R.color.secondaryText))
        }
        seekBar.progress = index

        val type = types[index]
        val record: MutableMap<String, String> = HashMap()
        // The event parameter is keyed by the host activity's simple class name, with the size
        // name as the value.
        record[activity.javaClass.simpleName] = type.name
        activity.fireViewClick("font_size", record)

        CmnMyApp.CmnSetting.fontSize = type
        onChange?.invoke(EventAction(type))
    }
}
