/*
 * Builds the card home screen as one list: nine fixed rows (title, user cards, flyers, group-buy
 * and food, each with a header), then up to three network-loaded sections. initViews creates the
 * fixed rows and records where they end in fixedIndex. loadData and onVisual(int) fill those rows
 * from the network and the local card database. refreshListData rebuilds the tail and the section
 * start indexes, which both the scroll listener and tab selection read. The row-refresh helpers
 * address fixed rows by hard-coded position, so the row order set in initViews must be kept.
 */
package com.torlenor.news.ui.controller.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.torlenor.news.R;
import com.torlenor.news.base.action.AppClient;
import com.torlenor.news.base.action.JsonCallbackN;
import com.torlenor.news.base.action.JsonCallbackO;
import com.torlenor.news.base.BaseFr;
import com.torlenor.news.component.tabpager.OnTabSelectListener;
import com.torlenor.news.component.tabpager.SlidingTabLayout;
import com.torlenor.news.global.API;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.model.card.Flyer;
import com.torlenor.news.model.card.StoreCard;
import com.torlenor.news.model.card.UserCard;
import com.torlenor.news.model.cardhome.CardHomeHead;
import com.torlenor.news.model.cardhome.CardListModel;
import com.torlenor.news.model.cardhome.CardTitleModel;
import com.torlenor.news.model.cardhome.DiscountNode;
import com.torlenor.news.model.cardhome.FlyerListModel;
import com.torlenor.news.model.cardhome.FoodListModel;
import com.torlenor.news.model.cardhome.MoreModel;
import com.torlenor.news.model.cardhome.TuanListModel;
import com.torlenor.news.model.find.FoodNode;
import com.torlenor.news.model.home.NewsTabsConfig;
import com.torlenor.news.model.news.ItemType;
import com.torlenor.news.model.news.NewsModel;
import com.torlenor.news.model.tuan.TuanProduct;
import com.torlenor.news.ui.cell.cardhome.CardHomeHeadCell;
import com.torlenor.news.ui.cell.cardhome.CardListCell;
import com.torlenor.news.ui.cell.cardhome.CardMoreCell;
import com.torlenor.news.ui.cell.cardhome.CardTitleCell;
import com.torlenor.news.ui.cell.cardhome.DiscountCell;
import com.torlenor.news.ui.cell.cardhome.FlyerListCell;
import com.torlenor.news.ui.cell.cardhome.FoodListCell;
import com.torlenor.news.ui.cell.cardhome.TuanListCell;
import com.torlenor.news.ui.cell.news.TextImageCell;
import com.torlenor.news.ui.controller.find.DetailWebAc;
import com.torlenor.news.ui.controller.find.NearbyDiscountListAc;
import com.torlenor.news.ui.controller.find.NewsCommunityAc;
import com.torlenor.news.ui.controller.find.TuanListAc;
import com.torlenor.news.ui.controller.main.CmnNewsMainAc;
import com.torlenor.news.ui.controller.news.NewsDetailAc;
import com.torlenor.news.ui.view.RecyclerViewLayoutManager;
import com.torlenor.news.ui.view.WYRefreshHeader;
import com.torlenor.news.util.CardDBHelper;
import com.torlenor.news.base.view.ProjectUtil;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerAdapter;
import com.torlenor.uikit.base.listview.BaseRecyclerCellAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.kit.common.util.StatusBarUtil;
import com.torlenor.uikit.util.Strings;
import com.torlenor.kit.common.util.UIUtil;
import com.torlenor.uikit.view.listview.RecycleViewDivider;
import com.torlenor.uikit.view.pop.PopConfirm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own Comparator for ranking most-used cards, handles pull-to-refresh for the network
 * sections, and receives tab taps that scroll the list instead of switching pages.
 */
public class CardHomeFr extends BaseFr implements Comparator<UserCard>, OnRefreshListener, OnTabSelectListener {
	private SlidingTabLayout tabLayout;
	private ListAdapter adapter;
	private RecyclerView listView;
	private CardTitleModel cardTitleModel;
	private CardListModel cardListModel;
	private FlyerListModel flyerListModel;
	private TuanListModel tuanListModel;
	private FoodListModel foodListModel;

