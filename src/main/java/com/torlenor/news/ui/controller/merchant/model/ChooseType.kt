/*
 * Lists four choice modes as plain enum constants with no extra data.
 */
package com.torlenor.news.ui.controller.merchant.model

enum class ChooseType {
    SINGLE, MULTI, CHECK, SINGLE_CHILD
}
