/*
 * Renders Person items on a Google Map through the clustering library. A single item becomes a
 * fixed location icon. A group of two or more becomes one icon picked from the items' spread and
 * the camera zoom, with the item count drawn over it. The init block prepares the two icon
 * generators, and `isBoxed` records whether the last cluster rendered used the box icon.
 */
package com.torlenor.app.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.torlenor.app.R
import com.torlenor.app.model.Person
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.ui.view.MultiDrawable
import java.text.DecimalFormat
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class PersonRenderer(
    private val mContext: Context,
    private val mMap: GoogleMap,
    clusterManager: ClusterManager<Person?>,
    inflater: LayoutInflater
) : DefaultClusterRenderer<Person?>(mContext, mMap, clusterManager) {
    private val mIconGenerator = IconGenerator(mContext)
    private val mClusterIconGenerator = IconGenerator(mContext)
    private val mClusterImageView: ImageView
    private val mTextView: TextView
    private val mImageView: ImageView
    private val mDimension: Int
    /**
     * Reset to false for each multi-item cluster and set true only when the box icon is chosen, so
     * it reflects the most recent cluster rendered.
     */
    var isBoxed = false
    override fun onBeforeClusterItemRendered(person: Person, markerOptions: MarkerOptions) {
        // Draw a single person.
        // Set the info window to show their name.
        mImageView.setImageResource(R.drawable.map_location_kb)
        // Rasterizes `mImageView`, the 51dp view installed as content in init, onto a clear
        // background.
        val icon = mIconGenerator.makeIcon()
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title(person.item.name)

    }

    /**
     * Haversine distance with an Earth radius of 6371 km, returned as whole meters. For example,
     * 0.001° of latitude gives 6371 × 0.0000175 rad ≈ 0.111 km, which is 111 m.
     */
    fun CalculationByDistance(StartP: LatLng, EndP: LatLng): Int {
        val Radius = 6371 //radius of earth in Km
        val lat1 = StartP.latitude
        val lat2 = EndP.latitude
        val lon1 = StartP.longitude
        val lon2 = EndP.longitude
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = (sin(dLat / 2) * sin(dLat / 2)
                + (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
                * sin(dLon / 2) * sin(dLon / 2)))
        val c = 2 * asin(sqrt(a))
        val valueResult = Radius * c
        val km = valueResult / 1 //1KM=1000M
        val newFormat = DecimalFormat("####")
        val kmInDec = Integer.valueOf(newFormat.format(km))
        val meter = valueResult * 1000
        // DecimalFormat("####") formats with no fraction digits and no grouping, so the meters
        // round to an integer string before parsing.
        return Integer.valueOf(newFormat.format(meter))
    }

    override fun onBeforeClusterRendered(cluster: Cluster<Person?>, markerOptions: MarkerOptions) {
        // Draw multiple people.
        val profilePhotos = ArrayList<Drawable?>(Math.min(1, cluster.size))
        val width = mDimension
        val height = mDimension
        for (person in cluster.items) {
            // Draw 1 at most.
            if (profilePhotos.size == 1) break

            var resource: Drawable?
            if (cluster.size <= 1) {
                resource = ContextCompat.getDrawable(mContext, R.drawable.map_location_kb)
            } else {
                // Computes the latitude/longitude bounding box over all items. A null item or
                // position throws, because of the `!!` operators.
                isBoxed = false
                var k = 0
                var minLat: Double = 0.0
                var maxLat: Double = 0.0
                var maxLng: Double = 0.0
                var minLng: Double = 0.0
                for (data in cluster.items) {
                    if (k == 0) {
                        // initialize the min and max latitude for the first time
                        maxLat = data!!.mPosition!!.latitude
                        minLat = data.mPosition!!.latitude
                        // initialize the min and max longitude for the first time
                        maxLng = data.mPosition!!.longitude
                        minLng = data.mPosition!!.longitude

                    } else {
                        val itemLat: Double = data!!.mPosition!!.latitude
                        val itemLng: Double = data.mPosition!!.longitude
                        // A bound moves only when an item exceeds it by more than 0.00001°.
                        // Smaller differences leave the bound unchanged.
                        if ((itemLat - maxLat) > 0.00001) maxLat = itemLat
                        if ((itemLng - maxLng) > 0.00001) maxLng = itemLng
                        if ((minLat - itemLat > 0.00001)) minLat = itemLat
                        if ((minLng - itemLng > 0.00001)) minLng = itemLng
                    }
                    k++
                }
                // Resets the count text offset. The box icon lifts the text by 5dp.
                mTextView.y = 0f
                if (k > 0) {
                    // Uses the box diagonal, from the max corner to the min corner, as the
                    // cluster's spread in meters.
                    val diagonalMeters = CalculationByDistance(LatLng(maxLat, maxLng), LatLng(minLat, minLng))
                    // Items within 2 m are effectively one spot. At zoom 17 or more they get the
                    // compact box icon, since zooming will not separate them. For example, two
                    // items 0.00001° apart (about 1 m) at zoom 18 get the box.
                    if (diagonalMeters <= 2) {
                        if (mMap.cameraPosition.zoom >= 17) {
                            //把商家标记样式修改成底座加loc，占位比较少
                            resource = ContextCompat.getDrawable(mContext, R.drawable.map_location_box)
                            mTextView.y = -getDp(5).toFloat()
                            isBoxed = true
                        } else {
                            resource = ContextCompat.getDrawable(mContext, R.drawable.map_location_container)
                        }
                    } else {
                        // For wider spreads the box is used only at the map's maximum zoom. Below
                        // that, zooming in can still split the cluster.
                        if (mMap.cameraPosition.zoom < mMap.maxZoomLevel) {
                            resource = ContextCompat.getDrawable(mContext, R.drawable.map_location_container)
                        } else {
                            resource = ContextCompat.getDrawable(mContext, R.drawable.map_location_box)
                            mTextView.y = -getDp(5).toFloat()
                            isBoxed = true
                        }
                    }
                } else {
                    resource = ContextCompat.getDrawable(mContext, R.drawable.map_location_container)
                }
            }
            // Each drawable is sized to the square `mDimension`, the 51dp set in init.
            resource!!.setBounds(0, 0, width, height)
            profilePhotos.add(resource)
        }

        val multiDrawable = MultiDrawable(mContext, profilePhotos)
        multiDrawable.setBounds(0, 0, width, height)
        mClusterImageView.setImageDrawable(multiDrawable)
        mClusterImageView.setBackgroundResource(R.color.clear)
        // The cluster count is drawn into the layout's `amu_text` TextView, which IconGenerator
        // uses for its text.
        val icon = mClusterIconGenerator.makeIcon(cluster.size.toString())
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))

    }

    /**
     * Only groups of two or more render as clusters. Single items go through
     * `onBeforeClusterItemRendered`.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<Person?>): Boolean {
        return cluster.size > 1
    }


    /**
     * Runs after the generator properties are initialized. It installs the multi_profile layout as
     * the cluster icon content and keeps its image and text views. It also builds the 51dp
     * single-item view with 2dp padding, all on clear backgrounds.
     */
    init {
        val view: View = inflater.inflate(R.layout.multi_profile, null)
        mClusterIconGenerator.setContentView(view)
        mClusterIconGenerator.setBackground(ContextCompat.getDrawable(mContext, R.color.clear))
        mClusterImageView = view.findViewById<ImageView>(R.id.image)
        mTextView = view.findViewById<TextView>(R.id.amu_text)
        mImageView = ImageView(mContext)
        mDimension = getDp(51)
        mImageView.layoutParams = ViewGroup.LayoutParams(mDimension, mDimension)
        val padding = getDp(2)
        mImageView.setPadding(padding, padding, padding, padding)
        mIconGenerator.setContentView(mImageView)
        mIconGenerator.setBackground(ContextCompat.getDrawable(mContext, R.color.clear))
    }
}
