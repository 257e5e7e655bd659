/*
 * Implements TrackService, reached through an ARouter path, by forwarding named events and an
 * optional parameter bundle to Firebase Analytics.
 */
package com.torlenor.app.ui.controller.route

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.firebase.analytics.FirebaseAnalytics
import com.torlenor.news.route.service.TrackService

@Route(path = "/servicePath/track")
class TrackImp : TrackService {

    override fun init(context: Context) {}

    override fun fireViewClick(context: Context, eventName: String, extra: Bundle?) {
        eventName?.let {
            // `extra` may be null, in which case the event is logged without parameters.
            FirebaseAnalytics.getInstance(context).logEvent(eventName, extra)
        }
    }
}
