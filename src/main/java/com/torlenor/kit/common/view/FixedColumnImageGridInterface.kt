package com.torlenor.kit.common.view

/**
 * Layout of an HljGridView: columnCount square cells per row, space px between cells, images
 * rounded by cornerRadius px.
 */
class FixedColumnImageGridInterface private constructor(
    val columnCount: Int,
    val space: Int,
    val cornerRadius: Int
) {
    class Builder {
        private var columnCount = 3
        private var space = 0
        private var cornerRadius = 0

        fun columnCount(count: Int) = apply { columnCount = count.coerceAtLeast(1) }
        fun space(px: Int) = apply { space = px }
        fun cornerRadius(px: Int) = apply { cornerRadius = px }
        fun build() = FixedColumnImageGridInterface(columnCount, space, cornerRadius)
    }
}
