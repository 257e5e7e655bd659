/*
 * A four-tab bar (area, category, sort, filter) where each tab opens one shared overlay panel
 * showing the matching holder's view. onFinishInflate inflates the bar and the detached popup and
 * wires the tab clicks. init must run before a tab is opened, because it parses the "areas" JSON
 * and creates the four holders those clicks place into the popup. Each holder callback stores the
 * chosen value, notifies the registered listener, closes the overlay and, for most tabs, relabels
 * the tab. The getters return the latest stored values, and mTabRecorder tracks the open tab so
 * its highlight is undone when another opens.
 */
package com.torlenor.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlenor.app.R;
import com.torlenor.app.holder.CategoryHolder;
import com.torlenor.app.holder.SelectHolder;
import com.torlenor.app.holder.SortHolder;
import com.torlenor.news.holder.SubjectHolder;
import com.torlenor.app.model.KBAreaRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectMenuView extends LinearLayout {

    private static final int TAB_SUBJECT = 1;

    private static final int TAB_SELECT = 2;

    private static final int TAB_SORT = 3;

    private static final int TAB_FILTER = 4;

    /**
     * Area id from the latest area choice; stays 0 until the area callback runs with a listener
     * registered.
     */
    private int mSelectedAid = 0;

    /**
     * Set from the area item's intro when the chosen id is 1000 or more; otherwise reset to 0.
     */
    public int mDistance = 0;// 地区范围Id

    private int mCatid = 0;// 分类id

    private String mSort = "default";

    private String mMerchantType = "all";

    /**
     * Static, so the value is shared by every instance of this view, and a choice in one menu is
     * seen through the getters of all of them.
     */
    public static int mSelectedPriceRange = 0;

    public static int mSelectedRating = 0;

    private List<String> mGroupList;
    private List<String> mPrimaryList;
    /**
     * Holds the group names at index 0, then for each group a list of item names followed by a
     * parallel list of item ids. For example, groups A (items x, y) and B (item z) give
     * [[A,B],[x,y],[idx,idy],[z],[idz]].
     */
    private List<List<String>> mSubjectDataList;

    private SubjectHolder mSubjectHolder;// 片区
    private CategoryHolder mSelectHolder;// 选择
    private SortHolder mSortHolder;// 排序
    private SelectHolder mFilterHolder;// 筛选

    private TextView mSubjectText;
    private TextView mSelectText;
    private TextView mSortText;
    private TextView mFilterText;
    private ImageView mSubjectArrowImage;
    private ImageView mSelectArrowImage;
    private ImageView mSortArrowImage;
    private ImageView mFilterArrowImage;
    private ImageView mSubjectArrow;
    private ImageView mSelectArrow;
    private ImageView mSortArrow;
    private ImageView mFilterArrow;

    private View mSubjectView, mSelectView, mSortView, mFilterView;
    private View mPopupWindowView;

    private RelativeLayout mContentLayout, mMainContentLayout;

    private View mBackView;

    private Context mContext;

    /**
     * Maps item id to intro text, filled only from the first area group.
     */
    private Map<Integer, String> mNearbys = new HashMap<Integer, String>();

    /**
     * -1 means no tab has been opened yet, so popUpWindow has no highlight to undo.
     */
    private int mTabRecorder = -1;

    List<KBAreaRegion> contentsList = new LinkedList<KBAreaRegion>();

    private OnMenuSelectDataChangedListener mOnMenuSelectDataChangedListener;

    public SelectMenuView(Context context) {
        super(context);
        mContext = context;
    }

    public SelectMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
    }

    /**
     * If "areas" is missing, the outer catch leaves the list empty and the area data becomes just
     * one empty group list. A malformed single entry is skipped by the inner catch while the rest
     * still load.
     */
    public void init(JSONObject jsonObject) {

        // Clearing first makes a repeat call replace the areas rather than append to them.
        contentsList.clear();

        try {

            JSONArray jsonArray = jsonObject.getJSONArray("areas");

            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject areaObject = jsonArray.getJSONObject(i);

                    KBAreaRegion kbArea = new KBAreaRegion(areaObject);

                    contentsList.add(kbArea);
                } catch (JSONException e) {

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mGroupList = new ArrayList<String>();

        for (int i = 0; i < contentsList.size(); i++) {
            mGroupList.add(contentsList.get(i).name);
        }

        mSubjectDataList = new ArrayList<List<String>>();
        mSubjectDataList.add(mGroupList);

        for (int i = 0; i < contentsList.size(); i++) {

            mPrimaryList = new ArrayList<String>();

            for (int j = 0; j < contentsList.get(i).items.size(); j++) {

                mPrimaryList.add(contentsList.get(i).items.get(j).name);
            }

            mSubjectDataList.add(mPrimaryList);

            // The second list for the same group holds the ids as strings, at the same index as
            // their names.
            mPrimaryList = new ArrayList<String>();

            for (int j = 0; j < contentsList.get(i).items.size(); j++) {

                mPrimaryList.add(Integer.toString(contentsList.get(i).items.get(j).id));

                // Only the first group's items go into mNearbys, so only their intros can be
                // looked up as a distance.
                if (i == 0) {
                    mNearbys.put(contentsList.get(i).items.get(j).id, contentsList.get(i).items.get(j).intro);
                }
            }

            mSubjectDataList.add(mPrimaryList);
        }

        mSubjectHolder = new SubjectHolder(mContext);
        mSubjectHolder.refreshData(mSubjectDataList, 0, 0);
        mSubjectHolder.setOnRightListViewItemSelectedListener(new SubjectHolder.OnRightListViewItemSelectedListener() {

            @Override
            public void OnRightListViewItemSelected(int groupPosition, int childPosition, String id, String name) {

                // The area id and distance are stored only while a listener is registered. Without
                // one, the overlay still closes and the label still changes.
                if (mOnMenuSelectDataChangedListener != null) {

                    getSubjectId(childPosition);

                    mSelectedAid = Integer.parseInt(id);

                    // An id of 1000 or more reads its intro from mNearbys as an integer. For
                    // example, id 1000 with intro "500" gives mDistance 500. An id not present in
                    // the first group yields a null lookup, and parseInt then throws
                    // NumberFormatException.
                    if (mSelectedAid >= 1000)// 附近条件id
                    {
                        mDistance = Integer.parseInt(mNearbys.get(mSelectedAid));
                    } else {
                        mDistance = 0;
                    }
                    mOnMenuSelectDataChangedListener.onSubjectChanged(mSelectedAid);
                }

                dismissPopupWindow();

                String itemName;
                // Item id "1000" is labelled with the fixed text below instead of its own name.
                if (id.equalsIgnoreCase("1000"))
                    itemName = "附近";
                else
                    itemName = name;

                mSubjectText.setText(itemName);
            }
        });

        mSelectHolder = new CategoryHolder(mContext);
        mSelectHolder.setOnCategoryInfoSelectedListener(new CategoryHolder.OnCategoryInfoSelectedListener() {

            @Override
            public void onCategoryInfoSelected(String categoryName, int catid) {

                // Unlike the area callback, the category id is stored whether or not a listener is
                // registered.
                mCatid = catid;

                if (mOnMenuSelectDataChangedListener != null)
                    mOnMenuSelectDataChangedListener.onSelectedChanged(catid);

                dismissPopupWindow();

                mSelectText.setText(categoryName);
            }
        });

        mSortHolder = new SortHolder(mContext);
        mSortHolder.setOnSortInfoSelectedListener(new SortHolder.OnSortInfoSelectedListener() {

            @Override
            public void onSortInfoSelected(String sortName, String order) {

                mSort = order;

                if (mOnMenuSelectDataChangedListener != null)
                    mOnMenuSelectDataChangedListener.onSortChanged(mSort);

                dismissPopupWindow();

                mSortText.setText(sortName);
            }
        });

        mFilterHolder = new SelectHolder(mContext);
        mFilterHolder.setOnSelectedInfoListener(new SelectHolder.OnSelectedInfoListener() {
            @Override
            public void OnselectedInfo(String selectedName, int priceLevel, int starLevel, String merchant) {

                // The price and rating go into the static fields shared by all instances, and this
                // tab's label is not changed.
                mMerchantType = merchant;
                mSelectedPriceRange = priceLevel;
                mSelectedRating = starLevel;

                if (mOnMenuSelectDataChangedListener != null)
                    mOnMenuSelectDataChangedListener.onFilterChanged(mMerchantType, priceLevel, starLevel);

                dismissPopupWindow();

            }
        });
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        // The bar layout is inflated into this view, so the findViewById calls below can only
        // succeed after this line.
        View.inflate(mContext, R.layout.layout_search_menu, this);

        mSubjectText = (TextView) findViewById(R.id.subject);
        mSubjectArrowImage = (ImageView) findViewById(R.id.img_sub);
        mSelectText = (TextView) findViewById(R.id.tv_select);
        mSelectArrowImage = (ImageView) findViewById(R.id.img_sc);
        mSortText = (TextView) findViewById(R.id.comprehensive_sorting);
        mSortArrowImage = (ImageView) findViewById(R.id.img_cs);
        mFilterText = (TextView) findViewById(R.id.tv_filter);
        mFilterArrowImage = (ImageView) findViewById(R.id.img_fl);
        mContentLayout = (RelativeLayout) findViewById(R.id.rl_content);

        // Inflated with no parent, so the popup can be added to and removed from mContentLayout
        // each time a tab opens or closes.
        mPopupWindowView = View.inflate(mContext, R.layout.layout_search_menu_content, null);
        mMainContentLayout = (RelativeLayout) mPopupWindowView.findViewById(R.id.rl_main);
        mBackView = mPopupWindowView.findViewById(R.id.ll_background);
        mBackView.setBackgroundColor(getResources().getColor(R.color.gray_transparent));
        mContentLayout.setBackgroundColor(getResources().getColor(R.color.gray_transparent));

        mSubjectView = findViewById(R.id.ll_subject);
        mSelectView = findViewById(R.id.ll_select);
        mSortView = findViewById(R.id.ll_sort);
        mFilterView = findViewById(R.id.ll_filter);
        mSubjectArrow = (ImageView) findViewById(R.id.imageViewSub);
        mSelectArrow = (ImageView) findViewById(R.id.imageViewSelect);
        mSortArrow = (ImageView) findViewById(R.id.imageViewSort);
        mFilterArrow = (ImageView) findViewById(R.id.imageViewFilter);

        mSubjectView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (mOnMenuSelectDataChangedListener != null) {
                    mOnMenuSelectDataChangedListener.onViewClicked(mSubjectView);
                }

                handleClickSubjectView();
            }

        });

        mSelectView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (mOnMenuSelectDataChangedListener != null) {
                    mOnMenuSelectDataChangedListener.onViewClicked(mSelectView);
                }

                handleClickSelectView();
            }

        });

        mSortView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (mOnMenuSelectDataChangedListener != null) {
                    mOnMenuSelectDataChangedListener.onViewClicked(mSortView);
                }

                handleClickSortView();
            }
        });

        mFilterView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mOnMenuSelectDataChangedListener != null) {
                    mOnMenuSelectDataChangedListener.onViewClicked(mFilterView);
                }

                handleClickFilterView();
            }
        });

        // A tap on the overlay layout closes the popup and restores every tab.
        mContentLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                dismissPopupWindow();
            }
        });

    }

    /**
     * Removing the previous panel first keeps only one holder view in the popup, since a view
     * cannot be added while it still has a parent.
     */
    private void handleClickSubjectView() {

        mMainContentLayout.removeAllViews();
        mMainContentLayout.addView(mSubjectHolder.getRootView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        popUpWindow(TAB_SUBJECT);
    }

    private void handleClickSortView() {
        mMainContentLayout.removeAllViews();
        mMainContentLayout.addView(mSortHolder.getRootView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        popUpWindow(TAB_SORT);
    }

    private void handleClickSelectView() {

        mMainContentLayout.removeAllViews();
        mMainContentLayout.addView(mSelectHolder.getRootView(), LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        popUpWindow(TAB_SELECT);
    }

    private void handleClickFilterView() {
        mMainContentLayout.removeAllViews();
        mMainContentLayout.addView(mFilterHolder.getRootView(), LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        popUpWindow(TAB_FILTER);
    }

    /**
     * Undoes the highlight on the previously opened tab, attaches the popup, highlights the new
     * tab and records it. Because dismiss does not reset mTabRecorder, a later open also resets a
     * tab that setTabClose has already restored, which leaves it unchanged.
     */
    private void popUpWindow(int tabPosition) {

        if (mTabRecorder != -1)
            resetTabExtend(mTabRecorder);

        extendsContent();

        setTabExtend(tabPosition);

        mTabRecorder = tabPosition;
    }

    /**
     * The overlay counts as open while it has a child. Dismiss removes all children, and
     * extendsContent adds the popup back.
     */
    public boolean isShowing() {
        return mContentLayout != null && mContentLayout.getChildCount() > 0;
    }

    /**
     * Clearing first keeps the popup from being added twice when a tab is opened while another is
     * open.
     */
    private void extendsContent() {
        mContentLayout.removeAllViews();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mContentLayout.addView(mPopupWindowView, params);
        mContentLayout.setVisibility(VISIBLE);
    }

    /**
     * Hides the overlay and restores all four tabs. resetTabExtend only restores one tab.
     */
    public void dismissPopupWindow() {
        mContentLayout.removeAllViews();
        mContentLayout.setVisibility(GONE);
        setTabClose();
    }

    public void setOnMenuSelectDataChangedListener(OnMenuSelectDataChangedListener listener) {
        mOnMenuSelectDataChangedListener = listener;
    }

    private void setTabExtend(int index) {

        if (index == TAB_SUBJECT) {
            mSubjectText.setTextColor(getResources().getColor(R.color.red_ff));
            mSubjectArrowImage.setImageResource(R.drawable.kb_icon_arrow_up);
            mSubjectArrow.setVisibility(VISIBLE);
        } else if (index == TAB_SORT) {
            mSortText.setTextColor(getResources().getColor(R.color.red_ff));
            mSortArrowImage.setImageResource(R.drawable.kb_icon_arrow_up);
            mSortArrow.setVisibility(VISIBLE);
        } else if (index == TAB_SELECT) {
            mSelectText.setTextColor(getResources().getColor(R.color.red_ff));
            mSelectArrowImage.setImageResource(R.drawable.kb_icon_arrow_up);
            mSelectArrow.setVisibility(VISIBLE);
        } else if (index == TAB_FILTER) {
            mFilterText.setTextColor(getResources().getColor(R.color.red_ff));
            mFilterArrowImage.setImageResource(R.drawable.kb_icon_arrow_up);
            mFilterArrow.setVisibility(VISIBLE);
        }
    }

    private void resetTabExtend(int index) {

        if (index == TAB_SUBJECT) {
            mSubjectText.setTextColor(getResources().getColor(R.color.gray_99));
            mSubjectArrowImage.setImageResource(R.drawable.kb_icon_arrow_down);
            mSubjectArrow.setVisibility(GONE);
        } else if (index == TAB_SORT) {
            mSortText.setTextColor(getResources().getColor(R.color.gray_99));
            mSortArrowImage.setImageResource(R.drawable.kb_icon_arrow_down);
            mSortArrow.setVisibility(GONE);
        } else if (index == TAB_SELECT) {
            mSelectText.setTextColor(getResources().getColor(R.color.gray_99));
            mSelectArrowImage.setImageResource(R.drawable.kb_icon_arrow_down);
            mSelectArrow.setVisibility(GONE);
        } else if (index == TAB_FILTER) {
            mFilterText.setTextColor(getResources().getColor(R.color.gray_99));
            mFilterArrowImage.setImageResource(R.drawable.kb_icon_arrow_down);
            mFilterArrow.setVisibility(GONE);
        }
    }

    private void setTabClose() {

        mSubjectText.setTextColor(getResources().getColor(R.color.gray_99));
        mSubjectArrowImage.setImageResource(R.drawable.kb_icon_arrow_down);
        mSubjectArrow.setVisibility(GONE);

        mSortText.setTextColor(getResources().getColor(R.color.gray_99));
        mSortArrowImage.setImageResource(R.drawable.kb_icon_arrow_down);
        mSortArrow.setVisibility(GONE);

        mSelectText.setTextColor(getResources().getColor(R.color.gray_99));
        mSelectArrowImage.setImageResource(R.drawable.kb_icon_arrow_down);
        mSelectArrow.setVisibility(GONE);

        mFilterText.setTextColor(getResources().getColor(R.color.gray_99));
        mFilterArrowImage.setImageResource(R.drawable.kb_icon_arrow_down);
        mFilterArrow.setVisibility(GONE);

        // The null check covers a close, such as a tap on the overlay, that happens before init
        // has created the filter holder.
        if (mFilterHolder != null&&mFilterHolder.mIsReseted) {// 点击重置和关闭意味着都是要重置的
            mFilterHolder.confirmAfterReset();
        }
    }

    /**
     * Requires init to have run, since the holders are used without null checks. The stored values
     * returned by the getters are left as they were.
     */
    public void clearAllInfo() {

        mSubjectHolder.refreshData(mSubjectDataList, 0, -1);
        mSortHolder.refreshView(null);
        mSelectHolder.refreshView(null);
        mFilterHolder.refreshView(null);
    }

    public int getAid() {
        return mSelectedAid;
    }

    public int getCatid() {
        return mCatid;
    }

    public String getMerchantType() {
        return mMerchantType;
    }

    public int getPriceLevel() {
        return mSelectedPriceRange;
    }

    public int getStarLevel() {
        return mSelectedRating;
    }

    public String getOrder() {
        return mSort;
    }

    private int getSubjectId(int position) {

        return position;
    }

    /**
     * onViewClicked fires for a tab tap before its panel opens. The change callbacks fire from the
     * holder selections in init.
     */
    public interface OnMenuSelectDataChangedListener {
        public void onSelectedDismissed(String area, String selected);

        public void onViewClicked(View view);

        public void onFilterChanged(String merchant, int pricelevel, int stars);

        public void onSortChanged(String order);

        /**
         * Receives the category id passed from the category holder.
         */
        public void onSelectedChanged(int position);

        /**
         * Receives the parsed area id from the selected item.
         */
        public void onSubjectChanged(int subject);
    }
}
