/*
 * Base fragment that inflates its layout once and returns the cached view on later onCreateView
 * calls. It runs initData when the fragment becomes visible to the user, deferring the call until
 * a view exists. Each such run reports a page start to MobclickAgent, and a later hide reports the
 * matching page end. Subclasses implementing OnPermissionCallback get a PermissionFragmentHelper,
 * and permission results are forwarded to it. Subclasses supply the layout id and the view setup.
 */
package com.torlenor.app.ui.base;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.torlenor.app.util.permission.OnPermissionCallback;
import com.torlenor.app.util.permission.PermissionFragmentHelper;

public abstract class BaseFr extends Fragment {

    protected View view;

    private boolean lazyShow = false;

    private boolean isStart = false;

    /**
     * 是否第一次显示
     */
    protected boolean isFirstShow = true;

    protected PermissionFragmentHelper permissionHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view is returned as is; initData runs here only if visibility arrived while no
        // view existed.
        if (view != null) {
            if (lazyShow) {
                onInitData();
                lazyShow = false;
                isFirstShow = false;
            }
            return view;
        } else {
            view = inflater
                    .inflate(initInflateView(), container, false);
        }

        // The helper is created only for subclasses that are themselves the permission callback;
        // for others it stays null and results are not forwarded.
        if (this instanceof OnPermissionCallback) {
            permissionHelper = PermissionFragmentHelper
                    .getInstance(this);
        }

        // initViews may return a different view than the inflated one, and its return value
        // becomes the cached view.
        view = initViews(view, savedInstanceState);

        if (lazyShow) {
            onInitData();
            lazyShow = false;
            isFirstShow = false;
        }

        if (this instanceof OnPermissionCallback) {
            permissionHelper = PermissionFragmentHelper
                    .getInstance(this);
        }
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode,
                    permissions, grantResults);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Cleared first so an earlier deferred show does not survive a hide.
        lazyShow = false;

        if (isVisibleToUser) {
            if (getView() != null) {
                onInitData();
                isFirstShow = false;
            } else {
                // Visible before the view exists: initData is postponed to onCreateView.
                lazyShow = true;
            }
        } else {
            // onPageEnd is reported only when onPageStart was reported since the last hide,
            // pairing it with that onPageStart.
            if (isStart) {
                String name = getFrName();
                if (name != null) {
                    MobclickAgent.onPageEnd(name);
                }
            }
        }

        // Example: shown with no view sets lazyShow, so isStart is false here; onCreateView later
        // runs onInitData, which sets it true.
        isStart = isVisibleToUser && !lazyShow;
    }

    /**
     * Runs the page-start report before initData, and callers clear isFirstShow after it returns.
     */
    private void onInitData() {
        String name = getFrName();
        if (name != null) {
            MobclickAgent.onPageStart(name);
        }
        isStart = true;

        initData();
    }

    /**
     * Defaults to the runtime class name; an override returning null skips both analytics reports.
     */
    protected String getFrName() {
        return getClass().getName();
    }

    /**
     * The cast throws ClassCastException when the host activity is not a BaseFrAc.
     */
    public BaseFrAc getFrActivity() {
        return (BaseFrAc) getActivity();
    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * 设置 {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} 展开的布局
     */
    protected abstract int initInflateView();

    /**
     * @param inflaterView         {@link #initInflateView()} 返回的视图.
     * @param savedInstanceState
     */
    protected abstract View initViews(View inflaterView, Bundle savedInstanceState);
}
