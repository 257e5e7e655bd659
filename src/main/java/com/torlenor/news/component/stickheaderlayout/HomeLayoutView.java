/*
 * Collapses and expands a header above a news list as the finger drags vertically, by changing the
 * height of its first child, a NestedScrollView that holds a HomeHeaderView. onFinishInflate wires
 * up the children, and the header's size callback records the full header height and restores the
 * open state. setRefreshLayout must therefore be called before that first size change.
 * dispatchTouchEvent skips moves during a refresh drag or a mostly horizontal drag; otherwise it
 * resizes the header and consumes the move. Pull-to-refresh is switched off while the header is
 * partly collapsed and switched back on once it is fully open.
 */
package com.torlenor.news.component.stickheaderlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torlenor.news.ui.controller.news.NewsHomeFr;
import com.torlenor.news.ui.view.HomeHeaderView;
import com.torlenor.news.ui.view.WYRefreshHeader;

public class HomeLayoutView extends LinearLayout implements HomeHeaderView.OnSizeChangedListener {

    private NestedScrollView headFrame;
    private HomeHeaderView headerView;
    private int mStickViewHeight;//headerView的高度

    /**
     * Drag threshold in raw pixels: a larger move on either axis blocks item clicks, and a
     * horizontal move must pass it to count as a horizontal drag.
     */
    private int mScrollMinY = 10;

    /**
     * Offsets are taken from the ACTION_DOWN point in raw screen coordinates, so resizing the
     * header under the finger does not shift them.
     */
    private float moveDistanceY, x_down, y_down, y_move, moveDistanceX, x_move;
    private NewsHomeFr homeFr;
    private WYRefreshHeader refreshHeader;
    private RefreshLayout refreshLayout;

    private boolean disableListClick;//是否禁止点击新闻列表item(拖动列表时,禁止点击防误触)


    public HomeLayoutView(Context context) {
        super(context);
    }

    public HomeLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 是否是吸顶状态，就是headerView已经滑上去了，看不到了
     */
    public boolean isSticked() {
        return headFrame.getHeight() == 0;
    }


    /**
     * 是否禁止点击新闻列表item
     */
    public boolean disableListClick() {
        return disableListClick;
    }

    public void setHomeFr(NewsHomeFr homeFr) {
        this.homeFr = homeFr;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Only a WYRefreshHeader is kept; with any other header the refresh-drag check in
        // dispatchTouchEvent stays false.
        RefreshHeader refreshHeadere = refreshLayout.getRefreshHeader();
        if (refreshHeadere instanceof WYRefreshHeader) {
            refreshHeader = (WYRefreshHeader) refreshHeadere;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires the first child to be a NestedScrollView whose first child is a HomeHeaderView;
        // any other layout fails here with a ClassCastException.
        headFrame = (NestedScrollView) getChildAt(0);
        headerView = (HomeHeaderView) headFrame.getChildAt(0);
        headerView.setOnSizeChangedListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveDistanceY = 0;
                moveDistanceX = 0;
                x_down = ev.getRawX();
                y_down = ev.getRawY();
                disableListClick = false;
                break;
            case MotionEvent.ACTION_MOVE:
                x_move = ev.getRawX();
                y_move = ev.getRawY();
                // dis is the step since the previous move. Example: down at y=500 and a previous
                // move at 520 give moveDistanceY 20; a move now at 512 gives 12, so dis is -8, an
                // upward step.
                float vY = moveDistanceY;
                moveDistanceX = (int) (x_move - x_down);
                moveDistanceY = (int) (y_move - y_down);
                float dis = moveDistanceY - vY;
                if (disableListClick == false) {
                    // Once set, the flag stays true until the next ACTION_DOWN, so returning to
                    // the start point does not re-enable clicks.
                    disableListClick = Math.abs(moveDistanceX) > mScrollMinY || Math.abs(moveDistanceY) > mScrollMinY;
                }
                boolean isRefresh = refreshHeader != null && refreshHeader.isDragMoved();
                boolean isHorizontalDrag = Math.abs(moveDistanceX) > mScrollMinY && Math.abs(moveDistanceX) > Math.abs(moveDistanceY);
                if (!isRefresh && !isHorizontalDrag) {
                    int curH = headFrame.getLayoutParams().height;//headerView当前高度
                    boolean canTop = curH == 0 && dis < 0;//已完全收缩且继续上滑
                    boolean canBottom = curH == mStickViewHeight && dis > 0;//已完全拉开且继续下滑
                    // The header is resized unless it already sits at a limit and the finger keeps
                    // pushing past it.
                    if (!(canTop) && !(canBottom)) {
                        if (curH == 0) {//头部完全收缩了
                            // When the header is collapsed and the list can still scroll, the move
                            // falls through to the children so that the list scrolls instead.
                            if (homeFr.canCurListScroll()) {//可以滑动列表?
                                refreshLayout.setEnableRefresh(false);
                                break;
                            }
                        }
                        int mCurHeaderViewHeight;//最新的高度
                        // The new height is clamped to 0..mStickViewHeight. With a full height of
                        // 300: 100 with dis -30 gives 70, 10 with dis -30 gives 0, and 290 with
                        // dis 30 gives 300.
                        if (dis < 0) {
                            mCurHeaderViewHeight = Math.max(0, (int) (curH + dis));
                        } else {
                            mCurHeaderViewHeight = Math.min((int) (curH + dis), mStickViewHeight);
                        }
                        ViewGroup.LayoutParams params = headFrame.getLayoutParams();
                        params.height = mCurHeaderViewHeight;//更改headerView高度
                        headFrame.setLayoutParams(params);
                        //scroll的Y轴也要调整
                        headFrame.scrollTo(0, mStickViewHeight - mCurHeaderViewHeight);
                        //判断头部是否完全拉开了
                        if (mCurHeaderViewHeight == mStickViewHeight && dis > 0) {//完全拉开了
                            refreshLayout.setEnableRefresh(true);
                        }
                        if (mCurHeaderViewHeight < mStickViewHeight) {//头部没有完全拉开
                            refreshLayout.setEnableRefresh(false);
                        }
                        // Consuming the move keeps the children from also scrolling by it.
                        return true;
                    }
                }
                break;
        }
        // An IllegalArgumentException from a child is printed and dropped, and the event is
        // reported as handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 回到初始状态
     */
    public void resetTop() {
        ViewGroup.LayoutParams params = headFrame.getLayoutParams();
        params.height = mStickViewHeight;//更改headerView高度
        headFrame.setLayoutParams(params);
        headFrame.scrollTo(0, 0);
        refreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onHeaderSizeChanged(int w, int h, int oldw, int oldh) {
        // The full height comes from the header's measured height, and every size change reopens
        // the header fully.
        mStickViewHeight = headerView.getMeasuredHeight();
        resetTop();
    }

}
