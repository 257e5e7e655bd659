/*
 * Wraps a ListView in a FrameLayout and adds pull-to-refresh and load-more on top of it. A
 * downward drag at the top of the list, once past the touch slop, moves the list down by half the
 * remaining drag distance, and the Headable draws into the strip this uncovers. Releasing while
 * the header is in STATE_RELEASE animates the list to the header's height and calls the refresh
 * listener. Ending a refresh animates the list back after 600 ms. The scroll listener posts one
 * load-more call when the last row comes into view, and does not post another until
 * setLoadMoreSuccess or stopLoadMore clears the flag.
 */
package zrc.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for ZrcListView of the zrc.widget library (GitHub-only, not in the registry).
 * A list with pull-to-refresh and load-more: it wraps a ListView, draws the Headable above the
 * list while it is pulled down and the Footable in a row after the last item.
 * Pulling the list past the header's height and letting go shows the header loading and calls
 * the refresh listener; setRefreshSuccess / setRefreshFail end it. While load-more is started,
 * reaching the footer calls the load-more listener once until setLoadMoreSuccess; stopLoadMore
 * hides the footer. Header states are the int codes below, as Headable.stateChange receives them.
 */
public class ZrcListView extends FrameLayout {

    public static final int STATE_REST = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    public static final int STATE_PULL = 4;
    public static final int STATE_RELEASE = 5;

    public interface OnItemClickListener {
        void onItemClick(ZrcListView parent, View view, int position, long id);
    }

    public interface OnStartListener {
        void onStart();
    }

    private final ListView list;
    private final FooterRow footer;
    private ListAdapter adapter;
    private Headable headable;
    private Footable footable;
    private OnStartListener refreshListener;
    private OnStartListener loadMoreListener;
    private int pull;
    private boolean refreshing;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private boolean pulling;
    private float downY;
    private ValueAnimator animator;
    private final int touchSlop;

    public ZrcListView(Context context) {
        this(context, null);
    }

