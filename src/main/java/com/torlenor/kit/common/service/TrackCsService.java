package com.torlenor.kit.common.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torlenor.kit.base.view.BaseActivity;

/**
 * Page ids for tracking (implemented by com.torlenor.news.route.TrackCsImpl). Java, so Kotlin
 * callers read getLastAc() as the property lastAc.
 */
public interface TrackCsService extends IProvider {
    /** The activity shown last, or null. */
    BaseActivity<?, ?> getLastAc();

    /** The page id of an activity. */
    String getCsByClass(Activity currentClass);
}
