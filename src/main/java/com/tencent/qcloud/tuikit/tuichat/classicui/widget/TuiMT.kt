package com.tencent.qcloud.tuikit.tuichat.classicui.widget

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

/**
 * EventBus event: a sensitive-word notice was put in a chat; info is the notice message and word the matched text.
 */
data class TuiMT(val info: TUIMessageBean, val word: String)
