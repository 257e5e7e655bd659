/*
 * Shows a scrollable line chart of daily PvData counts in a FrameLayout inflated from a view
 * binding. setChart has two paths. The first call builds the axes, formatters, marker and
 * selection listener around a single LineDataSet. Later calls only swap that set's entries and the
 * top of the left axis. The shared values list connects the two paths: each non-empty setChart
 * replaces it, and the selection callbacks and the x-axis formatter read it when they run.
 * Selecting a point rebuilds the entries so that the matching one carries a round drawable as its
 * icon, and clearing the selection rebuilds them without icons.
 */
package com.torlenor.news.ui.controller.job

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torlenor.kit.common.util.createDrawable
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.JobManagerDateViewBinding
import com.torlenor.news.util.color
import kotlin.math.ceil

class JobManagerDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context,attrs,defStyleAttr){
    private val bind = JobManagerDateViewBinding.inflate(LayoutInflater.from(context),this,true)
    var selectedEntry:Entry? = null
    var selectedHighlight:Highlight? = null
    /**
     * This is the number of points meant to fit across the chart at its initial zoom, used when
     * the scale factor is computed in setChart.
     */
    private val count = 7
    /**
     * This holds at most one set, because setNoDataChart clears it together with the chart.
     */
    val dataSets:ArrayList<ILineDataSet> = ArrayList()
    /**
     * Each entry stores its PvData as data, which lets the x-axis formatter read the date string
     * back from it.
     */
    private var values:ArrayList<Entry> = ArrayList()

    /**
     * After this, the chart has no data, so the next call to setChart with a non-empty list takes
     * the full setup branch again.
     */
    private fun setNoDataChart(){
        bind.mLineChart.clear()
        dataSets.clear()
        bind.mLineChart.setNoDataText("数据加载中")
        bind.mLineChart.setNoDataTextColor(color(R.color.primaryText))
    }

