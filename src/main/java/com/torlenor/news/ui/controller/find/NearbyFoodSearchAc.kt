/*
 * Shows a list of food places near a coordinate and offers two search modes: a keyword search over
 * those places, or a place search whose chosen result becomes the new center of the list. The
 * pull-to-refresh list calls refresh and loadMore, which choose one of two paged listing requests
 * or a place-autocomplete request from query, isNameSelected and isSearching. The response
 * callbacks fill contentsList or resultsList, notify the single ListAdapter and set listStatus
 * back to 0. listStatus keeps one request in flight: refresh, loadMore and the order buttons do
 * nothing while it is nonzero. The adapter reads the same flags to pick its list and row layout,
 * so flags must be set before notifyDataSetChanged runs.
 */
package com.torlenor.news.ui.controller.find

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.core.content.ContextCompat

import coil.load

import com.torlenor.kit.base.model.LocationModel
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackO
import zrc.widget.SimpleFooter
import zrc.widget.SimpleHeader
import com.torlenor.news.databinding.PageNearbyFoodSearchBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.find.FoodNode
import com.torlenor.news.model.find.GoogleMapNode
import com.torlenor.news.util.LocationHelper
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.app.util.net.callback.EasyJsonCallback

import org.json.JSONException
import org.json.JSONObject

/**
 * Activity that owns the search view, the mode toggle, the order buttons and the paged list; it
 * also handles the SearchView's query callbacks.
 */
class NearbyFoodSearchAc : BaseAc<PageNearbyFoodSearchBinding, NoViewModel>(), SearchView.OnQueryTextListener {

    /**
     * Hides the soft keyboard first, so it does not stay open over the previous screen.
     */
    override fun onBackPressed() {
        UIUtil.hideKeyboard(currentFocus)
        super.onBackPressed()
    }

    // 0 = idle, -1 = refreshing, 1 = loading more
    private var listStatus = 0

    /**
     * Center sent with every listing and search request; picking a place result replaces it.
     */
    private var lat = 0.0
    private var lon = 0.0
    /**
     * Paging offset in steps of 20. refresh resets it to 0 and loadMore adds 20 before sending. A
     * failed load-more subtracts the 20 again, so the next attempt asks for the same page: after
     * two good load-mores it is 40, and a failed third leaves it at 40.
     */
    private var offset = 0
    /**
     * Sort key sent as the order parameter: "default", "recommend", "review" or "popular".
     * Comparisons ignore case.
     */
    private var order = "default"
    /**
     * Passed to the list header, and also decides whether refresh completion shows a message text
     * or an empty one.
     */
    var isCircle = false
    /**
     * True in name mode (keyword search over food places); false in location mode (place search
     * that recenters the list).
     */
    var isNameSelected = true
    /**
     * Food rows. They are cleared only when a refresh response arrives and are appended to on
     * load-more.
     */
    var contentsList: MutableList<FoodNode> = ArrayList()
    /**
     * Place suggestions, shown only while searching in location mode.
     */
    var resultsList: MutableList<GoogleMapNode> = ArrayList()

