/*
 * Lists food venues around a location in two views of one data set: a pull-to-refresh list and a
 * clustered Google map, swapped by a top-bar button. reloadData sends the current centre, radius
 * and filter values in one request with no row limit and stores every returned venue in mapList.
 * addItems feeds that list to the ClusterManager, while refresh and loadMore copy it into
 * contentsList twenty rows at a time for ListAdapter, so paging never hits the network.
 * Filter-menu callbacks and the sort buttons call reloadData only when a value really changes.
 * Camera moves rebuild or recluster the markers, and taps on markers or clusters open a bottom
 * popup list through openPop. openPop stores mItemCount, mItem and mCluster, which
 * ListAdapterPopup and clickPopupListener then read.
 */
package com.torlenor.app.ui.ac;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.app.R;
import com.torlenor.app.component.SelectMenuView;
import com.torlenor.app.global.API;
import com.torlenor.app.global.GPS;
import com.torlenor.app.model.FoodNode;
import com.torlenor.app.model.GoogleMapNode;
import com.torlenor.app.model.Person;
import com.torlenor.app.ui.base.BaseFrAc;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.ui.view.PersonRenderer;
import com.torlenor.app.util.ui.UIUtils;
import com.torlenor.news.ui.controller.find.FoodDetailWebAc;
import com.torlenor.news.ui.controller.find.NearbyFoodSearchAc;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * Registers itself as the search-view query listener, the map camera and map-ready callback, all
 * four cluster-manager click callbacks and the filter menu's change listener, so every one of
 * those events arrives as a method of this activity.
 */
