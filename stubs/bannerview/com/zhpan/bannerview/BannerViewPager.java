/*
 * create() copies the list, installs a fresh Pages adapter and, when looping applies (canLoop and
 * at least two items), starts on page LOOP_PAGES / 2 * size. With three items that is page 1500 of
 * 3000, so the pager can be swiped far either way. real() folds any pager position back to a list
 * index by modulo (1500 % 3 = 0), and both the adapter and the page-change relay use it. Auto-play
 * is the next Runnable, which turns one page and reposts itself on the main-thread handler every
 * interval; the looping flag keeps startLoop from posting it twice. A touch down, detaching and a
 * new create() stop it, and a touch up or cancel, attaching and the end of create() start it
 * again. Dots takes its width from its height and draws count circles of radius height/2, their
 * centres two diameters apart.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BannerViewPager 2.x (com.zhpan.bannerview), which the registry does not serve.
 * A RelativeLayout holding a ViewPager whose pages come from the HolderCreator, and a row of dots
 * at the bottom. It can loop (page positions wrap around the list), auto-play at an interval, and
 * reports real list positions to the page-change listener.
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {

    private static final int LOOP_PAGES = 1000;

    private final ViewPager viewPager;
    private final Dots dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private ViewPager.OnPageChangeListener pageListener;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean looping;
    private int interval = 3000;
    private int indicatorVisibility = VISIBLE;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!autoPlay || data.size() < 2) return;
            int cur = viewPager.getCurrentItem();
            if (canLoop) viewPager.setCurrentItem(cur + 1, true);
            else viewPager.setCurrentItem(cur + 1 >= data.size() ? 0 : cur + 1, true);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        float d = getResources().getDisplayMetrics().density;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (6 * d));
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * d);
        addView(dots, lp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageListener != null && !data.isEmpty()) pageListener.onPageScrolled(real(position), offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (data.isEmpty()) return;
                dots.setSelected(real(position));
                if (pageListener != null) pageListener.onPageSelected(real(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) pageListener.onPageScrollStateChanged(state);
            }
        });
    }

    private int real(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    private boolean looped() {
        return canLoop && data.size() > 1;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        dots.setVisibility(data.size() > 1 ? visibility : GONE);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        dots.normal = normalColor;
        dots.checked = checkedColor;
        dots.invalidate();
        return this;
    }

    /** Milliseconds between auto-play page turns. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Milliseconds one animated page turn takes. */
    public BannerViewPager<T, VH> setScrollDuration(final int duration) {
        try {
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            Field i = ViewPager.class.getDeclaredField("sInterpolator");
            i.setAccessible(true);
            f.set(viewPager, new Scroller(getContext(), (Interpolator) i.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own duration
        }
        return this;
    }

    public BannerViewPager<T, VH> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    /** The listener gets positions in the list, also while looping. */
    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
        return this;
    }

    /** Shows the list, one page per item, starting at the first item. */
    public void create(List<T> list) {
        stopLoop();
        data.clear();
        if (list != null) data.addAll(list);
        viewPager.setAdapter(new Pages());
        viewPager.setCurrentItem(looped() ? LOOP_PAGES / 2 * data.size() : 0, false);
        dots.count = data.size();
        dots.selected = 0;
        dots.requestLayout();
        dots.invalidate();
        dots.setVisibility(data.size() > 1 ? indicatorVisibility : GONE);
        startLoop();
    }

    public void startLoop() {
        if (looping || !autoPlay || data.size() < 2) return;
        looping = true;
        handler.postDelayed(next, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return looped() ? data.size() * LOOP_PAGES : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            VH holder = holderCreator.createViewHolder();
            View view = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            int p = real(position);
            holder.onBind(view, data.get(p), p, data.size());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /** The page dots: one per item, the current one in the checked colour. */
    private static class Dots extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int normal = Color.parseColor("#8C6C6D72");
        int checked = Color.parseColor("#8C18171C");
        int count;
        int selected;

        Dots(Context context) {
            super(context);
        }

        void setSelected(int index) {
            selected = index;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int h = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(count <= 0 ? 0 : h * (2 * count - 1), h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float r = getHeight() / 2f;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == selected ? checked : normal);
                canvas.drawCircle(r + i * 4 * r, r, r, paint);
            }
        }
    }
}
