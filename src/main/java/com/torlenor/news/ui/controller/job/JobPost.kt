/*
 * Groups four enums of fixed job-post attributes, each constant pairing a name with its display
 * text; JobPost holds no state and only serves as a namespace for them.
 */
package com.torlenor.news.ui.controller.job

class JobPost {

    enum class JobPostType(val text:String){
        FULL_TIME("全职"),
        PART_TIME("兼职"),
    }

    enum class JobPostShift(val text:String){
        DAY("白班"),
        MIDDLE("中班"),
        NIGHT("夜班"),
        HOME("在家办公"),
    }

    enum class JobPostOther(val text:String){
        NEED_EXP("需相关经验"),
        NEED_CERT("需相关证书"),
        SELF_CAR("自备用车"),
        BODY_HEATH("身体强壮"),
        STUDENT("欢迎学生"),
        NEED_WORK_PERMIT("需有工签"),
        CERT_PROVIDED("提供工作证明"),
        FREE_MEAL("免费工作餐"),

    }
    enum class JobPostLanguage(val text:String){
        MANDARIN("国语"),
        CANTONESE("粤语"),
        ENGLISH("英语"),
    }
}
