/*
 * Shows a web page in this fragment and appends the last known coordinates to its URL as
 * "latitude,longitude". It installs a custom title bar that scrolls the page back to the top when
 * tapped. It also shows the action bar when its data is set up.
 */
package com.torlenor.app.ui.fr;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torlenor.app.R;
import com.torlenor.app.global.GPS;
import com.torlenor.app.ui.base.BaseFr;
import com.torlenor.app.ui.base.webview.WebViewDelegate;
import com.torlenor.app.util.ui.UIUtils;

public class FindFr extends BaseFr {

    /**
     * The coordinates are appended directly after the trailing "#", so they land in the URL
     * fragment.
     */
    public String content_url = "https://news-app.example/newsapp/discovery/index.html#";

    @Override
    protected View initViews(View frContentView, Bundle savedInstanceState) {
        final WebViewDelegate webViewDelegate = new WebViewDelegate(getActivity(), frContentView) {
            @Override
            protected void onLoad() {
                // With a location of, say, 43.65 and -79.38, the URL ends in "#43.65,-79.38"; with
                // no known location it ends in "#0.0,0.0".
                Location locationNetwork = GPS.getLastKnownLocation();
                if(locationNetwork!=null){
                    loadUrl(content_url + Double.toString(locationNetwork.getLatitude())+","+Double.toString(locationNetwork.getLongitude()), null);
                } else {
                    loadUrl(content_url + "0.0,0.0", null);
                }
            }
        };
        webViewDelegate.load();

        //自定义标题栏布局
        View actionbarCustomView = LayoutInflater.from(getContext()).inflate(
                R.layout.actionbar_title, null);

        getFrActivity().setCustomTopBar(actionbarCustomView);
        actionbarCustomView.setClickable(true);
        // The listener captures webViewDelegate, which is why the delegate is declared final.
        actionbarCustomView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                webViewDelegate.scrollToTop();
            }
        });
        return frContentView;
    }

    @Override
    protected void initData() {
        //修改状态栏的颜色为白色
        UIUtils.setStatusBarMode(getActivity(), -1, true);
        //关闭actionbar的上下滑动画
        UIUtils.disableActionBarAnimation(getActivity());
        // Unlike NewsHomeFr, which hides its top bar, this page shows the action bar.
        getFrActivity().getActionBar().show();
    }

    @Override
    protected int initInflateView() {
        return R.layout.page_webview;
    }
}