public class NearbyFoodListAc extends BaseFrAc implements SearchView.OnQueryTextListener, GoogleMap.OnCameraChangeListener,
        OnMapReadyCallback, ClusterManager.OnClusterClickListener<Person>, ClusterManager.OnClusterInfoWindowClickListener<Person>,
        ClusterManager.OnClusterItemClickListener<Person>, ClusterManager.OnClusterItemInfoWindowClickListener<Person>,
        SelectMenuView.OnMenuSelectDataChangedListener {

    Button btnName;
    Button btnLocation;
    LinearLayout lvOrder;
    RelativeLayout lvHint;
    RelativeLayout rvList;
    Button btnOrderDefault;
    Button btnOrderRecommend;
    Button btnOrderReview;
    Button btnOrderLike;
    ImageButton btnSearch;
    Button btnSwitch;
    LinearLayout lvSearchSelect;
    private ZrcListView listView;
    ZrcListView listViewPopup;
    public SelectMenuView selectMenuView;
    /**
     * lat and lon are the request centre sent by reloadData; a tapped address result in search
     * mode replaces them, and they are used from the next reloadData on.
     */
    private double lat = 0.0;
    /**
     * map_lat and map_lon are read only by onMapReady, to place the first camera position; later
     * camera moves do not update them.
     */
    private double map_lat = 0.0;
    private double lon = 0.0;
    private double map_lon = 0.0;
    /**
     * Holds one of the three STATUS_ values; refresh and loadMore return at once unless it is
     * STATUS_NORMAL, and both set it back to STATUS_NORMAL before they return.
     */
    private int listStatus = STATUS_NORMAL;
    private static final int STATUS_NORMAL = 0;//默认
    private static final int STATUS_LOADING = -1;//刷新数据
    private static final int STATUS_LOADMORE = 1;//加载更多
    /**
     * Rows copied per page from mapList into contentsList; the server is always asked for every
     * row at once.
     */
    private static final int TASK_PAGE_SIZE = 20;//每次解析数据量
    /**
     * Index in mapList of the first row of the page added most recently; refresh resets it to 0
     * and each loadMore adds TASK_PAGE_SIZE.
     */
    private int offset = 0;//列表偏移量
    private String order = "default";
    /**
     * Busy flag shared by the back key, the home button and the view switch: each handler returns
     * early while it is true and sets it before acting, so a second tap during finish or switching
     * is ignored; reloadData's callbacks set it back to false.
     */
    private boolean isFinished = false;
    /**
     * Area id sent as "aid"; 0 means no area, which onSubjectChanged sets whenever a radius entry
     * (id of 1000 or more) is chosen.
     */
    private int mSelectedAid = 0;
    private int mCatid = 0;
    private String mSort = "default";
    private String mMerchantType = "all";
    public int mSelectedPriceRange = 0;
    public int mSelectedRating = 0;
    /**
     * Search radius in metres sent as "distance"; onMapReady replaces the 2500 default with half
     * the visible screen diagonal, and onSubjectChanged sets it to 0 when an area is chosen.
     */
    private int mDistance = 2500;
    /**
     * Popup selection state written by openPop: the row count, the single tapped item when the
     * count is 1, and the tapped cluster otherwise.
     */
    public int mItemCount = 0;
    public Person mItem = null;
    ListAdapterPopup adapterPopup;
    /**
     * Every venue from the last reloadData, in server order; contentsList holds the rows paged
     * into the list so far, and resultsList holds address results shown in search mode.
     */
    List<FoodNode> mapList = new LinkedList<>();
    private ProgressDialog pd;
    /**
     * Height of one 18sp line plus two 12sp lines, measured once in initViews with getHeight;
     * openPop uses it, plus 26dp, as the lowest allowed popup row height.
     */
    int mRightHeight = 0;
    boolean isNameSelected = true;
    /**
     * While true, addItems leaves the camera where onMapReady put it; addItems clears the flag, so
     * each later load zooms the map to fit the new results.
     */
    boolean isFirst = true;
    boolean isListShowing = true;
    boolean isDownloadingData = false;
    /**
     * fLastZoomLevel is the zoom at which onCameraChange last rebuilt the cluster items; a change
     * of more than 0.5 from it can force a new rebuild.
     */
    float fCurrentZoomLevel = 14.0f;
    float fLastZoomLevel = 14.0f;
    PopupWindow popupWindow = null;
    public Cluster<Person> mCluster;
    LatLng urLocation = null;
    LatLng llLocation = null;
    LatLng midLocation;
    /**
     * Map coordinates of the screen corners (upper-right, lower-left, upper-left, lower-right) at
     * the last item rebuild; onCameraChange compares the current view to the upper-right and
     * lower-left pair.
     */
    LatLng lasturLocation = null;
    LatLng lastllLocation = null;
    LatLng lastulLocation = null;
    LatLng lastlrLocation = null;
    private ClusterManager<Person> mClusterManager;
    List<FoodNode> contentsList = new LinkedList<>();
    List<GoogleMapNode> resultsList = new LinkedList<>();
    private LayoutInflater inflate;
    View.OnClickListener btnClickListener;
    View.OnClickListener btnOrderClickListener;
    View.OnClickListener btnSwitchClickListener;
    View.OnClickListener btnSearchClickListener;
    private ListAdapter adapter;
    ZrcListView.OnItemClickListener clickListener;
    ZrcListView.OnItemClickListener clickPopupListener;
    DisplayImageOptions optionsHeader;
    public String query = "";
    private boolean isSearching = false;
    SupportMapFragment mapFragment;
    private GoogleMap mMap;

    boolean isCircle = false;

    /**
     * Picks the zoom level at which a span of the given metres fits the screen width at the given
     * latitude. Returns 14 when there is no span or no map yet. With a width of 1080 px at
     * latitude 0 and 1000 m: the target becomes 1300, the start product is about 45511 × 1080 ≈
     * 49,152,000, sixteen halvings bring it to 750 (not above 1300) with the counter at 17, and
     * the final step back gives 16.
     */
    public int calculateZoomLevel(int pixel, int meters, double lat, boolean round) {
        if (meters == 0 || mMap == null) {
            return 14;
        }
        int zoomLesvel = 0;
        double mapPx = 0;
        double pxLength = 0;
        mapPx = UIUtils.screenWidth;

        // Compound assignment on an int truncates after scaling: 1000 becomes 1300 and 999 becomes
        // 1298, giving the fitted span a 30% margin.
        meters *= 1.3;
        // Starting length scale, shrunk by the cosine of the latitude: about 45511 at the equator
        // and half that at 60 degrees, since a degree of longitude is shorter there.
        pxLength = Math.cos(lat * 3.141592653589793d / 180.0d) * 4.096e6 / 90.0d;
        zoomLesvel = 1;
        // Each pass halves the scale and moves one zoom level closer, until the scaled screen
        // width no longer exceeds the target span.
        while (true) {
            if (!(pxLength * mapPx > meters)) {
                break;
            }
            pxLength /= 2;
            zoomLesvel ++;
        }
        // Steps back to the last level at which the span still fit.
        zoomLesvel--;

        // A result at or above the map's maximum zoom is capped: to the maximum when round is true
        // (cluster taps), one below it when false (fitting a fresh load); a result of 0 becomes 1.
        if (zoomLesvel != 0) {
            if (zoomLesvel >= mMap.getMaxZoomLevel()) {
                if (round) {
                    zoomLesvel = (int) mMap.getMaxZoomLevel();
                } else {
                    zoomLesvel = (int) mMap.getMaxZoomLevel() - 1;
                }
            }
        } else {
            zoomLesvel = 1;
        }

        return zoomLesvel;
    }

    /**
     * Replaces all cluster items with the venues in mapList that have a position, and tracks their
     * bounding box while doing so. On every load after the first it centres the camera on the box
     * and zooms so its diagonal fits the screen. It does not recluster; reloadData calls cluster()
     * right after it.
     */
    private void addItems() {
        if (mMap == null) {
            return;
        }
        // Clearing first keeps markers from an earlier load from piling up under the new ones.
        mClusterManager.clearItems();

        int iCount = 0;
        double min_lat = 0.0;
        double min_lon = 0.0;
        double max_lat = 0.0;
        double max_lon = 0.0;
        for (int i = 0;i < mapList.size();i ++) {
            // A venue is skipped when neither coordinate is above 0.00001, which drops the 0,0
            // placeholders as well as points whose latitude and longitude are both negative.
            if (mapList.get(i).lat > 0.00001 || mapList.get(i).lon > 0.00001) {
                // The first kept venue seeds all four edges of the box; later ones widen it only
                // when they lie more than 0.00001 degrees past an edge.
                if (iCount == 0) {
                    min_lat = mapList.get(i).lat;
                    min_lon = mapList.get(i).lon;
                    max_lat = mapList.get(i).lat;
                    max_lon = mapList.get(i).lon;
                } else {
                    double lat = mapList.get(i).lat;
                    double lon = mapList.get(i).lon;
                    if (lat - max_lat > 0.00001) {
                        max_lat = lat;
                    }
                    if (lon - max_lon > 0.00001) {
                        max_lon = lon;
                    }
                    if (min_lat - lat > 0.00001) {
                        min_lat = lat;
                    }
                    if (min_lon - lon > 0.00001) {
                        min_lon = lon;
                    }
                }
                iCount++;
                mClusterManager.addItem(new Person(mapList.get(i)));
            }
        }
        // Needs at least one kept venue, or the box would still be 0,0 to 0,0.
        if (!isFirst && iCount > 0) {
            // The diagonal from the north-east to the south-west corner is the span handed to
            // calculateZoomLevel.
            int meters = CalculationByDistance(new LatLng(max_lat, max_lon), new LatLng(min_lat, min_lon));
            midLocation = new LatLng((max_lat+min_lat)/2,  (max_lon+min_lon)/2);
            int zoomLevel = calculateZoomLevel(UIUtils.screenWidth, meters, midLocation.latitude, false);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(midLocation, zoomLevel));
        }
        isFirst = false;

    }

    /**
     * Backs out one layer per press: first an open filter menu, then, in map view, an open venue
     * popup; only after that does the activity finish. isFinished stays true once finish is called
     * so repeated presses do nothing.
     */
    @Override
    public void onBackPressed() {
        if (isFinished) {
            return;
        }
        if (selectMenuView != null && selectMenuView.isShowing()) {
            selectMenuView.dismissPopupWindow();
            return;
        }
        isFinished = true;
        if (!isListShowing) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                // Dismissing the popup does not leave the screen, so the busy flag is released
                // again.
                isFinished = false;
            } else {
                UIUtils.hideKeyboard(getCurrentFocus());
                finish();
            }
        } else {
            UIUtils.hideKeyboard(getCurrentFocus());
            finish();
        }
    }

    /**
     * Builds the screen in order: layout and location permission request, filter menu (filled
     * later from the server), map fragment, buttons, image options, starting position, custom top
     * bar, the pull-to-refresh list and all click wiring. The map and the first data load start
     * later in onMapReady.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.nearby_food_activity);
        //布局
        inflate = LayoutInflater.from(getApplicationContext());
        // Location permission is asked before anything reads GPS; the map's my-location layer and
        // the GPS hint in onResume both check it again.
        permissionHelper = GPS.getPermissionHelper(this);
        GPS.request(permissionHelper);
        //下拉菜单
        lvSearchSelect = (LinearLayout)findViewById(R.id.lvSeacheSelect);
        lvSearchSelect.setVisibility(View.GONE);
        selectMenuView = (SelectMenuView)findViewById(R.id.lvFilter);
        // The filter menu is filled from the server response's "data" object and only if the
        // request succeeds; until then selectMenuView has no choices.
        AppClient.get(API.API_HOST + "/get_discovery_kbbulkparams", null, new JsonCallback() {
            @Override
            protected void success(JSONObject json) throws JSONException {
                JSONObject jsonObject = json.getJSONObject("data");
                selectMenuView.init(jsonObject);
            }
        });
        // Every choice made in the filter menu comes back through onSubjectChanged, onSortChanged,
        // onSelectedChanged and onFilterChanged below.
        selectMenuView.setOnMenuSelectDataChangedListener(NearbyFoodListAc.this);
        lvOrder = (LinearLayout)findViewById(R.id.lvOrder);
        lvHint = (RelativeLayout)findViewById(R.id.lvHint);
        rvList = (RelativeLayout)findViewById(R.id.rvList);
        // 获取地图管理对象
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // mMap stays null until onMapReady, so reloadData, addItems, getCurrentDistance and the
        // camera callbacks all return early before the map exists.
        mapFragment.getMapAsync(this);
        btnName = (Button)findViewById(R.id.btnName);
        btnLocation = (Button)findViewById(R.id.btnLocation);
        btnOrderDefault = (Button)findViewById(R.id.btnOrderDefault);
        btnOrderRecommend = (Button)findViewById(R.id.btnOrderRecommand);
        btnOrderReview = (Button)findViewById(R.id.btnOrderReview);
        btnOrderLike = (Button)findViewById(R.id.btnOrderLike);
        // Shared by both adapters: a loading image while fetching, a placeholder on failure or
        // empty URI, and memory plus disk caching so recycled rows do not fetch again.
        optionsHeader = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loadingimg01)
                .showImageOnFail(R.drawable.default_placeholder_img)
                .showImageForEmptyUri(R.drawable.default_placeholder_img)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // A missing last fix counts as 0,0, which the check below then replaces with the fixed
        // default position.
        Location lastKnownLocation = GPS.getLastKnownLocation();
        if (lastKnownLocation != null) {
            lat = lastKnownLocation.getLatitude();
            lon = lastKnownLocation.getLongitude();
        } else {
            lat = 0.0;
            lon = 0.0;
        }
        // Both within 0.00001 of zero counts as having no fix, and the camera and the request
        // centre fall back to a fixed default position.
        if (Math.abs(lat) < 0.00001 && Math.abs(lon) < 0.00001) {
            map_lat = 43.8218321;
            map_lon = -79.3317997;
            lat = map_lat;
            lon = map_lon;
        } else {
            map_lat = lat;
            map_lon = lon;
        }

        //标题栏
        mRightHeight = this.getHeight(getApplicationContext(), " ", 18, UIUtils.screenWidth, null, 0) + this.getHeight(getApplicationContext()," ", 12, UIUtils.screenWidth, null, 0) * 2;
        View customNav = ((LayoutInflater) getSystemService (LAYOUT_INFLATER_SERVICE))
                .inflate (R.layout.actionbar_nearby_food, null);//自定义布局
        setCustomTopBar(customNav);
        btnSearch = (ImageButton)customNav.findViewById(R.id.buttonSearch);
        btnSwitch = (Button) customNav.findViewById(R.id.buttonSwitch);
        //下拉刷新
        listView = (ZrcListView)findViewById(R.id.zListView);
        // Resets the pull-to-refresh state before the header and footer are attached.
        listView.reset();
        //点击顶部返回首位
        if (customNav != null) {
            customNav.setClickable(true);
            customNav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listView.getFirstVisiblePosition() > 0) {
                        listView.setSelection(0);
                    }
                }
            });
        }
        // 设置下拉刷新和加载更多的样式
        final SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(getResources().getColor(R.color.gray_99));
        header.setCircleColor(getResources().getColor(R.color.green_b6));
        header.setWithRefreshingMsg(false);//false=动画显示，true=动画不显示
        header.setIsCircleHeader(isCircle);//false=箭头显示，true=圈圈显示
        listView.setHeadable(header);
        SimpleFooter footer = new SimpleFooter(this);
        footer.setCircleColor(getResources().getColor(R.color.green_b6));
        listView.setFootable(footer);
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        // 下拉刷新事件回调（必须处理）
        listView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Pull-down only rebuilds the first page from the already downloaded mapList; it
                // sends no request.
                refresh();
            }
        });
        // 加载更多事件回调（可选）
        listView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Reaching the footer pages in the next slice of mapList, again with no request.
                loadMore();
            }
        });
        // Must run before the setOnClickListener calls below, because the listener fields stay
        // null until initListener assigns them.
        initListener();
        //两个ListView
        adapterPopup = new NearbyFoodListAc.ListAdapterPopup();
        //地图
        btnSwitch.setOnClickListener(btnSwitchClickListener);
        btnSearch.setOnClickListener(btnSearchClickListener);
        adapter = new NearbyFoodListAc.ListAdapter ();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickListener);
        btnName.setOnClickListener(btnClickListener);
        btnLocation.setOnClickListener(btnClickListener);
        btnOrderDefault.setOnClickListener(btnOrderClickListener);
        btnOrderRecommend.setOnClickListener(btnOrderClickListener);
        btnOrderReview.setOnClickListener(btnOrderClickListener);
        btnOrderLike.setOnClickListener(btnOrderClickListener);
        // Sets the initial highlight of the name and location tabs from isNameSelected, which
        // starts true.
        updateStatus();
    }

    /**
     * Runs when the map is ready: places the camera, creates the ClusterManager with its renderer,
     * routes marker and info-window taps through it to this activity, records the current screen
     * corners and starts the first data load with a radius taken from the visible area.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        // A second ready callback is ignored so the cluster manager and listeners are only created
        // once.
        if (mMap != null) {
            return;
        }
        // The list/map switch stays hidden until a map exists to switch to.
        btnSwitch.setVisibility(View.VISIBLE);
        mMap = googleMap;
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(map_lat, map_lon),14));
        // Point the map's listeners at the listeners implemented by the cluster
        // manager.
        mClusterManager = new ClusterManager<Person>(getApplicationContext(), mMap);
        mClusterManager.setRenderer(new PersonRenderer(this, mMap, mClusterManager, inflate));
        // The my-location dot is only turned on when location permission was granted.
        mMap.setMyLocationEnabled(GPS.hasPermission());
        mMap.setOnCameraChangeListener(this);
        // The cluster manager receives raw marker and info-window taps and turns them into the
        // cluster or item callbacks set below.
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);
        // Rotation is disabled, which keeps north at the top; the corner-based region checks rely
        // on that.
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterInfoWindowClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        // Zoom 1 as the last level makes the first camera change with more than 500 venues count
        // as a zoom-in and rebuild the visible items.
        fCurrentZoomLevel = 1;
        fLastZoomLevel = fCurrentZoomLevel;
        // Screen corners are projected from UIUtils screen size, not from the map view's own size.
        lasturLocation = mMap.getProjection().fromScreenLocation(new Point(UIUtils.screenWidth, 0));
        lastllLocation = mMap.getProjection().fromScreenLocation(new Point(0, UIUtils.screenHeight));
        lastulLocation = mMap.getProjection().fromScreenLocation(new Point(0, 0));
        lastlrLocation = mMap.getProjection().fromScreenLocation(new Point(UIUtils.screenWidth, UIUtils.screenHeight));
        // urLocation and llLocation are set to cover nearly the whole globe.
        if (fCurrentZoomLevel > 3.0) {
            urLocation = new LatLng(90, 179.9f);
            llLocation = new LatLng(-90, -179.9f);
        } else {
            urLocation = new LatLng(90, 179.9f);
            llLocation = new LatLng(-90, -179.9f);
        }
        // Half the current screen diagonal becomes the first request radius; see
        // getCurrentDistance for the fallback.
        mDistance = getCurrentDistance();
        reloadData();
    }

    /**
     * Downloads every venue for the current centre, radius, area, category, merchant type, price,
     * star and sort settings while a progress dialog blocks the screen. On success it replaces
     * mapList, rebuilds the cluster items (and fits the camera after the first load), reclusters
     * and rebuilds the first list page. Does nothing before the map is ready.
     */
    public void reloadData() {
        if (mMap == null) {
            return;
        }
        // Jumps the list to its top so the rebuilt first page starts in view.
        listView.setSelection(0);
        pd = ProgressDialog.show(NearbyFoodListAc.this, getResources().getString(R.string.hint), getResources().getString(R.string.downloading_map_data));
        Map<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lon", lon);
        params.put("distance", mDistance);
        params.put("aid", mSelectedAid);
        params.put("catid", mCatid);
        params.put("merchant_type", mMerchantType);
        params.put("price_level", mSelectedPriceRange);
        params.put("star_level", mSelectedRating);
        params.put("order", mSort);
        //加载全部数据
        params.put("limit", Integer.MAX_VALUE);
        params.put("offset", 0);
        AppClient.get(API.API_HOST + "/get_discovery_kbmap", params, new JsonCallback() {
            @Override
            protected void success(JSONObject json) throws JSONException {
                // The dialog is dismissed in both callbacks, so a failed request does not leave
                // the screen blocked.
                pd.dismiss();
                isDownloadingData = false;
                JSONArray jsonArray = json.getJSONArray("data");
                // Cleared only after a response arrives, so the old venues stay on screen until
                // then.
                mapList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    FoodNode node = new FoodNode(jsonObject);
                    mapList.add(node);
                }
                // An empty result shows a toast but still runs the steps below, which clears the
                // markers and the list.
                if (mapList.size() == 0) {
                    UIUtils.showToastShort(R.string.no_result_hint);
                }
                // Order matters: the items must be added before cluster() draws them, and mapList
                // must be filled before refresh copies its first page.
                addItems();
                mClusterManager.cluster();
                refresh();
                isFinished = false;
            }

            @Override
            public void onFailure(JSONObject json, int statusCode, String msg, Throwable throwable) {
                super.onFailure(json, statusCode, msg, throwable);
                pd.dismiss();
                isDownloadingData = false;
                isFinished = false;
            }
        });
    }

    /**
     * The home button finishes once and is then ignored; every menu item reports itself handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isFinished) {
                return true;
            }
            isFinished = true;
            finish();
        }
        return true;
    }

    /**
     * Rebuilds the list from the start: clears contentsList, copies up to TASK_PAGE_SIZE rows from
     * mapList, ends the pull-to-refresh animation and turns load-more on only when rows remain.
     * With 45 venues it shows rows 0 to 19 and keeps load-more on; with 12 it shows all 12 and
     * stops load-more.
     */
    private void refresh() {
        // Skips the call while another refresh or loadMore is running, which also drops a
        // pull-down made during one.
        if (listStatus != STATUS_NORMAL) {
            return;
        }
        listStatus = STATUS_LOADING;
        offset = 0;
        if (listStatus == STATUS_LOADING) {
            contentsList.clear();
        }
        if (mapList.size() >= 0) {
            for (int i = 0;i < TASK_PAGE_SIZE;i ++) {
                if (i < mapList.size()) {
                    contentsList.add(mapList.get(i));
                } else {
                    break;
                }
            }
            // The adapter is told before the refresh header finishes, so the header closes over
            // the new rows.
            adapter.notifyDataSetChanged();
            if (listStatus == STATUS_LOADING) {
                // With the circle header a success text is shown; otherwise an empty string just
                // ends the animation.
                if (isCircle) {
                    listView.setRefreshSuccess(getResources().getString(R.string.list_fresh_success));
                } else {
                    listView.setRefreshSuccess("");
                }
            }
            // More rows than one page means load-more stays on; otherwise the footer is stopped so
            // no further loadMore fires.
            if (mapList.size() > TASK_PAGE_SIZE) {
                adapter.notifyDataSetChanged();
                listView.setLoadMoreSuccess();
                listView.startLoadMore();
            } else {
                listView.stopLoadMore();
            }
        }
        listStatus = STATUS_NORMAL;
    }

    //加载更多
    private void loadMore() {
        // Appends the next page of mapList to contentsList. Continuing the 45-venue case: offset
        // 20 adds rows 20 to 39 and keeps load-more on since 45 > 40; offset 40 adds rows 40 to 44
        // and stops it since 45 is not above 60.
        if (listStatus != STATUS_NORMAL) {
            return;
        }
        // In search mode no pages are added.
        if (isSearching) {
            return;
        }
        listStatus = STATUS_LOADMORE;
        // offset moves forward before the bounds check, so when it reaches or passes the end no
        // rows are added and the footer is left as it was.
        offset += TASK_PAGE_SIZE;
        if (mapList.size() > offset) {
            for (int i = offset;i < offset + TASK_PAGE_SIZE;i ++) {
                if (i < mapList.size()) {
                    contentsList.add(mapList.get(i));
                } else {
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            if (listStatus == STATUS_LOADING) {
                if (isCircle) {
                    listView.setRefreshSuccess(getResources().getString(R.string.list_fresh_success));
                } else {
                    listView.setRefreshSuccess("");
                }
            }
            // Load-more stays on only while rows remain past this page.
            if (mapList.size() > offset +TASK_PAGE_SIZE) {
                adapter.notifyDataSetChanged();
                listView.setLoadMoreSuccess();
                listView.startLoadMore();
            } else {
                listView.stopLoadMore();
            }
        }
        listStatus = STATUS_NORMAL;
    }

    /**
     * After a rotation or other configuration change, the first list page is rebuilt from mapList.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refresh();
    }

    //顶部标题切换
    private void updateStatus() {
        // Marks the active tab: the selected one of btnName and btnLocation gets the
        // toggle_state_on drawable and dark text, the other a flat gray background and lighter
        // text; the version checks pick setBackgroundDrawable before Jelly Bean and setBackground
        // from it on.
        if (isNameSelected) {
            btnName.setBackgroundColor(getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                btnName.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_state_on));
            } else {
                btnName.setBackground(getResources().getDrawable(R.drawable.toggle_state_on));
            }
            btnName.setTextColor(getResources().getColor(R.color.gray_11));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                btnLocation.setBackgroundDrawable(null);
            } else {
                btnLocation.setBackground(null);
            }
            btnLocation.setBackgroundColor(getResources().getColor(R.color.gray_f6));
            btnLocation.setTextColor(getResources().getColor(R.color.gray_66));
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                btnName.setBackgroundDrawable(null);
            } else {
                btnName.setBackground(null);
            }
            btnName.setBackgroundColor(getResources().getColor(R.color.gray_f6));
            btnName.setTextColor(getResources().getColor(R.color.gray_66));
            btnLocation.setBackgroundColor(getResources().getColor(R.color.white));
            btnLocation.setTextColor(getResources().getColor(R.color.gray_11));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                btnLocation.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_state_on));
            } else {
                btnLocation.setBackground(getResources().getDrawable(R.drawable.toggle_state_on));
            }
        }
    }

    /**
     * Set when permission is re-asked in onResume and cleared in onStop, so a missing permission
     * is asked for at most once each time the screen becomes visible.
     */
    private boolean reallyDecline;

    /**
     * Without permission it asks again once per visible session; with permission it hides the GPS
     * hint when GPS.isOPen() is positive, otherwise shows the hint on top of everything and starts
     * location updates.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!GPS.hasPermission()){
            if(!reallyDecline) {
                //when decline just once, request again
                reallyDecline = true;
                GPS.request(permissionHelper);
            }
        } else {
            if (GPS.isOPen() > 0) {
                lvHint.setVisibility(View.GONE);
            } else {
                lvHint.setVisibility(View.VISIBLE);
                lvHint.bringToFront();
                GPS.startLocation();
            }
        }
    }

    /**
     * Clearing the flag lets the next onResume ask for permission again.
     */
    @Override
    protected void onStop(){
        super.onStop();
        reallyDecline = false;
    }

    //智能排序更新按钮颜色
    private void updateOrderStatus() {
        // Colours the button of the current order red and the other three gray; any value other
        // than recommend, review or popular highlights the default button.
        if (order.equalsIgnoreCase("recommend")) {
            btnOrderRecommend.setTextColor(getResources().getColor(R.color.red_ff));
            btnOrderDefault.setTextColor(getResources().getColor(R.color.gray_55));
            btnOrderReview.setTextColor(getResources().getColor(R.color.gray_55));
            btnOrderLike.setTextColor(getResources().getColor(R.color.gray_55));
        } else if (order.equalsIgnoreCase("review")) {
            btnOrderReview.setTextColor(getResources().getColor(R.color.red_ff));
            btnOrderDefault.setTextColor(getResources().getColor(R.color.gray_55));
            btnOrderRecommend.setTextColor(getResources().getColor(R.color.gray_55));
            btnOrderLike.setTextColor(getResources().getColor(R.color.gray_55));
        } else if (order.equalsIgnoreCase("popular")) {
            btnOrderLike.setTextColor(getResources().getColor(R.color.red_ff));
            btnOrderDefault.setTextColor(getResources().getColor(R.color.gray_55));
            btnOrderRecommend.setTextColor(getResources().getColor(R.color.gray_55));
            btnOrderReview.setTextColor(getResources().getColor(R.color.gray_55));
        } else {
            btnOrderDefault.setTextColor(getResources().getColor(R.color.red_ff));
            btnOrderRecommend.setTextColor(getResources().getColor(R.color.gray_55));
            btnOrderReview.setTextColor(getResources().getColor(R.color.gray_55));
            btnOrderLike.setTextColor(getResources().getColor(R.color.gray_55));
        }
    }

    //逻辑函数
    @SuppressLint("MissingPermission")
    private void initListener() {
        // Switches between the name and location tabs, restyles both and rebuilds the first list
        // page when a search query is set; with an empty query only the styling changes.
        btnClickListener = new Button.OnClickListener(){
            @Override
            public void onClick(View view){
                int viewId = view.getId();
                if (viewId == R.id.btnName) {
                    isNameSelected = true;
                    btnName.setSelected(true);
                    btnLocation.setSelected(false);
                } else {
                    btnName.setSelected(false);
                    btnLocation.setSelected(true);
                    isNameSelected = false;
                }
                updateStatus();
                if (!query.isEmpty()) {
                    refresh();
                }
            }
        };
        // Maps the tapped sort button to an order value and reloads only when it differs. While
        // the list is refreshing it shows a busy toast; tapping the already active order does
        // nothing.
        btnOrderClickListener = new Button.OnClickListener(){
            @Override
            public void onClick(View view){
                int viewId = view.getId();
                if (listStatus == STATUS_LOADING) {
                    UIUtils.showToastShort(R.string.api_busy);
                    return;
                }
                if (viewId == R.id.btnOrderRecommand) {
                    if (order.equalsIgnoreCase("recommend")) {
                        return;
                    }
                    order = "recommend";
                } else if (viewId == R.id.btnOrderReview) {
                    if (order.equalsIgnoreCase("review")) {
                        return;
                    }
                    order = "review";
                } else if (viewId == R.id.btnOrderLike) {
                    if (order.equalsIgnoreCase("popular")) {
                        return;
                    }
                    order = "popular";
                } else {
                    if (order.equalsIgnoreCase("default")) {
                        return;
                    }
                    order = "default";
                }
                // Highlight first, then jump to the top, then onSortChanged, which calls
                // reloadData only when the value differs from mSort.
                updateOrderStatus();
                listView.setSelection(0);
                onSortChanged(order);
            }
        };

        // Swaps the list and the map. Going to the map hides the list and search rows and leaves
        // the map visible beneath; going back shows the list, brings it and the filter menu to the
        // front and closes any venue popup. While data is downloading the switch to the map is
        // refused.
        btnSwitchClickListener = new Button.OnClickListener(){
            @Override
            public void onClick(View view){
                if (isFinished) {
                    return;
                }
                isFinished = true;
                if (mMap == null) {
                    return;
                }
                if (isListShowing) {
                    if (isDownloadingData) {
                        // The busy flag is released here, otherwise later switch taps would be
                        // ignored.
                        isFinished = false;
                        return;
                    }
                    mMap.setMyLocationEnabled(GPS.hasPermission());
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnSwitch.setBackgroundDrawable(getResources().getDrawable(R.drawable.topnav_icon_list));
                    } else {
                        btnSwitch.setBackground(getResources().getDrawable(R.drawable.topnav_icon_list));
                    }
                    lvSearchSelect.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    isListShowing = false;
                    isFinished = false;
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnSwitch.setBackgroundDrawable(getResources().getDrawable(R.drawable.topnav_icon_map));
                    } else {
                        btnSwitch.setBackground(getResources().getDrawable(R.drawable.topnav_icon_map));
                    }
                    // Bringing the list and then the filter menu to the front keeps the menu above
                    // the list and both above the map.
                    listView.setVisibility(View.VISIBLE);
                    listView.bringToFront();
                    selectMenuView.bringToFront();
                    isListShowing = true;
                    isFinished = false;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    mMap.setMyLocationEnabled(GPS.hasPermission());
                }
            }
        };

        // Opens the separate search screen with an empty extras bundle.
        btnSearchClickListener = new Button.OnClickListener(){
            @Override
            public void onClick(View view){
                Bundle extras=new Bundle();
                Intent intent = new Intent();
                intent.putExtras(extras);
                //开启Activity
                intent.setClass(getApplicationContext(), NearbyFoodSearchAc.class);
                startActivity(intent);
            }
        };

        clickListener = new ZrcListView.OnItemClickListener() {

            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                // In address search mode (searching with the location tab selected) a tapped row
                // is an address: its location, when present, becomes the new request centre,
                // search mode ends and the list is rebuilt. Otherwise the tap opens the venue's
                // detail page with its name, picture, url and sid passed as extras.
                if (isSearching && !isNameSelected) {
                    isSearching = false;
                    query = "";
                    if (resultsList.get(position).location != null) {
                        lat = resultsList.get(position).location.lat;
                        lon = resultsList.get(position).location.lng;
                    }
                    refresh();
                } else {
                    Bundle extras = new Bundle();
                    Intent intent = new Intent();
                    extras.putString("intent_string_title","");
                    extras.putString("intent_string_share_title",contentsList.get(position).name);
                    extras.putString("intent_string_share_pic",contentsList.get(position).picture);
                    extras.putString("url",contentsList.get(position).url);
                    extras.putString("intent_string_mname", contentsList.get(position).name);
                    extras.putInt("intent_int_mid", contentsList.get(position).sid);
                    intent.putExtras(extras);
                    intent.setClass(NearbyFoodListAc.this, FoodDetailWebAc.class);
                    startActivity(intent);//开启Activity
                }
            }
        };

        clickPopupListener = new ZrcListView.OnItemClickListener() {

            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                // Ignores taps when the popup holds no items.
                if (mItemCount <= 0) {
                    return;
                }
                Person mNode = null;
                if (mItemCount == 1) {
                    mNode = mItem;
                } else {
                    // A cluster's items have no index, so the iterator is advanced position steps;
                    // this only matches the tapped row because ListAdapterPopup.getView walks the
                    // same iterator the same way.
                    Iterator<Person> node = mCluster.getItems().iterator();
                    mNode = node.next();
                    for (int i = 0;i < position;i ++) {
                        mNode = node.next();
                    }
                }
                Bundle extras = new Bundle();
                Intent intent = new Intent();
                extras.putString("intent_string_title","");
                extras.putString("intent_string_share_title",mNode.item.name);
                extras.putString("intent_string_share_pic",mNode.item.picture);
                extras.putString("url",mNode.item.url);
                extras.putString("intent_string_mname", mNode.item.name);
                extras.putInt("intent_int_mid", mNode.item.sid);
                intent.putExtras(extras);
                intent.setClass(NearbyFoodListAc.this, FoodDetailWebAc.class);
                startActivity(intent);//开启Activity
            }
        };
    }

    /**
     * Rejects an empty query with a toast and returns false; any other query turns on search mode,
     * stores the query and rebuilds the first list page.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query.length() < 1) {
            UIUtils.showToastShort(R.string.input_too_short);
            return false;
        } else {
            isSearching = true;
            this.query = query;
            refresh();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the SearchView's default handling.
        return false;
    }

    //数据适配器
    private class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Address results are listed only while searching with the location tab selected; in
            // every other case the venue rows in contentsList are used.
            if (isSearching && !isNameSelected) {
                return resultsList.size();
            } else {
                return contentsList.size();
            }
        }
        @Override
        public Object getItem(int position) {
            if (isSearching && !isNameSelected) {
                return resultsList.get(position);
            } else {
                return contentsList.get(position);
            }
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (isSearching && !isNameSelected) {
                RelativeLayout searchLayout;
                // Rows are tagged "1" for addresses and "0" for venues so a recycled view of the
                // other kind is inflated anew instead of being reused.
                if (convertView == null || !convertView.getTag().toString().equals("1")) {
                    searchLayout = (RelativeLayout) inflate.inflate(R.layout.nearby_house_search_item, null);
                    searchLayout.setTag("1");
                } else {
                    searchLayout = (RelativeLayout)convertView;
                }
                GoogleMapNode node = resultsList.get(position);
                TextView textViewTitle = (TextView) searchLayout.findViewById(R.id.textViewTitle);
                textViewTitle.setText(node.formatted_address);
                return searchLayout;
            } else {
                RelativeLayout layout;
                if (convertView == null || !(convertView instanceof RelativeLayout) || !convertView.getTag().toString().equals("0")) {
                    layout = (RelativeLayout) inflate.inflate(R.layout.item_nearby_food, null);
                    layout.setTag("0");
                } else {
                    layout = (RelativeLayout) convertView;
                }
                ImageView mImageViewPic = (ImageView) layout.findViewById(R.id.imageViewPic);
                if (contentsList.get(position).picture != "") {
                    ImageLoader.getInstance().displayImage(contentsList.get(position).picture, mImageViewPic, optionsHeader);
                } else {
                    mImageViewPic.setImageResource(R.drawable.default_placeholder_img);
                }
                TextView mTextViewName = (TextView) layout.findViewById(R.id.textViewName);
                mTextViewName.setText(contentsList.get(position).name);
                TextView textViewComments = (TextView) layout.findViewById(R.id.textViewComments);
                textViewComments.setText(Integer.toString(contentsList.get(position).reviews_count) + getResources().getString(R.string.person_commented));
                TextView mTextViewCategory = (TextView) layout.findViewById(R.id.textViewCategory);
                mTextViewCategory.setText(contentsList.get(position).category_name);
                TextView mTextViewArea = (TextView) layout.findViewById(R.id.textViewArea);
                mTextViewArea.setText(contentsList.get(position).area_name);
                TextView mTextViewDistance = (TextView) layout.findViewById(R.id.textViewDistance);
                mTextViewDistance.setText(contentsList.get(position).distance);
                ImageView mImageViewCoupon = (ImageView) layout.findViewById(R.id.imageViewCoupon);
                // Coupon and certified badges use INVISIBLE rather than GONE, so the row layout
                // keeps its spacing either way.
                if (contentsList.get(position).has_coupon > 0) {
                    mImageViewCoupon.setVisibility(View.VISIBLE);
                } else {
                    mImageViewCoupon.setVisibility(View.INVISIBLE);
                }
                ImageView mImageViewV = (ImageView) layout.findViewById(R.id.imageViewV);
                if (contentsList.get(position).certificated > 0) {
                    mImageViewV.setVisibility(View.VISIBLE);
                } else {
                    mImageViewV.setVisibility(View.INVISIBLE);
                }
                // Star n is red when star_level is at least n: a level of 3 gives three red and
                // two gray stars, 0 gives five gray, and anything above 5 lights all five.
                ImageView mImageViewStar1 = (ImageView) layout.findViewById(R.id.ImageViewStar1);
                if (contentsList.get(position).star_level > 0) {
                    mImageViewStar1.setImageResource(R.drawable.nearby_food_icon_star_red);
                } else {
                    mImageViewStar1.setImageResource(R.drawable.nearby_food_icon_star_gray);
                }
                ImageView mImageViewStar2 = (ImageView) layout.findViewById(R.id.ImageViewStar2);
                if (contentsList.get(position).star_level > 1) {
                    mImageViewStar2.setImageResource(R.drawable.nearby_food_icon_star_red);
                } else {
                    mImageViewStar2.setImageResource(R.drawable.nearby_food_icon_star_gray);
                }
                ImageView mImageViewStar3 = (ImageView) layout.findViewById(R.id.ImageViewStar3);
                if (contentsList.get(position).star_level > 2) {
                    mImageViewStar3.setImageResource(R.drawable.nearby_food_icon_star_red);
                } else {
                    mImageViewStar3.setImageResource(R.drawable.nearby_food_icon_star_gray);
                }
                ImageView mImageViewStar4 = (ImageView) layout.findViewById(R.id.ImageViewStar4);
                if (contentsList.get(position).star_level > 3) {
                    mImageViewStar4.setImageResource(R.drawable.nearby_food_icon_star_red);
                } else {
                    mImageViewStar4.setImageResource(R.drawable.nearby_food_icon_star_gray);
                }
                ImageView mImageViewStar5 = (ImageView) layout.findViewById(R.id.ImageViewStar5);
                if (contentsList.get(position).star_level > 4) {
                    mImageViewStar5.setImageResource(R.drawable.nearby_food_icon_star_red);
                } else {
                    mImageViewStar5.setImageResource(R.drawable.nearby_food_icon_star_gray);
                }
                return layout;
            }
        }

    }

    /**
     * The keyboard is hidden while the focused view still exists, before the activity pauses.
     */
    @Override
    protected void onPause() {
        UIUtils.hideKeyboard(getCurrentFocus());
        super.onPause();
    }

    /**
     * Returns the pixel height a TextView with this text, sp size, typeface and padding would take
     * when limited to the given width, by measuring a throwaway view that is never attached.
     */
    public static int getHeight(Context context, CharSequence itemText,int textSize,
                                int width, Typeface typeface, int contentPadding) {
        TextView tempTextView = new TextView(context);
        tempTextView.setPadding(contentPadding, 0, contentPadding, contentPadding);
        tempTextView.setTypeface(typeface);
        tempTextView.setText(itemText, TextView.BufferType.SPANNABLE);
        tempTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // AT_MOST lets the text wrap within the width, and UNSPECIFIED height lets it grow to fit
        // all its lines.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tempTextView.measure(widthSpec, heightSpec);
        return tempTextView.getMeasuredHeight();
    }

    /**
     * Tapping an item's info window only closes any open venue popup.
     */
    @Override
    public void onClusterItemInfoWindowClick(Person item) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Opens a popup for the single tapped venue after closing any earlier one; returning true
     * marks the tap handled, so the map's default marker behaviour does not also run.
     */
    @Override
    public boolean onClusterItemClick(Person item) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        openPop(1, item, null);
        return true;
    }

    /**
     * Tapping a cluster's info window only closes any open venue popup.
     */
    @Override
    public void onClusterInfoWindowClick(Cluster<Person> cluster) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Zooms into the tapped cluster or lists its venues. Points within 2 m of each other zoom to
     * level 17, or open the popup when already at 17 or closer; wider spreads fit the cluster's
     * box below the map's maximum zoom and open the popup once at it. An empty cluster opens the
     * popup directly.
     */
    @Override
    public boolean onClusterClick(Cluster<Person> cluster) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (mMap == null) {
            return true;
        }
        // Same box tracking as addItems, with a 0.00001 degree tolerance, but over the cluster's
        // own positions.
        double min_lat = 0.0;
        double min_lon = 0.0;
        double max_lat = 0.0;
        double max_lon = 0.0;
        int iCount = 0;
        for (Person item : cluster.getItems()) {
            if (iCount == 0) {
                min_lat = item.mPosition.latitude;
                min_lon = item.mPosition.longitude;
                max_lat = item.mPosition.latitude;
                max_lon = item.mPosition.longitude;
            } else {
                double lat = item.mPosition.latitude;
                double lon = item.mPosition.longitude;
                if (lat - max_lat > 0.00001) {
                    max_lat = lat;
                }
                if (lon - max_lon > 0.00001) {
                    max_lon = lon;
                }
                if (min_lat - lat > 0.00001) {
                    min_lat = lat;
                }
                if (min_lon - lon > 0.00001) {
                    min_lon = lon;
                }
            }
            iCount++;
        }
        if (iCount > 0) {
            int meters = CalculationByDistance(new LatLng(max_lat, max_lon), new LatLng(min_lat, min_lon));
            // A span of 2 m or less means the venues share practically one spot, so zooming
            // further would never separate them.
            if (meters <= 2) {
                if (mMap.getCameraPosition().zoom >= 17.0f) {
                    openPop(cluster.getSize(), null, cluster);
                } else {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(max_lat, max_lon), 17));
                }
            } else {
                if (mMap.getCameraPosition().zoom < mMap.getMaxZoomLevel()) {
                    midLocation = new LatLng((max_lat + min_lat) / 2, (max_lon + min_lon) / 2);
                    // round is true here, so a fit at or beyond the maximum uses the maximum zoom
                    // itself.
                    int zoomLevel = calculateZoomLevel(UIUtils.screenWidth, meters, midLocation.latitude, true);
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(midLocation, zoomLevel));
                } else {
                    openPop(cluster.getSize(), null, cluster);
                }
            }
        } else {
            openPop(cluster.getSize(), null, cluster);
        }

        return true;
    }

    //弹出列表数据适配器
    private class ListAdapterPopup extends BaseAdapter {
        @Override
        public int getCount() {
            // Row count is whatever openPop stored: 1 for a single venue, the cluster size
            // otherwise.
            return mItemCount;
        }
        @Override
        public Object getItem(int position) {
            if (mItemCount == 1) {
                return mItem;
            } else {
                if (mCluster != null) {
                    // Same iterator walk as getView and clickPopupListener, so position n returns
                    // the (n+1)th item the cluster yields.
                    Iterator<Person> node = mCluster.getItems().iterator();
                    Person mNode = node.next();
                    for (int i = 0;i < position;i ++) {
                        mNode = node.next();
                    }
                    return mNode;
                } else {
                    return null;
                }
            }
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (mItemCount <= 0) {
                return null;
            }
            // Picks the venue for this row: the stored single item, or the position-th item of the
            // stored cluster.
            Person mNode = null;
            if (mItemCount == 1) {
                mNode = mItem;
            } else {
                Iterator<Person> node = mCluster.getItems().iterator();
                mNode = node.next();
                for (int i = 0;i < position;i ++) {
                    mNode = node.next();
                }
            }
            RelativeLayout layout;
            // Reuses only a RelativeLayout tagged "0"; the popup shares the item_nearby_food
            // layout and tag with the main list's venue rows.
            if (convertView == null || !(convertView instanceof RelativeLayout) || !convertView.getTag().toString().equals("0")) {
                layout = (RelativeLayout) inflate.inflate(R.layout.item_nearby_food, null);
                layout.setTag("0");
            } else {
                layout = (RelativeLayout) convertView;
            }
            ImageView mImageViewPic = (ImageView) layout.findViewById(R.id.imageViewPic);
            if (mNode.item.picture != "") {
                ImageLoader.getInstance().displayImage(mNode.item.picture, mImageViewPic, optionsHeader);
            } else {
                mImageViewPic.setImageResource(R.drawable.default_placeholder_img);
            }
            TextView mTextViewName = (TextView) layout.findViewById(R.id.textViewName);
            mTextViewName.setText(mNode.item.name);
            TextView textViewComments = (TextView) layout.findViewById(R.id.textViewComments);
            textViewComments.setText(Integer.toString(mNode.item.reviews_count) + getResources().getString(R.string.person_commented));
            TextView mTextViewCategory = (TextView) layout.findViewById(R.id.textViewCategory);
            mTextViewCategory.setText(mNode.item.category_name);
            TextView mTextViewArea = (TextView) layout.findViewById(R.id.textViewArea);
            mTextViewArea.setText(mNode.item.area_name);
            TextView mTextViewDistance = (TextView) layout.findViewById(R.id.textViewDistance);
            mTextViewDistance.setText(mNode.item.distance);
            ImageView mImageViewCoupon = (ImageView) layout.findViewById(R.id.imageViewCoupon);
            if (mNode.item.has_coupon > 0) {
                mImageViewCoupon.setVisibility(View.VISIBLE);
            } else {
                mImageViewCoupon.setVisibility(View.INVISIBLE);
            }
            ImageView mImageViewV = (ImageView) layout.findViewById(R.id.imageViewV);
            if (mNode.item.certificated > 0) {
                mImageViewV.setVisibility(View.VISIBLE);
            } else {
                mImageViewV.setVisibility(View.INVISIBLE);
            }
            // Same star rule as the main list: star n is red when star_level is at least n.
            ImageView mImageViewStar1 = (ImageView) layout.findViewById(R.id.ImageViewStar1);
            if (mNode.item.star_level > 0) {
                mImageViewStar1.setImageResource(R.drawable.nearby_food_icon_star_red);
            } else {
                mImageViewStar1.setImageResource(R.drawable.nearby_food_icon_star_gray);
            }
            ImageView mImageViewStar2 = (ImageView) layout.findViewById(R.id.ImageViewStar2);
            if (mNode.item.star_level > 1) {
                mImageViewStar2.setImageResource(R.drawable.nearby_food_icon_star_red);
            } else {
                mImageViewStar2.setImageResource(R.drawable.nearby_food_icon_star_gray);
            }
            ImageView mImageViewStar3 = (ImageView) layout.findViewById(R.id.ImageViewStar3);
            if (mNode.item.star_level > 2) {
                mImageViewStar3.setImageResource(R.drawable.nearby_food_icon_star_red);
            } else {
                mImageViewStar3.setImageResource(R.drawable.nearby_food_icon_star_gray);
            }
            ImageView mImageViewStar4 = (ImageView) layout.findViewById(R.id.ImageViewStar4);
            if (mNode.item.star_level > 3) {
                mImageViewStar4.setImageResource(R.drawable.nearby_food_icon_star_red);
            } else {
                mImageViewStar4.setImageResource(R.drawable.nearby_food_icon_star_gray);
            }
            ImageView mImageViewStar5 = (ImageView) layout.findViewById(R.id.ImageViewStar5);
            if (mNode.item.star_level > 4) {
                mImageViewStar5.setImageResource(R.drawable.nearby_food_icon_star_red);
            } else {
                mImageViewStar5.setImageResource(R.drawable.nearby_food_icon_star_gray);
            }
            return layout;
        }
    }

    /**
     * Stores the selection for the popup adapter and click listener, then builds and shows a
     * full-width popup at the bottom-left of FrameLayout1. It only wraps its content when all rows
     * fit in 70% of the screen height; otherwise it is fixed at that height and scrolls. A new
     * PopupWindow is made each call, so callers close the old one first.
     */
    public void openPop(int nCount, Person mNode, Cluster<Person> cluster) {
        mItemCount = nCount;
        mItem = mNode;
        mCluster = cluster;
        LayoutInflater inflate = LayoutInflater.from(getApplicationContext());
        View popupView = inflate.inflate(R.layout.popup_list_view, null);
        View view = findViewById(R.id.FrameLayout1);
        // Rows that fit: (70% of screen height − 32dp) ÷ row height, where row height is the
        // larger of 76dp and mRightHeight + 26dp. At 1920 px height and 3 px per dp: 1344 px,
        // (1344 − 96) ÷ 228 = 5 rows, so six or more venues get a fixed-height, scrolling popup.
        int screenHeightFive = (int)(UIUtils.screenHeight * 0.7);
        int itemSize = UIUtils.dpToPx(76);
        if (itemSize < mRightHeight + UIUtils.dpToPx(26)) {
            itemSize = mRightHeight + UIUtils.dpToPx(26);
        }
        int totalPad = UIUtils.dpToPx(32);
        int listItems = (screenHeightFive - totalPad) / itemSize;
        if (mItemCount <= listItems) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeightFive);
        }

        // The popup gets a background drawable, and it is not focusable, so the map and the back
        // key stay usable while it is open.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(R.style.mystyle);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, 0);

        TextView mTextViewName = (TextView)popupView.findViewById(R.id.textViewCount);
        if (mTextViewName != null) {
            // The header reads total, count, unit, built from two string resources around the
            // count.
            mTextViewName.setText(getResources().getString(R.string.map_total) + Integer.toString(nCount) + getResources().getString(R.string.map_count));
        }
        ImageButton mImageButton = (ImageButton)popupView.findViewById(R.id.imageButtonClose);
        if (mImageButton != null) {
            mImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }
        // The popup list shares the one adapterPopup object; binding it here makes it read the
        // selection just stored.
        listViewPopup = (ZrcListView)popupView.findViewById(R.id.zListViewPopup);
        if (listViewPopup != null) {
            listViewPopup.setAdapter(adapterPopup);
            listViewPopup.setOnItemClickListener(clickPopupListener);
            // Scrollbars overlay the rows when everything fits and are inset when the list
            // scrolls; the style is only set on Marshmallow and later.
            if (mItemCount <= listItems) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    listViewPopup.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    listViewPopup.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                }
            }
        }
    }

    /**
     * Reports whether any corner of the rectangle given by lasturLoc and lastllLoc lies outside
     * the bounds formed by ur and ll; false when either of the last two is null. onCameraChange
     * passes the current view first and the last recorded view second, so true means the view has
     * moved past the area last loaded into the cluster manager.
     */
    public boolean isOutBound(LatLng lasturLoc, LatLng lastllLoc, LatLng ur, LatLng ll) {
        if (ur == null || ll == null) {
            return false;
        }
        // The two missing corners of the first rectangle are built by mixing the latitude of one
        // given corner with the longitude of the other.
        LatLng rl = new LatLng(lasturLoc.latitude, lastllLoc.longitude);
        LatLng lr = new LatLng(lastllLoc.latitude, lasturLoc.longitude);
        LatLngBounds curScreen;
        // LatLngBounds expects the south-west corner first, so the pair is swapped when ll lies
        // north or east of ur.
        if (ll.latitude > ur.latitude || ll.longitude > ur.longitude)
        {
            curScreen = new LatLngBounds(ur, ll);
        } else {
            curScreen = new LatLngBounds(ll, ur);
        }
        // All four corners are tested; one corner outside is enough.
        if (!curScreen.contains(lasturLoc) || !curScreen.contains(lastllLoc) || !curScreen.contains(rl) || !curScreen.contains(lr)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests whether pos lies within the rectangle spanned by the two corners. onCameraChange
     * passes the upper-right corner as ll and the lower-left as ur, so the pair is reordered to
     * put the south-west corner first before LatLngBounds is built.
     */
    boolean isInRegion(LatLng ll, LatLng ur, LatLng pos) {
        LatLngBounds curScreen;
        if (!(ur.latitude > ll.latitude) && !(ur.longitude > ll.longitude))
        {
            curScreen = new LatLngBounds(ur, ll);
        } else {
            curScreen = new LatLngBounds(ll, ur);
        }
        return curScreen.contains(pos);
    }

    /**
     * Keeps the cluster manager in step with the view. When the zoom moved more than 0.5 from the
     * last rebuild with over 500 venues, or the view left the last rebuilt rectangle, it reloads
     * only the venues inside the current screen and records this view as the new reference;
     * otherwise it just reclusters.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (mMap == null) {
            return;
        }
        // No rebuilds while a download is flagged as running, since mapList is about to change.
        if (isDownloadingData) {
            return;
        }
        LatLng curul = null;
        LatLng curll = null;
        LatLng curur = null;
        LatLng curlr = null;
        Projection mProjection = mMap.getProjection();
        // Screen corners in map coordinates, measured from the UIUtils screen size.
        curur = mProjection.fromScreenLocation(new Point(UIUtils.screenWidth, 0));
        curll = mMap.getProjection().fromScreenLocation(new Point(0, UIUtils.screenHeight));
        curul = mMap.getProjection().fromScreenLocation(new Point(0, 0));
        curlr = mMap.getProjection().fromScreenLocation(new Point(UIUtils.screenWidth, UIUtils.screenHeight));

        // Zooming in more than half a level with over 500 venues narrows the items to the visible
        // ones, so fewer markers get clustered.
        if (mMap.getCameraPosition().zoom - fLastZoomLevel > 0.5f && mapList.size() > 500) {
            fLastZoomLevel = mMap.getCameraPosition().zoom;
            lasturLocation = curur;
            lastllLocation = curll;
            lastulLocation = curul;
            lastlrLocation = curlr;
            mClusterManager.clearItems();
            for (int i = 0;i < mapList.size();i ++) {
                if (mapList.get(i).lat > 0.00001 || mapList.get(i).lon > 0.00001) {
                    if (isInRegion(curur, curll, new LatLng(mapList.get(i).lat, mapList.get(i).lon))) {
                        mClusterManager.addItem(new Person(mapList.get(i)));
                    }
                }
            }
            mClusterManager.cluster();
        } else if (fLastZoomLevel - mMap.getCameraPosition().zoom > 0.5f && mapList.size() > 500
                || isOutBound(curur, curll, lasturLocation, lastllLocation)) {
            // The && binds tighter than ||, so the size limit applies only to zooming out; leaving
            // the last rectangle triggers a rebuild at any venue count.
            fLastZoomLevel = mMap.getCameraPosition().zoom;
            lasturLocation = curur;
            lastllLocation = curll;
            lastulLocation = curul;
            lastlrLocation = curlr;
            mClusterManager.clearItems();
            for (int i = 0;i < mapList.size();i ++) {
                if (mapList.get(i).lat > 0.00001 || mapList.get(i).lon > 0.00001) {
                    if (isInRegion(curur, curll, new LatLng(mapList.get(i).lat, mapList.get(i).lon))) {
                        mClusterManager.addItem(new Person(mapList.get(i)));
                    }
                }
            }
            mClusterManager.cluster();
        } else {
            // No item change is needed, but clusters still have to be regrouped for the new zoom.
            mClusterManager.cluster();
        }
    }

    /**
     * Ids below 1000 select an area: aid is kept and the radius becomes 0. Ids of 1000 or more
     * select a radius: aid becomes 0 and the radius comes from the filter menu, or from the
     * visible screen when the menu reports 0. A reload follows only when the area or radius
     * differs from the previous one.
     */
    @Override
    public void onSubjectChanged(int aid) {
        int distance = mDistance;
        int selectedAid = aid;
        // mDistance is set to 0 before the comparison while distance keeps the old radius, so
        // moving from a 2500 m radius to area 12 compares 2500 with 0 and reloads with aid 12 and
        // distance 0.
        if (aid < 1000) {
            selectedAid = aid;
            mDistance = 0;
        } else {
            distance = selectMenuView.mDistance;
            if (distance == 0) {
                distance = getCurrentDistance();
            }
            selectedAid = 0;
        }
        if (selectedAid != mSelectedAid || distance != mDistance) {
            if (distance != mDistance) {
                mDistance = distance;
            }
            // Guarantees the radius ends at 0 for an area choice even after the assignment above.
            if (aid < 1000) {
                mDistance = 0;
            }
            mSelectedAid = selectedAid;
            reloadData();
        }
    }

    @Override
    public void onViewClicked(View view) {

    }

    /**
     * Case is ignored when comparing, so a sort value that differs only in case causes no reload.
     */
    @Override
    public void onSortChanged(String newSort) {
        if (!newSort.equalsIgnoreCase(mSort)) {
            mSort = newSort;
            reloadData();
        }
    }

    /**
     * Reloads only when the category id really changes.
     */
    @Override
    public void onSelectedChanged(int catid) {
        if (catid != mCatid) {
            mCatid = catid;
            reloadData();
        }
    }

    /**
     * Any change in merchant type, price range or star level stores all three and reloads.
     */
    @Override
    public void onFilterChanged(String merchantType, int priceRage, int star) {
        if (!merchantType.equals(mMerchantType) || priceRage != mSelectedPriceRange
                || star != mSelectedRating) {
            mMerchantType = merchantType;
            mSelectedPriceRange = priceRage;
            mSelectedRating = star;
            reloadData();
        }
    }

    @Override
    public void onSelectedDismissed(String sortName, String subjectName) {

    }

    /**
     * Great-circle distance in whole metres by the haversine formula with an earth radius of 6371
     * km. A difference of 0.01 degree of latitude at equal longitude gives about 1.112 km,
     * returned as 1112.
     */
    public int CalculationByDistance(LatLng start_position, LatLng end_position) {
        double Radius = 6371;// radius of earth in Km
        double lat1 = start_position.latitude;
        double lat2 = end_position.latitude;
        double lon1 = start_position.longitude;
        double lon2 = end_position.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        // a is the haversine of the central angle; c = 2·asin(√a) turns it into the angle in
        // radians, which times the radius gives km.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double valueKm = valueResult / 1;
        double valueMeter = valueResult * 1000;
        // The "####" pattern formats without grouping or decimals, rounding half-even, so the text
        // parses back into an int.
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(valueKm));
        int meterInDec = Integer.valueOf(newFormat.format(valueMeter));
        // The km value is only logged; the method returns metres.
        Log.i("Radius Value", valueResult + "   KM  " + kmInDec + " Meter   " + meterInDec);

        return meterInDec;
    }

    /**
     * Estimates a search radius from the visible map: half the distance between the upper-right
     * and lower-left screen corners. A 5000 m diagonal gives 2500. Returns 0 before the map
     * exists.
     */
    public int getCurrentDistance() {
        if (mMap == null) {
            return 0;
        }
        LatLng curur = mMap.getProjection().fromScreenLocation(new Point(UIUtils.screenWidth, 0));
        LatLng curll = mMap.getProjection().fromScreenLocation(new Point(0, UIUtils.screenHeight));
        int meters = CalculationByDistance(curur, curll);
        meters /= 2;
        // Below 10 m, when the projection yields almost no span, the 2500 m default is used
        // instead.
        if (meters < 10) {
            meters = 2500;
        }
        return meters;
    }

    /**
     * Opens the system location-source settings; if no activity handles that, it falls back to the
     * general settings screen.
     */
    public void onClickGPS(View view) {
        Intent intent=new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // The same intent is reused with the general settings action; a failure here is caught
            // and ignored, so the tap simply does nothing.
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                getApplicationContext().startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
