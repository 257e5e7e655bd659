/*
 * Selects which AiConfig entry a lookup reads: homepage, yellow_page_home or jobs_home.
 */
package com.torlenor.news.ui.controller.main

import androidx.annotation.Keep

@Keep
enum class AiType {
    HOME,YP,JOB
}
