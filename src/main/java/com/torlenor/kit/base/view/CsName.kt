/*
 * Holds a single global name, which trackCs sets and any code can read.
 */
package com.torlenor.kit.base.view

object CsName {
    var csName: String? = null
}
