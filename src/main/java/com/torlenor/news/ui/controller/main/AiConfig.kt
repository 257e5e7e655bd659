/*
 * Holds three optional AIInfo entries, one per AiType, and looks up the url or images for a given
 * type.
 */
package com.torlenor.news.ui.controller.main

import androidx.annotation.Keep

@Keep
data class AiConfig(var homepage: AIInfo?=null,var yellow_page_home: AIInfo?=null,var jobs_home: AIInfo?=null) {

    /**
     * Null if the entry or url is missing; adding an AiType constant requires a branch here and in
     * getAIImage.
     */
    fun getAIUrl(type: AiType): String? {
        return when (type) {
            AiType.HOME -> {
                homepage?.url
            }
            AiType.YP -> {
                yellow_page_home?.url
            }
            AiType.JOB -> {
                jobs_home?.url
            }
        }
    }

    fun getAIImage(type: AiType): AIImage? {
        return when (type) {
            AiType.HOME -> {
                homepage?.images
            }
            AiType.YP -> {
                yellow_page_home?.images
            }
            AiType.JOB -> {
                jobs_home?.images
            }
        }
    }
}
