/*
 * Subclasses the AI text output holder without adding anything, so it keeps all of that holder's
 * behaviour.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

class ChatHouseRobertRecommendAITextOutputMessageHolder(itemView: View) : ChatHouseRobertAITextOutputMessageHolder(itemView)