    /**
     * An empty query means the plain nearby listing; a nonempty query selects a search request.
     */
    var query = ""
    /**
     * Together with !isNameSelected, this means the list shows place suggestions. It is cleared
     * when a place is tapped or the search view closes.
     */
    private var isSearching = true
    private lateinit var adapter: ListAdapter
    /**
     * Reads the last location, styles the SearchView's inner views, attaches the list's header and
     * footer, and wires every listener to refresh or loadMore.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val binding = bind;
        binding.lvSeacheSelect.setVisibility(View.VISIBLE);
        run {
            // When no last location is known, the center falls back to 0,0.
            val location = LocationHelper.lastLocation
            if (location != null) {
                lat = location.lat
                lon = location.lng
            } else {
                lat = 0.0
                lon = 0.0
            }
        }

        // The SearchView's text field, close button and plate are framework views with no R ids,
        // so their ids are looked up by name at runtime. This assumes the platform layout uses
        // these names.
        val id = resources.getIdentifier("android:id/search_src_text", null, null)
        val textView: TextView = binding.searchView.findViewById(id)
        textView.setHintTextColor(ContextCompat.getColor(ac, R.color.white_hint))
        textView.setTextColor(ContextCompat.getColor(ac, R.color.black))
        val imageView: ImageView =
            binding.searchView.findViewById(resources.getIdentifier("android:id/search_close_btn", null, null))
        imageView.setImageResource(R.drawable.assets_img_nav_icon_clear)
        val searchPlate: View = binding.searchView.findViewById(resources.getIdentifier("android:id/search_plate", null, null))
        searchPlate.setBackgroundResource(R.drawable.texfield_searchview_holo_light)
        // Resets the list before the header, footer and adapter are attached.
        binding.zListView.reset()
        val header = SimpleHeader(ac)
        header.setTextColor(ContextCompat.getColor(ac, R.color.gray_99))
        header.setCircleColor(ContextCompat.getColor(ac, R.color.green_b6))
        header.setWithRefreshingMsg(false)
        header.setIsCircleHeader(isCircle)
        binding.zListView.setHeadable(header)
        val footer = SimpleFooter(ac)
        footer.setCircleColor(ContextCompat.getColor(ac, R.color.green_b6))
        binding.zListView.setFootable(footer)
        binding.zListView.setBackgroundColor(ContextCompat.getColor(ac, R.color.white))
        // The list drives paging through these two callbacks. Both return at once while listStatus
        // is nonzero.
        binding.zListView.setOnRefreshStartListener { refresh() }
        binding.zListView.setOnLoadMoreStartListener { loadMore() }
        adapter = ListAdapter()
        binding.zListView.setAdapter(adapter)
        // In location-search mode the position indexes resultsList: tapping a place recenters the
        // list on it and reloads nearby food. Otherwise the tapped food place is opened in
        // FoodDetailWebAc.
        binding.zListView.setOnItemClickListener { parent, view, position, id ->
            if (isSearching && !isNameSelected) {
                // Clearing isSearching and query before refresh makes refresh take the
                // nearby-listing branch and makes the adapter switch back to contentsList.
                isSearching = false
                query = ""
                lat = resultsList[position].location.lat
                lon = resultsList[position].location.lng
                refresh()
            } else {
                // Packs the tapped row's name, picture, url and sid into intent extras under these
                // string keys.
                val bundle = Bundle()
                val transitIntent = Intent()
                bundle.putString("intent_string_title", "")
                bundle.putString("intent_string_share_title", contentsList[position].name)
                bundle.putString("intent_string_share_pic", contentsList[position].picture)
                bundle.putString("url", contentsList[position].url)
                bundle.putString("intent_string_mname", contentsList[position].name)
                bundle.putInt("intent_int_mid", contentsList[position].sid)
                transitIntent.putExtras(bundle)
                transitIntent.setClass(this@NearbyFoodSearchAc, FoodDetailWebAc::class.java)
                startActivity(transitIntent)
            }
        }
        // Mode toggle: name mode shows the order bar and location mode hides it. updateStatus
        // restyles the buttons, and the adapter re-renders because its source list depends on
        // isNameSelected.
        val onClickListener = View.OnClickListener { v ->
            if (v.id == R.id.btnName) {
                binding.lvOrder.visibility = View.VISIBLE
                isNameSelected = true
                binding.btnName.setSelected(true)
                binding.btnLocation.setSelected(false)
            } else {
                binding.lvOrder.visibility = View.GONE
                binding.btnName.setSelected(false)
                binding.btnLocation.setSelected(true)
                isNameSelected = false
            }
            updateStatus()
            adapter.notifyDataSetChanged()
            // Reruns a query that was already entered under the new mode. In location mode with
            // isSearching still true it becomes a place autocomplete; otherwise it is a keyword
            // search.
            if (query.length > 0) refresh()
        }
        binding.btnName.setOnClickListener(onClickListener)
        binding.btnLocation.setOnClickListener(onClickListener)
        // Ignores the tap, with a busy toast, while a request is pending. It also ignores it when
        // there is nothing to sort (no query and an empty list) or when the tapped order is
        // already active. Example: with order "review", tapping the like button sets "popular",
        // recolors the buttons, scrolls to the top and reloads from offset 0.
        val orderClickListener = View.OnClickListener { v ->
            if (listStatus != 0) {
                UIUtils.showToast(R.string.api_busy)
                return@OnClickListener
            }
            if (query.length == 0 && contentsList.size == 0) return@OnClickListener
            var newOrder = "default"
            if (v.id == R.id.btnOrderRecommand) {
                if (order.equals("recommend", ignoreCase = true)) return@OnClickListener
                newOrder = "recommend"
            } else if (v.id == R.id.btnOrderReview) {
                if (order.equals("review", ignoreCase = true)) return@OnClickListener
                newOrder = "review"
            } else if (v.id == R.id.btnOrderLike) {
                if (order.equals("popular", ignoreCase = true)) return@OnClickListener
                newOrder = "popular"
            } else {
                if (order.equals("default", ignoreCase = true)) return@OnClickListener
                newOrder = "default"
            }
            order = newOrder
            updateOrderStatus()
            // Scrolls to the top so the newly ordered results are seen from their first row.
            binding.zListView.setSelection(0)
            refresh()
        }
        binding.btnOrderDefault.setOnClickListener(orderClickListener)
        binding.btnOrderRecommand.setOnClickListener(orderClickListener)
        binding.btnOrderReview.setOnClickListener(orderClickListener)
        binding.btnOrderLike.setOnClickListener(orderClickListener)
        binding.searchView.setOnQueryTextListener(this)
        // The SearchView calls this on expansion; it hides lvSeacheSelect once the view is no
        // longer iconified.
        binding.searchView.setOnSearchClickListener(View.OnClickListener {
            if (!binding.searchView.isIconified) {
                binding.lvSeacheSelect.setVisibility(View.GONE)
            }
        })
        // Closing clears the query. If a search was active, it ends the search, and in location
        // mode it asks the list to refresh around the current center.
        binding.searchView.setOnCloseListener(SearchView.OnCloseListener {
            query = ""
            binding.lvSeacheSelect.setVisibility(View.GONE)
            if (isSearching) {
                isSearching = false
                if (!isNameSelected) binding.zListView.refresh()
            }
            // Returning false lets the SearchView carry out its default close behavior of clearing
            // and collapsing.
            false
        })
        // Applies the initial button styling and search hint; name mode is the starting mode
        // because isNameSelected starts true.
        updateStatus()
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground.
     */
    override fun onPause() {
        UIUtil.hideKeyboard(currentFocus)
        super.onPause()
    }

