package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 黄页：1. 房屋贷款，2. 金融贷款，3. 搬家, ...
 */
public class ChatYellowPageMessageBean extends ChatCustomMessageBean {

}
