package com.torlenor.kit.base.event

/** The kit code's name for the shared event holder (type, arg, obj). */
typealias EventAction<T> = com.torlenor.uikit.base.EventAction<T>