    /**
     * Fetches one page of nearby food places from get_discovery_kblist. On a refresh the page
     * replaces contentsList; on a load-more it is appended to it.
     */
    private fun getDiscoverKblist(
        lat: Double,
        lon: Double,
        offset: Int,
        limit: Int,
        order: String?
    ) {
        val params = HashMap<String, Any?>()
        params["lat"] = lat
        params["lon"] = lon
        params["limit"] = limit
        params["offset"] = offset
        params["order"] = order
        AppClient.doGet(API.API_HOST + "/get_discovery_kblist", params, object : JsonCallbackO() {
            override fun success(json: JSONObject) {
                val array = json.getJSONArray("data")
                // Clearing here, rather than before the request, keeps the old rows visible until
                // the new page arrives.
                if (listStatus == -1) contentsList.clear()
                var i = 0
                val count = array.length()
                while (i < count) {
                    val foodJson = array.getJSONObject(i)
                    val node = FoodNode(foodJson)
                    contentsList.add(node)
                    i++
                }
                adapter.notifyDataSetChanged()
                if (listStatus == -1) {
                    if (isCircle) bind.zListView.setRefreshSuccess(
                        resources.getString(
                            R.string.list_fresh_success
                        )
                    ) else bind.zListView.setRefreshSuccess("")
                }
                // A full page of 20 means more rows may exist, so load-more stays enabled; a
                // shorter page stops it. For example, 20 items call startLoadMore and 7 items call
                // stopLoadMore. The threshold matches the limit that refresh and loadMore pass.
                if (array.length() >= 20) {
                    adapter.notifyDataSetChanged()
                    bind.zListView.setLoadMoreSuccess()
                    bind.zListView.startLoadMore()
                } else bind.zListView.stopLoadMore()
                // Set last so that the next refresh or loadMore is allowed only after the list has
                // been updated.
                listStatus = 0
            }

            // Ends whichever indicator is active, the refresh header or the load-more footer, so
            // the list is not left spinning.
            override fun onFailure(
                responseBody: JSONObject?,
                statusCode: Int,
                error_msg: String?,
                t: Throwable?
            ) {
                super.onFailure(responseBody, statusCode, error_msg, t)
                if (listStatus == -1) {
                    if (isCircle) bind.zListView.setRefreshSuccess(
                        resources.getString(
                            R.string.list_fresh_failed
                        )
                    ) else bind.zListView.setRefreshSuccess("")
                } else bind.zListView.setLoadMoreSuccess()
                // Inside this object the name offset refers to the read-only parameter, so the
                // qualified name is needed to roll back the activity's paging field.
                if (listStatus == 1) this@NearbyFoodSearchAc.offset -= 20
                listStatus = 0
            }
        })
    }