    public ZrcListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZrcListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        list = new ListView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListView, defStyle, 0);
        if (a.hasValue(R.styleable.ListView_android_divider)) list.setDivider(a.getDrawable(R.styleable.ListView_android_divider));
        if (a.hasValue(R.styleable.ListView_android_dividerHeight)) {
            list.setDividerHeight(a.getDimensionPixelSize(R.styleable.ListView_android_dividerHeight, 0));
        }
        list.setFooterDividersEnabled(a.getBoolean(R.styleable.ListView_android_footerDividersEnabled, false));
        a.recycle();
        a = context.obtainStyledAttributes(attrs, R.styleable.ZrcAbsListView, defStyle, 0);
        if (a.hasValue(R.styleable.ZrcAbsListView_android_listSelector)) {
            list.setSelector(a.getDrawable(R.styleable.ZrcAbsListView_android_listSelector));
        }
        list.setCacheColorHint(a.getColor(R.styleable.ZrcAbsListView_android_cacheColorHint, 0));
        a.recycle();
        list.setOverScrollMode(OVER_SCROLL_NEVER);
        footer = new FooterRow(context);
        list.addFooterView(footer, null, false);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (loadMoreEnabled && !loadingMore && loadMoreListener != null && adapter != null
                        && adapter.getCount() > 0 && first + visible >= total) {
                    loadingMore = true;
                    post(loadMoreListener::onStart);
                }
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        list.setAdapter(adapter);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            list.setOnItemClickListener(null);
            return;
        }
        list.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(this, view, position, id));
    }

    public void setEmptyView(View emptyView) {
        list.setEmptyView(emptyView);
    }

    /** Items of the adapter; the footer row is not counted. */
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public int getFirstVisiblePosition() {
        return list.getFirstVisiblePosition();
    }

    public void setSelection(int position) {
        list.setSelection(position);
    }

    @Override
    public void setScrollBarStyle(int style) {
        super.setScrollBarStyle(style);
        if (list != null) list.setScrollBarStyle(style);
    }

    public void setHeadable(Headable headable) {
        this.headable = headable;
        invalidate();
    }

    public void setFootable(Footable footable) {
        this.footable = footable;
        footer.resize();
    }

    public void setOnRefreshStartListener(OnStartListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreStartListener(OnStartListener listener) {
        loadMoreListener = listener;
    }

    /** Time of the last refresh, which the header shows while it is pulled. */
    public void setRefreshing(long lastRefreshingTime) {
        if (headable != null) headable.setRefreshingTime(lastRefreshingTime);
    }

    /** Starts a refresh as if the user had pulled: the header shows loading and the listener runs. */
    public void refresh() {
        if (refreshing) return;
        startRefresh();
    }

    public void setRefreshSuccess(String msg) {
        endRefresh(STATE_SUCCESS, msg);
    }

    public void setRefreshFail() {
        endRefresh(STATE_FAIL, "");
    }

    /** Lets reaching the footer load more again. */
    public void setLoadMoreSuccess() {
        loadingMore = false;
    }

    /** Shows the footer: reaching it asks the load-more listener for more. */
    public void startLoadMore() {
        loadMoreEnabled = true;
        footer.resize();
    }

    /** Hides the footer: there is nothing more to load. */
    public void stopLoadMore() {
        loadMoreEnabled = false;
        loadingMore = false;
        footer.resize();
    }

    /** Back to rest: no refresh or load-more running and the header closed. */
    public void reset() {
        if (animator != null) animator.cancel();
        refreshing = false;
        loadingMore = false;
        setPull(0);
        if (headable != null) headable.stateChange(STATE_REST, null);
    }

    private int headerHeight() {
        return headable == null ? 0 : headable.getHeight();
    }

    private void startRefresh() {
        refreshing = true;
        if (headable != null) headable.stateChange(STATE_LOADING, null);
        animateTo(headerHeight(), null);
        if (refreshListener != null) refreshListener.onStart();
    }

    private void endRefresh(int state, String msg) {
        refreshing = false;
        if (headable == null) return;
        headable.stateChange(state, msg);
        if (pull == 0) {
            headable.toastResultInOtherWay(getContext(), state);
            headable.stateChange(STATE_REST, null);
            return;
        }
        invalidate();
        postDelayed(() -> {
            if (!refreshing) animateTo(0, () -> headable.stateChange(STATE_REST, null));
        }, 600);
    }

    private void setPull(int value) {
        pull = value;
        list.setTranslationY(value);
        invalidate();
    }

    private void animateTo(int target, final Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(pull, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setPull((Integer) a.getAnimatedValue()));
        if (end != null) animator.addListener(new AnimatorListenerAdapter() {
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) end.run();
            }
        });
        animator.start();
    }

    private boolean atTop() {
        if (list.getChildCount() == 0) return true;
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (headable != null && refreshListener != null && !refreshing
                        && ev.getY() - downY > touchSlop && atTop()) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setPull((int) Math.max(0, (event.getY() - downY - touchSlop) / 2));
                headable.stateChange(pull >= headerHeight() ? STATE_RELEASE : STATE_PULL, null);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (headable.getState() == STATE_RELEASE) {
                    startRefresh();
                } else {
                    animateTo(0, () -> headable.stateChange(STATE_REST, null));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headable != null && pull > 0) {
            int save = canvas.save();
            canvas.clipRect(0, 0, getWidth(), pull);
            boolean more = headable.draw(canvas, 0, 0, getWidth(), pull);
            canvas.restoreToCount(save);
            if (more) postInvalidateOnAnimation();
        }
    }

    /** The row after the last item in which the Footable draws itself while load-more is on. */
    private class FooterRow extends View {
        FooterRow(Context context) {
            super(context);
            setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        }

        void resize() {
            int h = loadMoreEnabled && footable != null ? footable.getHeight() : 0;
            setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, h));
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getLayoutParams().height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (footable != null && loadMoreEnabled && footable.draw(canvas, 0, 0, getWidth(), getHeight())) {
                postInvalidateOnAnimation();
            }
        }
    }
}