	/**
	 * Pinned copy of the tab bar, shown only while the list is scrolled past the fixed rows.
	 */
	private View fixed;
	/**
	 * Every user card from the last database read; the flyer callback in onVisual(int) attaches
	 * flyers to these objects.
	 */
	private List<UserCard> cards;
	private CardDBHelper dbHelper;
	/**
	 * fixedIndex is the count of fixed rows (9 after initViews). Each listNIndex is the adapter
	 * position where section N begins, or -1 when that section is not in the list.
	 */
	private int fixedIndex, list1Index, list2Index, list3Index;
	/**
	 * Tracks whether the pinned bar is visible, so its slide-in animation plays once per reveal
	 * and not on every scroll event.
	 */
	private boolean isShowFixed;
	/**
	 * Each loaded section, stored as header, items, then a MoreModel row; null until its first
	 * non-empty response.
	 */
	private List<BaseModel> list1, list2, list3;

	/**
	 * fixedIndex starts at 0 so nothing is pinned before initViews sets the real count.
	 */
	public CardHomeFr() {
		cards = new ArrayList<>();
		fixedIndex = 0;
		list1Index = list2Index = list3Index = -1;
		isShowFixed = false;
	}

	@Override
	public int initInflateView() {
		return R.layout.page_card_home;
	}