    /**
     * Same paging and list handling as getDiscoverKblist, but sends the keyword to
     * get_discovery_kbsearch. On a failed refresh it marks the refresh as failed instead of
     * showing a message.
     */
    private fun searchDiscoeryKblist(
        lat: Double,
        lon: Double,
        offset: Int,
        limit: Int,
        query: String?,
        order: String?
    ) {
        val params = HashMap<String, Any?>()
        params["lat"] = lat
        params["lon"] = lon
        params["limit"] = limit
        params["offset"] = offset
        params["keyword"] = query
        params["order"] = order
        AppClient.doGet(
            API.API_HOST + "/get_discovery_kbsearch",
            params,
            object : JsonCallbackO() {
                override fun success(json: JSONObject) {
                    val array = json.getJSONArray("data")
                    // Only a refresh clears the list; a load-more appends the next page.
                    if (listStatus == -1) contentsList.clear()
                    var i = 0
                    val count = array.length()
                    while (i < count) {
                        val foodJson = array.getJSONObject(i)
                        val node = FoodNode(foodJson)
                        contentsList.add(node)
                        i++
                    }
                    adapter.notifyDataSetChanged()
                    if (listStatus == -1) {
                        if (isCircle) bind.zListView.setRefreshSuccess(
                            resources.getString(
                                R.string.list_fresh_success
                            )
                        ) else bind.zListView.setRefreshSuccess("")
                    }
                    // Same page-size rule: exactly 20 or more keeps load-more enabled.
                    if (array.length() >= 20) {
                        adapter.notifyDataSetChanged()
                        bind.zListView.setLoadMoreSuccess()
                        bind.zListView.startLoadMore()
                    } else bind.zListView.stopLoadMore()
                    listStatus = 0
                }

                override fun onFailure(
                    responseBody: JSONObject?,
                    statusCode: Int,
                    error_msg: String?,
                    t: Throwable?
                ) {
                    super.onFailure(responseBody, statusCode, error_msg, t)
                    // A failed refresh is shown as failed; a failed load-more only closes the
                    // footer.
                    if (listStatus == -1) bind.zListView.setRefreshFail() else bind.zListView.setLoadMoreSuccess()
                    // Rolls the offset back so the same page is asked for again next time.
                    if (listStatus == 1) this@NearbyFoodSearchAc.offset -= 20
                    listStatus = 0
                }
            })
    }

