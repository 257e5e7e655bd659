/*
 * A ViewPager fills this FrameLayout, and a single-line caption TextView sits over its bottom
 * edge. updateData replaces four parallel arrays (picture, click url, title and id, matched by
 * index) and sets a fresh SlideAdapter, so the pager rebuilds its pages, then shows the first
 * title. After that, each page change updates the caption through showTitle. The adapter creates
 * one ImageView per picture when the pager needs it, loads the picture with Universal Image
 * Loader, and removes the view when the pager drops the page.
 */
package com.torlenor.app.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.app.util.ui.UIUtils;

/**
 * The news list's banner: pictures to swipe through, the current one's title along the bottom.
 * Tapping a picture opens its news item (id and url).
 */
public class SlideShowView extends FrameLayout {
    private final ViewPager pager;
    private final TextView title;
    /**
     * Every array starts empty, so before any data arrives getCount is 0 and showTitle shows an
     * empty caption.
     */
    private String[] imageUrls = new String[0];
    private String[] clickUrls = new String[0];
    private String[] titles = new String[0];
    private int[] ids = new int[0];

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        // This is semi-transparent black, so the white text stays readable over any picture.
        title.setBackgroundColor(0x66000000);
        title.setSingleLine(true);
        int pad = UIUtils.dpToPx(6);
        title.setPadding(pad, pad, pad, pad);
        // The caption is added after the pager so it draws on top, and Gravity.BOTTOM pins it to
        // the lower edge.
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    public void addImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void addClickUrls(String[] clickUrls) {
        this.clickUrls = clickUrls;
    }

    public void addTitles(String[] titles) {
        this.titles = titles;
    }

    public void addIds(int[] ids) {
        this.ids = ids;
    }

    public void updateData(String[] imageUrls, String[] clickUrls, String[] titles, int[] ids) {
        this.imageUrls = imageUrls;
        this.clickUrls = clickUrls;
        this.titles = titles;
        this.ids = ids;
        // A new adapter makes the pager drop every old page and build pages for the new arrays.
        // The caption is set for page 0 here because onPageSelected does not fire for the first
        // page shown.
        pager.setAdapter(new SlideAdapter());
        showTitle(0);
    }

    private void showTitle(int position) {
        // A page with no matching title gets an empty caption; for example, with 3 pictures and 2
        // titles, page 2 shows "".
        title.setText(position < titles.length ? titles[position] : "");
    }

    private class SlideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count follows imageUrls alone; clickUrls and ids are read at the same index
            // as the picture.
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, so an identity comparison matches a
            // page to its view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage(imageUrls[position], image);
            // Each listener captures its own position, so a tap opens the id and url at that
            // page's index.
            image.setOnClickListener(v -> UIUtils.gotoDetail(getContext(), ids[position], clickUrls[position]));
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the ImageView that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }
}