    fun setChart(list:List<PvData>?){
        if (list.isNullOrEmpty()){
            setNoDataChart()
        }else{
            // The peak pv sets the top of the y-axis. For example, a peak of 37 gives ceil(3.7)*10
            // = 40. An all-zero list falls back to 30, so the axis never collapses to a range from
            // 0 to 0.
            var max:Double = 0.0
            values = ArrayList()
            for ((i,k) in list.withIndex()){
                if (k.pv> max){
                    max = k.pv.toDouble()
                }
                values.add(Entry(i.toFloat(),k.pv.toFloat(),k))
            }
            if (max==0.0){ max = 30.0 }
            // Once a data set exists, only its values and the axis top are replaced. Axes,
            // formatters and the selection listener are set up once and read the latest values.
            if (bind.mLineChart.data!=null&&(bind.mLineChart.data as LineData).dataSetCount>0){
                val set:LineDataSet = (bind.mLineChart.data as LineData).getDataSetByIndex(dataSets.size-1) as LineDataSet
                val list = ArrayList<Entry>()
                for (e in values){
                    // A point selected before the refresh keeps its drawable only when the new
                    // data has an entry with the same x and the same y. If the y value changed,
                    // the plain entry is used instead.
                    if (selectedEntry?.x == e.x){
                        if (selectedEntry?.y == e.y){
                            list.add(Entry(selectedEntry!!.x,selectedEntry!!.y,createPointDrawable(),e.data))
                        }else{
                            list.add(e)
                        }
                    }else{ list.add(e) }
                }
                set.values = list
                bind.mLineChart.axisLeft.axisMaximum = (ceil(max/10)*10).toFloat()
                set.notifyDataSetChanged()
                (bind.mLineChart.data as LineData).notifyDataChanged()
                bind.mLineChart.notifyDataSetChanged()
                bind.mLineChart.invalidate()
            }else{
                bind.mLineChart.minOffset =Int.MIN_VALUE.toFloat()
                bind.mLineChart.isDragXEnabled = true
                bind.mLineChart.isDragYEnabled = false
                bind.mLineChart.setScaleEnabled(false)
                bind.mLineChart.legend.isEnabled = false
                bind.mLineChart.description.isEnabled = false
                bind.mLineChart.setExtraOffsets(4f,15f,18f,4f)
                // The horizontal scale factor is list size divided by count. For example, 14 days
                // give 14/7 = 2, which leaves about seven days on screen, and the rest can be
                // reached by dragging along x.
                bind.mLineChart.zoom(1f*list.size/count,1f,0f,0f)
                // The marker shows details for the selected point. The highlight line itself is
                // made invisible on the data set further down.
                bind.mLineChart.marker = AdMarkerView(context).also { it.chartView = bind.mLineChart }
                bind.mLineChart.setOnChartValueSelectedListener(object :OnChartValueSelectedListener{
                    // This compares x and y against the shared values list rather than the set's
                    // current entries, so an icon added earlier is dropped when another point is
                    // picked.
                    override fun onValueSelected(e: Entry, h: Highlight) {
                        selectedHighlight = h
                        selectedEntry = e
                        val set:LineDataSet = (bind.mLineChart.data as LineData).getDataSetByIndex(h.dataSetIndex) as LineDataSet
                        val list = ArrayList<Entry>()
                        for (k in values){
                            if (e.x == k.x&&e.y==k.y){
                                list.add(Entry(e.x,e.y,createPointDrawable(),e.data))
                            }else{
                                list.add(k)
                            }
                        }
                        set.values =list
                        set.notifyDataSetChanged()
                        (bind.mLineChart.data as LineData).notifyDataChanged()
                        bind.mLineChart.notifyDataSetChanged()
                        bind.mLineChart.invalidate()
                    }
                    override fun onNothingSelected() {
                        // Returns early if no point has been selected yet, since the data set
                        // index comes from the stored highlight.
                        if (selectedHighlight==null){ return }
                        val set:LineDataSet = (bind.mLineChart.data as LineData).getDataSetByIndex(selectedHighlight!!.dataSetIndex) as LineDataSet
                        val list = ArrayList<Entry>()
                        for (k in values){
                            list.add(Entry(k.x,k.y, k.data))
                        }
                        set.values =list
                        set.notifyDataSetChanged()
                        (bind.mLineChart.data as LineData).notifyDataChanged()
                        bind.mLineChart.notifyDataSetChanged()
                        bind.mLineChart.invalidate()
                    }
                })
                val xAxis:XAxis = bind.mLineChart.xAxis
                xAxis.yOffset = 10f
                xAxis.textSize = 13f
                xAxis.textColor = color(R.color.tertiaryText)
                xAxis.setDrawGridLines(false)
                xAxis.granularity = 1f
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.isGranularityEnabled = true
                xAxis.valueFormatter = object :ValueFormatter(){
                    override fun getFormattedValue(value: Float): String {
                        // The axis value is wrapped into the list with a modulo. For example, with
                        // 7 entries the value 8 reads the date of index 1. A null date shows as an
                        // empty label.
                        return (values[(value%values.size).toInt()].data as PvData).date?:""
                    }
                }
                val leftAxis:YAxis = bind.mLineChart.axisLeft
                leftAxis.xOffset = 14f
                leftAxis.yOffset = -4f
                leftAxis.textSize = 13f
                leftAxis.textColor = color(R.color.tertiaryText)
                // This forces exactly four evenly spaced labels from 0 to the axis maximum. With a
                // maximum of 40 they fall at 0, 13.3, 26.7 and 40, which the formatter below
                // truncates to 0, 13, 26 and 40.
                leftAxis.setLabelCount(4,true)
                leftAxis.isGranularityEnabled = true
                leftAxis.granularity = 1f
                leftAxis.gridLineWidth = 1f
                leftAxis.setDrawGridLines(true)
                leftAxis.gridColor = color(R.color.secondaryGrey)
                leftAxis.axisLineColor = color(R.color.black)
                leftAxis.axisMinimum = 0f
                leftAxis.axisMaximum = (ceil(max/10)*10).toFloat()
                leftAxis.valueFormatter = object:ValueFormatter(){
                    override fun getFormattedValue(value: Float): String {
                        return value.toInt().toString()
                    }
                }
                leftAxis.setDrawZeroLine(true)
                leftAxis.zeroLineWidth = 0.5f
                leftAxis.zeroLineColor = color(R.color.tertiaryText)
                bind.mLineChart.axisRight.isEnabled = false
                val set1 = LineDataSet(values,null)
                set1.lineWidth = 2f
                set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                set1.setDrawCircles(false)
                set1.setDrawValues(false)
                set1.isHighlightEnabled = true
                // The highlight is still enabled so that selection callbacks fire, but its color
                // is transparent so no crosshair lines are drawn.
                set1.highLightColor =Color.TRANSPARENT
                set1.color ="#F2BB2B".parseColor()
                // The fill boundary is tied to the left axis minimum, which is fixed at 0 above.
                set1.fillFormatter = IFillFormatter { dataSet, dataProvider -> bind.mLineChart.axisLeft.axisMinimum }
                dataSets.add(set1)
                val data = LineData(dataSets)
                bind.mLineChart.data = data
                // This scrolls to the last index, so the most recent day is in view when the chart
                // first appears.
                bind.mLineChart.moveViewTo((list.size-1).toFloat(),0f,YAxis.AxisDependency.LEFT)
            }
        }
    }


    /**
     * This builds the round marker placed as the icon on the selected entry. It is created fresh
     * on each call, so every rebuilt entry gets its own drawable.
     */
    private fun createPointDrawable():GradientDrawable{
        return createDrawable(solidColor = "#F2BB2B".parseColor(), cornerRadius = 7.dp.toFloat(),
            startColor = Color.WHITE,startAlpha = 4.dp.toFloat(),width = 14.dp, height = 14.dp)
    }
}