    /**
     * Starts over from offset 0 with listStatus -1, which the callbacks read to clear their list.
     * A call made while another request is pending is dropped. The branch depends on the state: an
     * empty query gives the nearby listing, location-mode searching gives place autocomplete into
     * resultsList, and anything else gives a keyword search.
     */
    private fun refresh() {
        if (listStatus != 0) return
        listStatus = -1
        offset = 0
        if (query.length == 0) {
            getDiscoverKblist(lat, lon, 0, 20, order)
        } else if (!isNameSelected && isSearching) {
            // Place autocomplete sends only the keyword. The fixed query string in the URL asks
            // for up to 10 POI or address results, and the center is not sent.
            val params = HashMap<String, Any?>()
            params["keyword"] = query
            AppClient.doGet(
                API.URL_HOUSE + "/api/v7/place/autocomplete/details?origin=app&limit=10&types=poi,address",
                params,
                object : EasyJsonCallback() {

                    public override fun onSuccess(json: JSONObject) {
                        try {
                            // Only status 1 counts as success; any other status is handled like a
                            // network failure.
                            val isSuccess = json.getInt("status") == 1
                            if (isSuccess) {
                                val array = Strings.getArray(json, "data")
                                val results: MutableList<GoogleMapNode> = java.util.ArrayList()
                                if (array != null) {
                                    var i = 0
                                    val count = array.length()
                                    while (i < count) {
                                        // Each element becomes a GoogleMapNode: placeName is the
                                        // shown text, and center latitude/longitude give the point
                                        // that a tap will recenter on. Without a center, the node
                                        // keeps a fresh LocationModel.
                                        val placeJson = Strings.getJson(array, i)
                                        val node = GoogleMapNode()
                                        node.formatted_address = Strings.getString(placeJson, "placeName", "")
                                        node.location = LocationModel()
                                        val center = Strings.getJson(placeJson, "center")
                                        if (center != null) {
                                            node.location.lat = Strings.getDouble(center, "latitude")
                                            node.location.lng = Strings.getDouble(center, "longitude")
                                        }
                                        results.add(node)
                                        i++
                                    }
                                }
                                // Nonempty results replace resultsList on a refresh. An empty
                                // result keeps the previous suggestions, marks the refresh as
                                // failed and shows a no-result toast.
                                if (results.size > 0) {
                                    if (listStatus == -1) resultsList.clear()
                                    resultsList.addAll(results)
                                    adapter.notifyDataSetChanged()
                                    if (listStatus == -1) bind.zListView.setRefreshSuccess("")
                                    // Suggestions are not paged, so load-more is switched off.
                                    bind.zListView.stopLoadMore()
                                    listStatus = 0
                                } else {
                                    listStatus = 0
                                    bind.zListView.setRefreshFail()
                                    UIUtils.showToast(R.string.no_result_hint)
                                }
                            } else {
                                listStatus = 0
                                if (isCircle) bind.zListView.setRefreshSuccess(
                                    resources.getString(
                                        R.string.list_fresh_failed
                                    )
                                ) else bind.zListView.setRefreshSuccess("")
                                UIUtils.showToast(R.string.connection_error)
                            }
                        } catch (e: JSONException) {
                            listStatus = 0
                            if (isCircle) bind.zListView.setRefreshSuccess(
                                resources.getString(
                                    R.string.list_fresh_failed
                                )
                            ) else bind.zListView.setRefreshSuccess("")
                            UIUtils.showToast(R.string.connection_error)
                        }
                    }

                    // Network failure resets listStatus, closes the refresh header and shows a
                    // connection-error toast.
                    override fun onFailure(responseBody: JSONObject?, statusCode: Int, errorMsg: String?, t: Throwable?) {
                        listStatus = 0
                        if (isCircle) bind.zListView.setRefreshSuccess(
                            resources.getString(
                                R.string.list_fresh_failed
                            )
                        ) else bind.zListView.setRefreshSuccess("")
                        UIUtils.showToast(R.string.connection_error)
                    }
                })
        } else {
            // Name mode, or location mode after a place was picked, searches food places by
            // keyword around the current center.
            searchDiscoeryKblist(lat, lon, 0, 20, query, order)
        }
    }

