/*
 * Each kind carries an integer type that doesn't follow declaration order, so use type, not
 * ordinal.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
enum class PublishType(val type: Int) {
    CAR(2),       //二手车
    LEASE(3),     //租赁
    NEW_CAR(1);   //新车
}
