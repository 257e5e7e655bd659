/*
 * Keeps a row of TextView tabs inside a horizontal scroll view in step with a ViewPager.
 * notifyDataSetChanged rebuilds the tabs from the config list, or from the adapter's page titles
 * when that list is empty, and each setter that changes tabs or sizing calls it. Pager events
 * update currentTab and pageOffset, which onDraw reads to slide the underline toward the next tab.
 * Taps go through onTabClick to setCurrentTab, which moves the pager and recenters the strip.
 */
package com.torlenor.news.component.tabpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torlenor.news.model.home.NewsTabsConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip over a ViewPager: one text tab per config (or per page title when no configs are
 * given), a line under the current tab and a red dot on tabs that ask for one. With slide on,
 * tabs keep their own width and the strip scrolls; otherwise they share the width equally.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The scroll view's single child; tabs are added in position order, so a tab's index is its
     * page index.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private ViewPager viewPager;
    private List<NewsTabsConfig.NewsTabConfig> tabConfigs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;
    /**
     * Fraction of the way the pager has moved from currentTab toward the next page; onDraw uses it
     * to place the underline.
     */
    private float pageOffset;
    private boolean slide;
    /**
     * Padding on both sides of each tab, 10 dp by default; it also sets the red dot's distance
     * from a tab's right edge.
     */
    private int tabPadding;
    /**
     * Fixed tab width in px; zero leaves the width to the slide setting.
     */
    private int tabWidth;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // Stretches the container to the view's width, so weighted tabs can share it when slide is
        // off.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; the underline and the dots need it.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tabPadding = (int) (10 * density);
        indicatorPaint.setColor(Color.BLACK);
        dotPaint.setColor(Color.RED);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
        notifyDataSetChanged();
    }

    /**
     * Sliding tabs with the given padding on each side of a tab.
     */
    public void setPageSlideWithPadding(boolean slide, int padding) {
        this.slide = slide;
        this.tabPadding = padding;
        notifyDataSetChanged();
    }

    /**
     * Every tab gets this width in px.
     */
    public void setTabWidth(int width) {
        this.tabWidth = width;
        notifyDataSetChanged();
    }

    public void setTabConfigs(List<NewsTabsConfig.NewsTabConfig> configs) {
        // A null list is stored as an empty one, which makes the tabs use the pager's page titles.
        tabConfigs = configs == null ? new ArrayList<>() : configs;
        notifyDataSetChanged();
    }

    public List<NewsTabsConfig.NewsTabConfig> getTabConfigs() {
        return tabConfigs;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // Removing before adding keeps the listener from being registered twice on the same pager.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        // Starts from the pager's current page; notifyDataSetChanged then clamps it to the new tab
        // count.
        currentTab = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        currentTab = position;
        pageOffset = 0;
        // The pager is moved only when it shows another page; its own page change then reaches
        // onPageSelected.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    /**
     * Rebuilds the tabs from the configs, or from the pager's page titles when there are none.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int count = tabCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setText(tabTitle(i));
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            LinearLayout.LayoutParams lp;
            // A fixed width wins over slide. With slide, each tab wraps its text and the strip
            // scrolls; otherwise width 0 with weight 1 splits the width equally.
            if (tabWidth > 0) {
                lp = new LinearLayout.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
            } else if (slide) {
                lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            } else {
                lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            }
            tabsContainer.addView(tab, lp);
        }
        // Pulls the current tab back into range, down to 0 when there are no tabs. Example:
        // currentTab 5 with 3 tabs becomes 2.
        if (currentTab >= count) {
            currentTab = Math.max(0, count - 1);
        }
        updateTabStyles();
        invalidate();
    }

    private int tabCount() {
        // When there are configs they set the count, even if the pager has a different number of
        // pages.
        if (!tabConfigs.isEmpty()) {
            return tabConfigs.size();
        }
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    private CharSequence tabTitle(int position) {
        if (!tabConfigs.isEmpty()) {
            return tabConfigs.get(position).getText();
        }
        // Reached only with an empty config list and a count above zero, which needs a pager with
        // an adapter.
        CharSequence title = viewPager.getAdapter().getPageTitle(position);
        return title == null ? "" : title;
    }

    private void onTabClick(int position) {
        // Tapping the current tab only reports a reselect and leaves the pager where it is.
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
        } else {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            // Tabs past the end of the config list, or all tabs when titles come from the pager,
            // use plain black and gray.
            if (i < tabConfigs.size()) {
                NewsTabsConfig.NewsTabConfig config = tabConfigs.get(i);
                tab.setTextColor(parseColor(selected ? config.getColorActived() : config.getColorNormal(),
                        selected ? Color.BLACK : Color.GRAY));
            } else {
                tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
            }
        }
    }

    /**
     * A null, empty or unparsable colour string gives the fallback instead of an exception.
     */
    private static int parseColor(String color, int fallback) {
        if (color == null || color.isEmpty()) return fallback;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // Centers the tab in the visible width. Example: view 400 wide and a tab at left 500
            // that is 100 wide: the target is 500 - 150 = 350.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // While swiping, both edges move linearly toward the next tab. Example: current tab
        // 100..200, next tab 200..320, offset 0.5: the span becomes 150..260.
        if (pageOffset > 0 && next != null) {
            left += (next.getLeft() - left) * pageOffset;
            right += (next.getRight() - right) * pageOffset;
        }
        // The underline is a bar 16 dp wide and 3 dp tall, centered on the span at the bottom of
        // the view.
        float lineWidth = 16 * density;
        float center = (left + right) / 2;
        float height = getHeight();
        canvas.drawRect(center - lineWidth / 2, height - 3 * density, center + lineWidth / 2, height, indicatorPaint);
        // Only tabs that have a config can show the dot.
        for (int i = 0; i < tabConfigs.size() && i < tabsContainer.getChildCount(); i++) {
            if (tabConfigs.get(i).isShowRed()) {
                View t = tabsContainer.getChildAt(i);
                // The dot has a 3 dp radius and sits 8 dp below the tab's top, half the padding in
                // from its right edge.
                canvas.drawCircle(t.getRight() - tabPadding / 2f, t.getTop() + 8 * density, 3 * density, dotPaint);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager reports the page at the left of a swipe, so currentTab follows the drag and
        // the offset points toward position + 1.
        currentTab = position;
        pageOffset = positionOffset;
        invalidate();
        // The listener gets the pixel offset, not the fraction stored for drawing.
        if (listener != null) listener.onTabScroll(position, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        pageOffset = 0;
        // Text colours change only when a page is selected, not on every scroll step.
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
