/*
 * Sets the global CsName value; getSimpleUid keeps the text before the first hyphen, so "a-b"
 * gives "a".
 */
@file:JvmName("ILogKt")

package com.torlenor.kit.base.view

fun trackCs(csName: String? = null) {
    CsName.csName = csName
}

fun String.getSimpleUid(): String {
    return if (contains("-")) split("-")[0] else this
}
