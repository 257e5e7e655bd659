package com.torlenor.news.base.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.news.R;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.kit.common.model.MessageEvent;
import com.torlenor.news.ui.pop.PopShare;
import com.torlenor.news.base.view.ProjectUtil;
import com.torlenor.kit.common.util.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * onCreate runs these steps in order: settings init, helper setup, initViews, initTitle,
 * doSomething.
 */
public abstract class BaseFrAc extends AppCompatActivity {
    protected ActivityHelper activityHelper;
    protected PopShare popShare;

    /**
     * 只调用父类的onCreate，不做默认初始化
     *
     * @param savedInstanceState bundle
     */
    protected void superOnCreate(@Nullable Bundle savedInstanceState) {
        // On this path activityHelper and popShare stay null.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!CmnAppSetting.inst().isInitialized) {
            CmnAppSetting.inst().init(getApplicationContext());
        }
        activityHelper = ProjectUtil.inst().newActivityHelper();
        activityHelper.initActivity(this);
        popShare = activityHelper.popShare;

        // initViews runs before initTitle, so the layout set there exists when the title is set
        // up. hasShare must be set before initTitle runs.
        initViews(savedInstanceState);
        initTitle();
        doSomething(savedInstanceState);
    }

    // 接收EventBus消息
    @Subscribe
    public void onEvent(MessageEvent event) {
        onReceiveEvent(event);
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected void doSomething(Bundle savedInstanceState) {
    }

    protected void onReceiveEvent(MessageEvent event) {
        activityHelper.onReceiveEvent(event);
    }

    /*** 设置是否有分享 */
    protected boolean hasShare = false;

    protected void initTitle() {
        activityHelper.initTitle(hasShare);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

        // The status bar style is applied only through this overload of setContentView.
        setStatusBar();
    }

    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setLightMode(this, false);
    }

    public void setTitle(String titleString) {
        TextView titleTvTitle = findViewById(R.id.titleTvTitle);
        if (titleTvTitle != null) {
            titleTvTitle.setText(titleString);
        }
    }

    @Override
    protected void onDestroy() {
        if (activityHelper != null) {
            activityHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the activity and does not go through the default back handling.
        finish();
    }

    /**
     * 点击左上角返回图标时也走返回
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After handling the home item, the call still goes on to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {//非默认值
            // Calling getResources applies the font-scale reset when the system setting changes.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // The font scale is pinned to 1 so the system font-size setting does not scale the text.
        // This updates the resources' own Configuration in place.
        if (resources != null && resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1.0f;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (popShare != null) {
            popShare.onActivityResult(requestCode, resultCode, data);
        }
    }
}
