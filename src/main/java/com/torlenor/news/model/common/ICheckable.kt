/*
 * Requires implementers to expose a readable and writable checkable flag.
 */
package com.torlenor.news.model.common

interface ICheckable {
    var isCheckable: Boolean
}
