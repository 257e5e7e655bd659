package com.torlenor.kit.base.recycler

/** The cell adapter a cell hands to its click callbacks (BaseCell.cellAdapter). */
typealias CommonAdapter = BaseCellAdapter
