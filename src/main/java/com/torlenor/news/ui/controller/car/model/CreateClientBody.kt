/*
 * Holds ten client text fields, each defaulting to empty so it builds with no arguments; @Keep
 * stops code shrinkers removing or renaming it.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class CreateClientBody(
        var billingTo: String = "",
        var company: String = "",
        var contacts: String = "",
        var phones: String = "",
        var emails: String = "",
        var address: String = "",
        var city: String = "",
        var province: String = "",
        var postalCode: String = "",
        var country: String = ""
)
