package com.torlenor.news.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * The layout-id fragment base of the Java screens (the binding-typed one is
 * com.torlenor.news.base.view.BaseFr). The layout is inflated once and kept. onVisual follows what
 * the user sees: resumed and not hidden (the main screen hides and shows its tabs), and
 * onInitVisual runs once, on the first time the page is seen.
 */
public abstract class BaseFr extends Fragment {
    private View root;
    private boolean isVisual;
    private boolean isInitVisual;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) root = initViews(inflater.inflate(initInflateView(), container, false), savedInstanceState);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisual(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisual(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisual(!hidden && isResumed());
    }

    private void setVisual(boolean visual) {
        if (visual == isVisual) return;
        isVisual = visual;
        String name = getFrName();
        if (name != null) {
            if (visual) MobclickAgent.onPageStart(name);
            else MobclickAgent.onPageEnd(name);
        }
        onVisual(visual);
        if (visual && !isInitVisual) {
            isInitVisual = true;
            onInitVisual();
        }
    }

    /** Called each time the page becomes seen (true) or stops being seen (false). */
    public void onVisual(boolean isVisual) {
    }

    /** Called once, after the first onVisual(true). */
    public void onInitVisual() {
    }

    /** The analytics page name; null reports nothing. */
    protected String getFrName() {
        return getClass().getName();
    }

    protected abstract int initInflateView();

    /** Sets up the inflated layout and returns the view to show. */
    protected abstract View initViews(View root, Bundle savedInstanceState);
}
