package com.torlenor.news.ui.controller.news

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * The recommend list's loading step that NewsListIoLoader builds off the main thread: the view
 * model and the list it fills.
 */
class NewsListLoadBlock(val vm: NewsRecommendListVm, val newsList: Ref.ObjectRef<CopyOnWriteArrayList<Any>>)