	@Override
	protected View initViews(View root, Bundle state) {
		// Created before anything else reads cards. It is closed in onDestroy.
		dbHelper = new CardDBHelper(getContext());
		if (!CmnAppSetting.inst().isInitialized) CmnAppSetting.inst().init(getContext().getApplicationContext());

		View vStatus = root.findViewById(R.id.vStatus);
		ViewGroup.LayoutParams params = vStatus.getLayoutParams();
		// Sizes the spacer to the status bar so content starts below it.
		params.height = StatusBarUtil.getStatusBarHeight(getActivity());
		vStatus.setLayoutParams(params);

		List<NewsTabsConfig.NewsTabConfig> tabConfigs = new ArrayList<>();
		NewsTabsConfig.NewsTabConfig config = new NewsTabsConfig.NewsTabConfig();
		config.setId("0");
		config.setText("打折信息");
		tabConfigs.add(config);

		config = new NewsTabsConfig.NewsTabConfig();
		config.setId("1");
		config.setText("吃喝");
		tabConfigs.add(config);

		config = new NewsTabsConfig.NewsTabConfig();
		config.setId("2");
		config.setText("玩乐");
		tabConfigs.add(config);

		fixed = root.findViewById(R.id.fixed);
		// The pager holds three empty fragments only to give SlidingTabLayout three pages. The
		// content is the RecyclerView, and tab taps reach it through onTabSelect.
		ViewPager viewPager = root.findViewById(R.id.viewPager);
		viewPager.setOffscreenPageLimit(1);
		viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@Override
			@NonNull
			public Fragment getItem(int i) {
				return new Fragment();
			}

			@Override
			public int getCount() {
				return 3;
			}
		});
		tabLayout = root.findViewById(R.id.slide);
		tabLayout.setSlide(true);
		tabLayout.setTabConfigs(tabConfigs);
		tabLayout.setViewPager(viewPager);
		tabLayout.setOnTabSelectListener(this);

		root.findViewById(R.id.btnAdd).setOnClickListener(v -> {
			logEvent("home_add_card", "navbar");
			addCard();
		});

		RefreshLayout refresh = root.findViewById(R.id.refreshLayout);
		refresh.setEnableLoadMore(false);
		refresh.setRefreshHeader(new WYRefreshHeader(getContext()));
		// Pull-to-refresh reloads only the network sections through onRefresh; load-more stays
		// disabled.
		refresh.setOnRefreshListener(this);
		refresh.setHeaderHeight(50f);

		adapter = new ListAdapter(getActivity());
		// Discount rows open the web page with share title, cover and URL, and an empty title.
		// News rows open the web page when itemId is 0 and the native detail screen otherwise.
		adapter.setOnItemClickListener((adapter, view, pos) -> {
			BaseModel model = adapter.getItem(pos);
			if (model instanceof DiscountNode) {
				logEvent("home_item", "discount");
				DiscountNode node = (DiscountNode) model;
				Bundle bundle = new Bundle();
				Intent intent = new Intent();
				bundle.putString("intent_string_title", "");
				bundle.putString("intent_string_share_title", node.getNewsDiscount().getTitle());
				bundle.putString("intent_string_share_pic", node.getNewsDiscount().getCover());
				bundle.putString("intent_string_url", node.getNewsDiscount().getUrl());
				intent.putExtras(bundle);
				intent.setClass(getActivity(), DetailWebAc.class);
				startActivity(intent);
			} else if (model instanceof NewsModel) {
				NewsModel news = (NewsModel) model;
				// The "type" value was set to 0 or 1 when the eat or fun section was parsed in
				// loadData.
				logEvent("home_item", (int) news.get("type") == 0 ? "eat" : "fun");
				Bundle bundle = new Bundle();
				Intent intent = new Intent();
				bundle.putInt("intent_int_id", news.itemId);
				bundle.putString("intent_string_url", news.contentUrl);
				intent.putExtras(bundle);
				if (news.itemId == 0) {
					intent.setClass(getActivity(), DetailWebAc.class);
				} else {
					intent.setClass(getActivity(), NewsDetailAc.class);
				}
				startActivity(intent);
			}
		});
		listView = root.findViewById(R.id.listView);
		LinearLayoutManager manager = new RecyclerViewLayoutManager(getContext());
		listView.setLayoutManager(manager);
		listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
				super.onScrolled(rv, dx, dy);
				int pos = manager.findFirstVisibleItemPosition();
				// Show the pinned tab bar once the fixed header rows are scrolled past
				if (pos >= fixedIndex) {
					if (!isShowFixed) {
						fixed.setVisibility(View.VISIBLE);
						fixed.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_tab_in));
					}
					// Checks the latest section first so the tab matches the section the first
					// visible row is in. Example: with 8-row sections, list1Index=9, list2Index=17
					// and list3Index=25; a first visible row of 20 selects tab 1.
					if (list3Index >= 0 && pos >= list3Index) tabLayout.setCurrentTab(2);
					else if (list2Index >= 0 && pos >= list2Index) tabLayout.setCurrentTab(1);
					else if (list1Index >= 0 && pos >= list1Index) tabLayout.setCurrentTab(0);
					tabLayout.invalidate();
					isShowFixed = true;
				} else {
					fixed.setVisibility(View.GONE);
					isShowFixed = false;
				}
			}
		});
		final int cw = UIUtil.dpToPx(15);
		// Zero-offset divider half a dp high, inset 15dp on both sides; ListViewDivider decides
		// which rows actually get it.
		ListViewDivider divider = new ListViewDivider(getActivity(), adapter, 0, UIUtil.dpToPx(0.5f), ContextCompat.getColor(getContext(), R.color.gray_f2));
		divider.setPadding(cw, cw);
		listView.addItemDecoration(divider);
		listView.setAdapter(adapter);

		// The rows below go at positions 0 to 8: title, head 0, card list, head 1, flyers, head 2,
		// group-buy, head 3, food. The refresh helpers depend on these exact positions.
		List<BaseModel> list = adapter.getData();
		cardTitleModel = new CardTitleModel();
		list.add(cardTitleModel);

		CardHomeHead head = new CardHomeHead();
		head.type = 0;
		head.title = "我的积分卡";
		list.add(head);

		cardListModel = new CardListModel();
		list.add(cardListModel);

		head = new CardHomeHead();
		head.type = 1;
		head.title = "推荐的Flyer";
		list.add(head);

		flyerListModel = new FlyerListModel();
		list.add(flyerListModel);

		head = new CardHomeHead();
		head.type = 2;
		head.title = "团购推荐";
		list.add(head);

		tuanListModel = new TuanListModel();
		list.add(tuanListModel);

		head = new CardHomeHead();
		head.type = 3;
		head.title = "精选商家";
		list.add(head);

		foodListModel = new FoodListModel();
		list.add(foodListModel);

		adapter.setData(list);
		adapter.notifyDataSetChanged();
		// Taken after all fixed rows are added, so it equals 9 and marks where refreshListData
		// starts removing rows.
		fixedIndex = list.size();
		dbHelper.initStoreCard();
		return root;
	}

	@Override
	public void onInitVisual() {
		super.onInitVisual();
		// Card types whose name_initial is "*" contribute only their id to the popular-card
		// setting. All other types are parsed and written to the store-card table.
		AppClient.get(API.URL_CARD + "/api/v1/reward-card-types?origin=app", null, new JsonCallbackN() {
			@Override
			public void success(JSONObject json) {
				JSONArray data = Strings.getArray(json, "data");
				List<Integer> cards = new ArrayList<>();
				List<StoreCard> list = new ArrayList<>();
				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = Strings.getJson(data, i);
					if ("*".equals(Strings.getString(obj, "name_initial"))) cards.add(Strings.getInt(obj, "id"));
					else {
						StoreCard card = new StoreCard();
						card.parseJson(obj);
						list.add(card);
					}
				}
				CmnAppSetting.setPopularCards(cards);
				dbHelper.updateAllStoreCard(list);
			}
		});
		// Runs after the request is started, not after it completes; section loading does not wait
		// for card types.
		loadData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (dbHelper != null) dbHelper.close();
	}

	private void loadData() {
		// Empties both lists and clears their empty flags before the requests, so stale rows are
		// not shown while loading. Because the lists were just reset, a failure here marks the
		// section empty unless a response has already filled it.
		tuanListModel.tuanData = new ArrayList<>();
		refreshTuanList(false);
		foodListModel.foodData = new ArrayList<>();
		refreshFoodList(false);

		AppClient.get(API.API_HOST + "/get_tuan_productslist?offset=0&limit=8", null, new JsonCallbackO() {
			@Override
			public void success(JSONObject json) throws JSONException {
				JSONArray data = json.getJSONArray("data");
				List<TuanProduct> list = new ArrayList<>();
				for (int i = 0; i < data.length(); i++) {
					JSONObject o = data.getJSONObject(i);
					list.add(new TuanProduct(o));
				}
				tuanListModel.tuanData = list;
				// An empty response marks both the header and the list row as empty.
				refreshTuanList(tuanListModel.tuanData.size() == 0);
			}

			@Override
			public void onFailure(JSONObject json, int code, String msg, Throwable exx) {
				if (tuanListModel.tuanData.size() == 0) {
					refreshTuanList(true);
				}
			}
		});
		Map<String, Object> param = new HashMap<>();
		// Sent as zeros and defaults, so the query is not limited by location or filters.
		param.put("lat", 0);
		param.put("lon", 0);
		param.put("distance", 0);
		param.put("aid", 0);
		param.put("catid", 0);
		param.put("merchant_type", "");
		param.put("price_level", 0);
		param.put("star_level", 0);
		param.put("order", "default");
		param.put("limit", 8);
		param.put("offset", 0);
		AppClient.get(API.API_HOST + "/get_discovery_kbmap", param, new JsonCallbackO() {
			@Override
			public void success(JSONObject json) throws JSONException {
				JSONArray data = json.getJSONArray("data");
				List<FoodNode> list = new ArrayList<>();
				for (int i = 0; i < data.length(); i++) {
					JSONObject o = data.getJSONObject(i);
					list.add(new FoodNode(o));
				}
				foodListModel.foodData = list;
				refreshFoodList(foodListModel.foodData.size() == 0);
			}

			@Override
			public void onFailure(JSONObject json, int code, String msg, Throwable exx) {
				if (foodListModel.foodData.size() == 0) {
					refreshFoodList(true);
				}
			}
		});

		AppClient.get(API.API_HOST + "/get_discovery_discount?offset=0&limit=6", null, new JsonCallbackN() {
			@Override
			public void success(JSONObject json) throws JSONException {
				JSONArray data = json.getJSONArray("data");
				// An empty response leaves any earlier list1 in place, so a refresh never removes
				// a section that was already shown.
				if (data.length() > 0) {
					List<BaseModel> list = new ArrayList<>();
					CardHomeHead head = new CardHomeHead();
					head.type = 4;
					head.title = "打折信息";
					list.add(head);

					for (int i = 0; i < data.length(); i++) {
						JSONObject o = data.getJSONObject(i);
						list.add(new DiscountNode(o));
					}
					MoreModel moreModel = new MoreModel();
					moreModel.type = 0;
					list.add(moreModel);

					list1 = list;
					// Responses can arrive in any order; refreshListData always appends sections
					// in 1, 2, 3 order.
					refreshListData();
				}
			}
		});
		AppClient.get(API.API_HOST + "/news?category=life_cate&offset=0&limit=6", null, new JsonCallbackO() {
			@Override
			public void success(JSONObject json) throws JSONException {
				JSONArray data = json.getJSONArray("data");
				if (data.length() > 0) {
					List<BaseModel> list = new ArrayList<>();
					CardHomeHead head = new CardHomeHead();
					head.type = 5;
					head.title = "吃喝";
					list.add(head);

					for (int i = 0; i < data.length(); i++) {
						JSONObject o = data.getJSONObject(i);
						NewsModel model = new NewsModel();
						model.parseJson(o);
						model.itemType = ItemType.ImageAndText;
						// Tags these rows as eat; the click handler logs this value.
						model.set("type", 0);
						list.add(model);
					}
					MoreModel moreModel = new MoreModel();
					moreModel.type = 1;
					list.add(moreModel);

					list2 = list;
					refreshListData();
				}
			}
		});
		AppClient.get(API.API_HOST + "/news?category=life_play_shopping&offset=0&limit=6", null, new JsonCallbackO() {
			@Override
			public void success(JSONObject json) throws JSONException {
				JSONArray data = json.getJSONArray("data");
				if (data.length() > 0) {
					List<BaseModel> list = new ArrayList<>();
					CardHomeHead head = new CardHomeHead();
					head.type = 6;
					head.title = "玩乐";
					list.add(head);

					for (int i = 0; i < data.length(); i++) {
						JSONObject o = data.getJSONObject(i);
						NewsModel model = new NewsModel();
						model.parseJson(o);
						model.itemType = ItemType.ImageAndText;
						// Tags these rows as fun (1) for the click log.
						model.set("type", 1);
						list.add(model);
					}
					MoreModel moreModel = new MoreModel();
					moreModel.type = 2;
					list.add(moreModel);

					list3 = list;
					refreshListData();
				}
			}
		});
	}

	// Drops every row after the fixed header section and re-appends the loaded sections
	private void refreshListData() {
		List<BaseModel> list = adapter.getData();
		int idx = 0;
		for (Iterator<BaseModel> it = list.iterator(); it.hasNext(); ) {
			it.next();
			// Counts every row, but removes only those at positions fixedIndex and beyond; the
			// fixed rows are kept in place.
			if (idx++ >= fixedIndex) it.remove();
		}
		if (list1 != null) {
			// A section starts at the current list size. Absent sections get -1, which the scroll
			// listener and onTabSelect skip.
			list1Index = list.size();
			list.addAll(list1);
		} else list1Index = -1;
		if (list2 != null) {
			list2Index = list.size();
			list.addAll(list2);
		} else list2Index = -1;
		if (list3 != null) {
			list3Index = list.size();
			list.addAll(list3);
		} else list3Index = -1;
		adapter.notifyDataSetChanged();
	}

	private void refreshCardTitle() {
		// Row 0 is the card title model.
		adapter.notifyItemChanged(0);
	}

	private void refreshCardList() {
		// Row 2 is the card list model.
		adapter.notifyItemChanged(2);
	}

	private void refreshFlyerList() {
		List<BaseModel> list = adapter.getData();
		// isSelected is used as an empty flag. It is set on the flyer header (3) and list (4)
		// together so both render the same state.
		list.get(3).isSelected = flyerListModel.flyers.size() == 0;
		adapter.notifyItemChanged(3);

		list.get(4).isSelected = flyerListModel.flyers.size() == 0;
		adapter.notifyItemChanged(4);
	}

	private void refreshTuanList(boolean isEmpty) {
		List<BaseModel> list = adapter.getData();
		// Rows 5 and 6 are the group-buy header and list.
		list.get(5).isSelected = isEmpty;
		adapter.notifyItemChanged(5);

		list.get(6).isSelected = isEmpty;
		adapter.notifyItemChanged(6);
	}

	private void refreshFoodList(boolean isEmpty) {
		List<BaseModel> list = adapter.getData();
		// Rows 7 and 8 are the food header and list.
		list.get(7).isSelected = isEmpty;
		adapter.notifyItemChanged(7);

		list.get(8).isSelected = isEmpty;
		adapter.notifyItemChanged(8);
	}

	private void openCardDetail(UserCard card) {
		Intent intent = new Intent(getActivity(), CardDetailAc.class);
		Bundle bundle = new Bundle();
		bundle.putInt("intent_card_id", card.id);
		// The card's flyers are passed as JSON. They are filled by the flyer callback in
		// onVisual(int), which calls this only after attaching them.
		bundle.putString("intent_flyers", new Gson().toJson(card.flyers));
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void addCard() {
		Intent intent = new Intent(getContext(), CardMerchantListAc.class);
		// Request code 1 is matched in onActivityResult, which reloads cards and opens the new
		// one.
		startActivityForResult(intent, 1);
		getActivity().overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_fade_out);
	}

	public void onAddShareCard(String data) {
		// The share code is the second-to-last path segment
		int index = data.lastIndexOf('/');
		// Example: for "p/q/r", index is 3 and last is 1, so code is "q".
		int last = data.lastIndexOf('/', index - 1);
		final String code = data.substring(last + 1, index);
		AppClient.get(API.URL_CARD + "/api/v1/reward-card-shareds/" + code, null, new JsonCallbackN() {
			@Override
			public void success(JSONObject json) {
				final JSONObject row = Strings.getJson(json, "data");
				// A zero count adds the card directly; otherwise a confirm popup asks first and
				// adds only on OK.
				if (dbHelper.checkShareUserCard(code) == 0) addShareCard(row);
				else {
					PopConfirm pop = new PopConfirm(getActivity(), "已存在相同卡，是否继续添加?", "");
					pop.setOkClickListener(v -> addShareCard(row));
					pop.show();
				}
			}
		});
	}

	private void addShareCard(JSONObject obj) {
		UserCard card = new UserCard();
		card.storeCard.id = Strings.getInt(obj, "reward_card_type_id");
		card.storeCard.name = Strings.getString(obj, "card_type_name");
		card.cardNumber = Strings.getString(obj, "card_number");
		String barcodeType = Strings.getString(obj, "barcode_type");
		// An empty barcode type falls back to CODE_128. A non-empty value must match a
		// BarcodeFormat constant name exactly, otherwise valueOf throws.
		card.codeFormat = BarcodeFormat.valueOf(TextUtils.isEmpty(barcodeType) ? BarcodeFormat.CODE_128.name() : barcodeType).name();
		card.shareKey = Strings.getString(obj, "signature");
		dbHelper.addUserCard(card);
		// Reloads the card list and flyers. A positive id then opens that card's detail once
		// flyers are attached.
		onVisual(card.id);
	}

	@Override
	public void onVisual(boolean isVisual) {
		super.onVisual(isVisual);
		if (isVisual) {
			// navId 0 refreshes cards and flyers without opening any card detail.
			onVisual(0);
		}
	}

	@Override
	public int compare(UserCard o1, UserCard o2) {
		// Sorts by use count, highest first, then by createdAt, newest first. Example: counts 5
		// and 3 give 3-5 = -2, so the count-5 card comes first.
		int m = (int) o2.get("count") - (int) o1.get("count");
		return m == 0 ? o2.createdAt - o1.createdAt : m;
	}

	private void onVisual(int navId) {
		cards = dbHelper.getAllUserCard();
		List<UserCard> mostly = new ArrayList<>();
		// Each row pairs a card id with its use count. Ids with no matching user card are skipped,
		// and only matched cards get a "count" value for compare.
		for (Integer[] row : dbHelper.getAllMostlyCard()) {
			for (UserCard card : cards) {
				if (card.id == row[0]) {
					card.set("count", row[1]);
					mostly.add(card);
					break;
				}
			}
		}
		Collections.sort(mostly, this);
		// Fill up to four cards with the remaining user cards
		if (mostly.size() < 4) {
			for (UserCard update : cards) {
				boolean has = false;
				for (UserCard card : mostly) {
					if (card.id == update.id) {
						has = true;
						break;
					}
				}
				if (!has) {
					mostly.add(update);
					if (mostly.size() >= 4) break;
				}
			}
		} else mostly = mostly.subList(0, 4);
		cardListModel.cards = mostly;
		refreshCardList();

		// Shows the stored flag at once; the response below replaces it.
		setFlyerNewStatus(CmnAppSetting.getFlyerNewStatus());
		// check_has_new passes the stored refresh time so the server can report whether newer
		// flyers exist.
		AppClient.get(API.URL_CARD + "/api/v1/flyers?origin=app&check_has_new=" + CmnAppSetting.getFlyerRefreshTime(), null, new JsonCallbackN() {
			@Override
			public void success(JSONObject json) {
				JSONObject data = Strings.getJson(json, "data");
				int now = Strings.getCurrentTimestamp();
				JSONArray flyers = Strings.getArray(data, "flyers");
				List<Flyer> list = new ArrayList<>();
				for (int i = 0; i < flyers.length(); i++) {
					Flyer flyer = new Flyer();
					flyer.parseJson(Strings.getJson(flyers, i));
					// Keeps flyers whose expireAt is not earlier than now, in the same units as
					// Strings.getCurrentTimestamp.
					if (flyer.expireAt >= now) list.add(flyer);
				}
				refreshData(list);
				boolean hasNewFlyer = Strings.getInt(data, "has_new_flyer") == 1;
				setFlyerNewStatus(hasNewFlyer);
			}

			@Override
			public void onFailure(JSONObject json, int code, String msg, Throwable exx) {
				// On failure every card's flyer list and the flyer row are cleared, and the card
				// detail for navId still opens.
				refreshData(new ArrayList<>());
			}

			// For each card with a store card, replaces its flyers with those listing that store
			// card id. It also collects the distinct store card ids, so the flyer row shows only
			// flyers matching at least one of the user's cards, each flyer once.
			private void refreshData(List<Flyer> flyers) {
				List<Integer> storeCardIds = new ArrayList<>();
				for (UserCard card : cards) {
					int storeCardId = card.storeCard.id;
					if (storeCardId != 0) {
						if (!storeCardIds.contains(storeCardId)) storeCardIds.add(storeCardId);
						card.flyers.clear();
						for (Flyer flyer : flyers) {
							if (flyer.storeCardIds.contains(storeCardId)) {
								card.flyers.add(flyer);
							}
						}
					}
				}
				refreshCardList();

				List<Flyer> list = new ArrayList<>();
				for (Flyer flyer : flyers) {
					for (Integer storeCardId : flyer.storeCardIds) {
						if (storeCardIds.contains(storeCardId)) {
							list.add(flyer);
							break;
						}
					}
				}
				flyerListModel.flyers.clear();
				flyerListModel.flyers.addAll(list);
				refreshFlyerList();

				// Opens the detail only after flyers are attached, so openCardDetail passes the
				// current flyers.
				if (navId > 0) {
					for (UserCard update : cards) {
						if (update.id == navId) {
							openCardDetail(update);
							break;
						}
					}
				}
			}
		});
	}

	private void setFlyerNewStatus(boolean hasNewFlyer) {
		cardTitleModel.hasFlyerNew = hasNewFlyer;
		refreshCardTitle();

		// Persists the flag so the next onVisual shows it before the request returns. It also
		// marks tab 2 on the host activity when one is attached.
		CmnAppSetting.setFlyerNewStatus(hasNewFlyer);
		CmnNewsMainAc ac = (CmnNewsMainAc) getActivity();
		if (ac != null) ac.setTabNew(hasNewFlyer, 2);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must be 1. The new card's id comes from the result extras, and a missing
		// extra gives 0, which only refreshes.
		if (requestCode == 1 && resultCode == 1) {
			int navId = data.getIntExtra("intent_card_id", 0);
			onVisual(navId);
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Reloads only the network sections; cards and flyers are reloaded through onVisual.
		loadData();
		// Closes the header right away instead of when the responses arrive.
		refreshLayout.finishRefresh();
	}

	@Override
	public void onTabScroll(int position, int positionOffset) {
	}

	@Override
	public void onTabSelect(int position) {
		// Scrolls to where the tapped section starts. A section that has not loaded (-1) leaves
		// the list where it is.
		switch (position) {
			case 0: {
				if (list1Index >= 0) {
					listView.smoothScrollToPosition(list1Index);
				}
				break;
			}
			case 1: {
				if (list2Index >= 0) {
					listView.smoothScrollToPosition(list2Index);
				}
				break;
			}
			case 2: {
				if (list3Index >= 0) {
					listView.smoothScrollToPosition(list3Index);
				}
				break;
			}
		}
	}

	@Override
	public void onTabReselect(int position) {
		// A second tap on the current tab scrolls back to its section start.
		onTabSelect(position);
	}

	private void logEvent(String name, String values) {
		Map<String, Object> map = new HashMap<>();
		map.put(name, values);
		// Logs a single key-value pair under the "money" event.
		MobclickAgent.onEventObject(getActivity(), "money", map);
	}


	private class ListAdapter extends BaseRecyclerCellAdapter {

		public ListAdapter(Context ctx) {
			super(ctx);
			// The adapter's cell renderers: the five fixed-row cells, then the header, discount,
			// news and "more" cells.
			cells = new BaseCell[]{
					new CardTitleCell(ctx),
					new CardListCell(ctx),
					new FlyerListCell(ctx),
					new TuanListCell(ctx),
					new FoodListCell(ctx),
					new CardHomeHeadCell(ctx),
					new DiscountCell(ctx),
					new TextImageCell(ctx),
					new CardMoreCell(ctx)
			};
		}

		@Override
		protected void onBindedViewHolder(int pos, @NonNull RecyclerAdapter.ViewHolder holder) {
			// Listeners are set again on every bind, since a view holder can be rebound to another
			// row.
			if (holder instanceof CardListCell.VH) {
				((CardListCell.VH) holder).itemView.findViewById(R.id.btnAdd2).setOnClickListener(v -> {
					logEvent("home_add_card", "empty");
					addCard();
				});
			} else if (holder instanceof CardHomeHeadCell.VH) {
				final CardHomeHeadCell.VH vh = (CardHomeHeadCell.VH) holder;
				final CardHomeHead model = (CardHomeHead) getItem(pos);
				vh.getBtnAll().setOnClickListener(view -> {
					// Types 0 to 3 come from the fixed headers in initViews; types 4 to 6 come
					// from the section headers built in loadData.
					int type = model.type;
					Activity ac = getActivity();
					switch (type) {
						case 0:
							logEvent("home_view_more", "cards");
							ac.startActivity(new Intent(ac, CardListAc.class));
							break;
						case 1:
							logEvent("home_view_more", "flyers");
							ac.startActivity(new Intent(ac, FlyerListAc.class));
							break;
						case 2:
							logEvent("home_view_more", "coupons");
							ac.startActivity(new Intent(ac, TuanListAc.class));
							break;
						case 3:
							logEvent("home_view_more", "foods");
							ac.startActivity(new Intent(ac, ProjectUtil.Companion.inst().getNearbyFoodListAc()));
							break;
						case 4:
							ac.startActivity(new Intent(ac, NearbyDiscountListAc.class));
							break;
						case 5: {
							Bundle bundle = new Bundle();
							Intent intent = new Intent();
							bundle.putString("intent_category", "life_cate");
							intent.putExtras(bundle);
							intent.setClass(ac, NewsCommunityAc.class);
							ac.startActivity(intent);
							break;
						}
						case 6: {
							Bundle bundle = new Bundle();
							Intent intent = new Intent();
							bundle.putString("intent_category", "life_play_shopping");
							intent.putExtras(bundle);
							intent.setClass(ac, NewsCommunityAc.class);
							ac.startActivity(intent);
							break;
						}
					}
				});
			}
		}
	}

	private class ListViewDivider extends RecycleViewDivider {
		/**
		 * Kept so drawRectChild can check the model types of a row and the row after it.
		 */
		private final BaseRecyclerAdapter<BaseModel, ?> adapter;

		public ListViewDivider(Context context, BaseRecyclerAdapter<BaseModel, ?> adapter, int orientation, int size, int color) {
			super(context, orientation, size, color);
			this.adapter = adapter;
		}

		// Draws a divider only between two consecutive news or discount rows
		@Override
		protected void drawRectChild(RecyclerView parent, View child, Canvas c, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
			int pos = parent.getChildAdapterPosition(child);
			List<BaseModel> list = adapter.getData();
			boolean isBottom;
			// isAssignableFrom also accepts subclasses. Example: a discount row followed by
			// another discount row gets a divider; the last discount row, followed by a MoreModel,
			// does not.
			if (pos >= 0 && pos < list.size()
					&& (NewsModel.class.isAssignableFrom(list.get(pos).getClass())
					|| DiscountNode.class.isAssignableFrom(list.get(pos).getClass()))) {
				BaseModel nextItem = null;
				// The last row has no next item, so it never gets a divider.
				if (list.size() > pos + 1) nextItem = list.get(pos + 1);
				isBottom = nextItem != null && (NewsModel.class.isAssignableFrom(nextItem.getClass())
						|| DiscountNode.class.isAssignableFrom(nextItem.getClass()));
			} else isBottom = false;
			if (isBottom)
				super.drawRectChild(parent, child, c, paddingStart, paddingTop, paddingEnd, paddingBottom);
		}
	}
}