    /**
     * Android calls this only for configuration changes the activity handles itself. The list is
     * then reloaded from offset 0 unless a request is pending.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refresh()
    }

    /**
     * Styles the active mode button as selected and the other as plain, and switches the search
     * hint to match the mode.
     */
    private fun updateStatus() {
        val binding = bind;
        if (isNameSelected) {
            binding.btnName.setBackgroundColor(ContextCompat.getColor(ac, R.color.white))
            binding.btnName.setBackgroundResource(R.drawable.toggle_state_on)
            binding.btnName.setTextColor(ContextCompat.getColor(ac, R.color.gray_11))
            binding.btnLocation.background = null
            binding.btnLocation.setBackgroundColor(ContextCompat.getColor(ac, R.color.gray_f6))
            binding.btnLocation.setTextColor(ContextCompat.getColor(ac, R.color.gray_66))
            binding.searchView.setQueryHint(resources.getString(R.string.food_search_hint))
        } else {
            binding.btnName.background = null
            binding.btnName.setBackgroundColor(ContextCompat.getColor(ac, R.color.gray_f6))
            binding.btnName.setTextColor(ContextCompat.getColor(ac, R.color.gray_66))
            binding.btnLocation.setBackgroundColor(ContextCompat.getColor(ac, R.color.white))
            binding.btnLocation.setTextColor(ContextCompat.getColor(ac, R.color.gray_11))
            binding.btnLocation.setBackgroundResource(R.drawable.toggle_state_on)
            binding.searchView.setQueryHint(resources.getString(R.string.house_search_hint))
        }
    }

    /**
     * Colors the active order button red and the other three gray. Any value not recognized counts
     * as "default".
     */
    private fun updateOrderStatus() {
        val binding = bind;
        if (order.equals("recommend", ignoreCase = true)) {
            binding.btnOrderRecommand.setTextColor(ContextCompat.getColor(ac, R.color.red_ff))
            binding.btnOrderDefault.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
            binding.btnOrderReview.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
            binding.btnOrderLike.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
        } else if (order.equals("review", ignoreCase = true)) {
            binding.btnOrderReview.setTextColor(ContextCompat.getColor(ac, R.color.red_ff))
            binding.btnOrderDefault.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
            binding.btnOrderRecommand.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
            binding.btnOrderLike.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
        } else if (order.equals("popular", ignoreCase = true)) {
            binding.btnOrderLike.setTextColor(ContextCompat.getColor(ac, R.color.red_ff))
            binding.btnOrderDefault.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
            binding.btnOrderRecommand.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
            binding.btnOrderReview.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
        } else {
            binding.btnOrderDefault.setTextColor(ContextCompat.getColor(ac, R.color.red_ff))
            binding.btnOrderRecommand.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
            binding.btnOrderReview.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
            binding.btnOrderLike.setTextColor(ContextCompat.getColor(ac, R.color.gray_55))
        }
    }

    /**
     * Moves the offset forward one page before sending: from offset 0 it asks for items 20 to 39.
     * It uses the nearby listing or the keyword search, never the place autocomplete, so
     * suggestions are never paged.
     */
    private fun loadMore() {
        if (listStatus != 0) return
        listStatus = 1
        offset += 20
        if (query.length == 0) {
            getDiscoverKblist(lat, lon, offset, 20, order)
        } else {
            searchDiscoeryKblist(lat, lon, offset, 20, query, order)
        }
    }

    /**
     * Rejects an empty query with a toast and returns false. Otherwise it enters searching, stores
     * the query and refreshes; returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        if (query.length == 0) {
            UIUtils.showToast(R.string.input_too_short)
            return false
        }
        isSearching = true
        this.query = query
        refresh()
        return true
    }

    /**
     * Typing alone starts nothing; a search runs only on submit.
     */
    override fun onQueryTextChange(s: String): Boolean {
        return false
    }

