/*
 * Pairs a specification key with the integer ids chosen under it.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
class EditSpecification(var slug: String, var list: ArrayList<Int>)
