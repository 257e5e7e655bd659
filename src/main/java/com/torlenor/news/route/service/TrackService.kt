/*
 * Declares a routable provider contract for reporting a named click event, with optional extra
 * data.
 */
package com.torlenor.news.route.service

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.template.IProvider

interface TrackService : IProvider {
    fun fireViewClick(context: Context,event:String,extra:Bundle?=null)
}
