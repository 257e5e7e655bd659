/*
 * A pull-to-refresh header for SmartRefreshLayout. It shows a static drag image while the user
 * pulls, swaps to an animated GIF loading view on release, and swaps back when the refresh
 * finishes. isLoading keeps each swap to once per refresh cycle. isDragMoved lets callers ask
 * whether the header is currently pulled down.
 */
package com.torlenor.news.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.torlenor.news.R;
import com.torlenor.kit.common.util.UIUtil;

import pl.droidsonroids.gif.GifImageView;

public class WYRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final ImageView dragView;
    private final GifImageView loadingView;
    /**
     * True from release until onFinish, while the GIF is showing.
     */
    private boolean isLoading = false;
    /**
     * True while the latest reported offset is positive. It is cleared on release.
     */
    private boolean isDragMoved = false;

    public WYRefreshHeader(Context context) {
        super(context, null, 0);
        setBackgroundResource(R.color.gray_f5);
        dragView = new ImageView(context);
        dragView.setImageResource(R.drawable.loading_drag);
        dragView.setPadding(0, 0, 0, UIUtil.dpToPx(5));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.addView(dragView, params);
        loadingView = new GifImageView(context);
        loadingView.setImageResource(R.drawable.loading_wave);
        loadingView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int pd = UIUtil.dpToPx(12);
        loadingView.setPadding(0, pd, 0, pd);
        // The loading view fills the header, and FIT_CENTER scales the GIF inside the 12 dp top
        // and bottom padding.
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.addView(loadingView, loadingParams);
        // Hidden until the first release.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Views are restored only if a load was shown, so extra onFinish calls change nothing.
        if (isLoading) {
            dragView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            isLoading = false;
        }
        // The return value comes from SimpleComponent unchanged.
        return super.onFinish(layout, success);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
        isDragMoved = false;
        if (!isLoading) {
            dragView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setImageResource(R.drawable.loading_wave);
            isLoading = true;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Offset is 0 when the header is fully closed, so this goes back to false then.
        isDragMoved = offset > 0;
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
    }

    public boolean isDragMoved() {
        return isDragMoved;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