    /**
     * getCount, getItem and getView all use the same test, isSearching && !isNameSelected, to
     * choose between resultsList and contentsList. The item click handler uses the same test, so
     * these places must change together.
     */
    private inner class ListAdapter : BaseAdapter() {
        override fun getCount(): Int = if (isSearching && !isNameSelected) resultsList.size else contentsList.size

        override fun getItem(position: Int): Any =  if (isSearching && !isNameSelected) resultsList[position] else contentsList[position]

        override fun getItemId(position: Int): Long = position.toLong()
        /**
         * Recycles convertView only when its tag matches the row kind: "1" for place rows and "0"
         * for food rows. This keeps a view from one mode from being reused in the other.
         */
        override fun getView(i: Int, v: View?, parent: ViewGroup): View {
            var view = v
            if (isSearching && !isNameSelected) {
                var cell: RelativeLayout
                // A view with a null tag gives "null" from toString, so a new cell is inflated.
                if (view != null && view.tag.toString() == "1") cell =
                    view as RelativeLayout else {
                    cell = parent.getItemView(R.layout.item_nearby_house_search) as RelativeLayout
                    cell.setTag("1")
                    view = cell
                }
                var textView: TextView = cell.findViewById(R.id.textViewTitle)
                textView.text = resultsList[i].formatted_address
            } else {
                var cell: RelativeLayout
                // Food rows also check the view type, so only a RelativeLayout tagged "0" is
                // reused.
                if (view is RelativeLayout && view.tag.toString() == "0") {
                    cell = view
                } else {
                    // The parent is passed only for layout params; the adapter returns the cell
                    // rather than attaching it.
                    cell = layoutInflater.inflate(R.layout.item_nearby_food, parent, false) as RelativeLayout
                    cell.setTag("0")
                }
                var imageView: ImageView = cell.findViewById(R.id.imageViewPic)
                // Shows a placeholder while the picture loads and a default image if loading
                // fails.
                imageView.load(contentsList[i].picture) {
                    placeholder(R.drawable.loadingimg01)
                    error(R.drawable.default_placeholder_img)
                }

                var textView: TextView = cell.findViewById(R.id.textViewName)
                textView.text = contentsList[i].name
                textView = cell.findViewById(R.id.textViewComments)
                // Shows the review count followed by a localized suffix.
                textView.setText(contentsList[i].reviews_count
                        .toString() + resources.getString(R.string.person_commented))
                textView = cell.findViewById(R.id.textViewCategory)
                textView.text = contentsList[i].category_name
                textView = cell.findViewById(R.id.textViewArea)
                textView.text = contentsList[i].area_name
                textView = cell.findViewById(R.id.textViewDistance)
                textView.text = contentsList[i].distance
                imageView = cell.findViewById(R.id.imageViewCoupon)
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift.
                if (contentsList[i].has_coupon > 0) imageView.visibility = View.VISIBLE else imageView.visibility = View.INVISIBLE
                imageView = cell.findViewById(R.id.imageViewV)
                if (contentsList[i].certificated > 0) imageView.visibility =
                    View.VISIBLE else imageView.visibility = View.INVISIBLE
                // Star k turns red when star_level is greater than k-1. For example, level 3
                // colors stars 1 to 3 red and stars 4 and 5 gray. A level of 0 or below leaves all
                // five gray, and any level above 4 makes all five red.
                imageView = cell.findViewById(R.id.ImageViewStar1)
                if (contentsList[i].star_level > 0) imageView.setImageResource(R.drawable.nearby_food_icon_star_red) else imageView.setImageResource(
                    R.drawable.nearby_food_icon_star_gray
                )
                imageView = cell.findViewById(R.id.ImageViewStar2)
                if (contentsList[i].star_level > 1) imageView.setImageResource(R.drawable.nearby_food_icon_star_red) else imageView.setImageResource(
                    R.drawable.nearby_food_icon_star_gray
                )
                imageView = cell.findViewById(R.id.ImageViewStar3)
                if (contentsList[i].star_level > 2) imageView.setImageResource(R.drawable.nearby_food_icon_star_red) else imageView.setImageResource(
                    R.drawable.nearby_food_icon_star_gray
                )
                imageView = cell.findViewById(R.id.ImageViewStar4)
                if (contentsList[i].star_level > 3) imageView.setImageResource(R.drawable.nearby_food_icon_star_red) else imageView.setImageResource(
                    R.drawable.nearby_food_icon_star_gray
                )
                imageView = cell.findViewById(R.id.ImageViewStar5)
                if (contentsList[i].star_level > 4) imageView.setImageResource(R.drawable.nearby_food_icon_star_red) else imageView.setImageResource(
                    R.drawable.nearby_food_icon_star_gray
                )
                // The food branch returns its cell here; the place branch falls through and
                // returns the reused or newly inflated view.
                return cell
            }
            return view!!
        }
    }
}
