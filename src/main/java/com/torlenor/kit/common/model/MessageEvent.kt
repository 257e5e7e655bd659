package com.torlenor.kit.common.model

/**
 * 消息发送类
 */
class MessageEvent(var type: Int, var obj: Any? = null)
