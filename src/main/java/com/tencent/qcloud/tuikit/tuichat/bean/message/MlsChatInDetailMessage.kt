/*
 * Empty subclass of ChatCustomMessageBean; it differs from its parent only by type.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

class MlsChatInDetailMessage : ChatCustomMessageBean()
