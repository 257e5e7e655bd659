/*
 * Top-level news screen: a ViewPager with five tabs shown under a SlidingTabLayout whose tab width
 * splits the screen evenly. Tab titles come from newsTabsNameRes. Position 4 is a FlyerListFr.
 * Every other position is a NewsListFr that gets its category string from newsTabsTypes, plus a
 * banner flag for position 0 or a today flag for position 1.
 */
package com.torlenor.app.ui.fr;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torlenor.app.R;
import com.torlenor.news.component.tabpager.SlidingTabLayout;
import com.torlenor.app.ui.base.BaseFr;
import com.torlenor.app.util.ui.UIUtils;

public class NewsHomeFr extends BaseFr {

    /**
     * Both arrays are indexed by tab position, so they must keep the same length and order;
     * getCount only uses the name array.
     */
    private int[] newsTabsNameRes = {R.string.news_guide, R.string.news_local, R.string.news_hot, R.string.news_life,  R.string.discount};
    private String[] newsTabsTypes = {"lead_news", "canada_news", "general_news", "life_articles", "discount"};


    @Override
    protected View initViews(View frContentView, Bundle savedInstanceState) {
        ViewPager viewPager = (ViewPager) frContentView.findViewById(R.id.fragment_tabmain_viewPager);
        // Keeps one page on each side of the current tab alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new TabAdapter(getChildFragmentManager()));

        SlidingTabLayout indicator = (SlidingTabLayout) frContentView.findViewById(R.id.fragment_tabmain_indicator);
        // Integer division, so a 1080-pixel-wide screen gives 216 per tab and any remainder is
        // dropped.
        indicator.setTabWidth(UIUtils.screenWidth / newsTabsNameRes.length);
        indicator.setViewPager(viewPager);
        return frContentView;
    }


    @Override
    protected void initData() {
        //修改状态栏的颜色为白色
        UIUtils.setStatusBarMode(getActivity(), -1, true);
        //关闭actionbar的上下滑动画
        UIUtils.disableActionBarAnimation(getActivity());
        // Hides the top bar, since this screen uses its own tab strip.
        getFrActivity().hideTopBar();
    }

    @Override
    protected String getFrName() {
        return null;
    }

    @Override
    public int initInflateView() {
        return R.layout.page_news_tabmain;
    }

    private class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return newsTabsNameRes.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getResources().getString(newsTabsNameRes[position]);
        }

        @Override
        public Fragment getItem(int position) {
            // The discount tab is hard-coded to position 4, so it has to stay the last entry of
            // both arrays.
            if (position == 4) {
                return new FlyerListFr();
            } else {
                Fragment f = new NewsListFr();
                Bundle b = new Bundle();
                b.putString("intent_category", newsTabsTypes[position]);
                // Only positions 0 and 1 get an extra flag; positions 2 and 3 receive just the
                // category.
                if (0 == position) {
                    b.putBoolean("intent_banner", true);
                } if (1 == position) {
                    b.putBoolean("intent_today", true);
                }
                f.setArguments(b);
                return f;
            }
        }
    }
}
