package com.tencent.qcloud.tuikit.tuichat.interfaces

/**
 * Implemented by the screen that hosts the AI chat; the AI message holders reach it through their context.
 */
interface IAiToken {
    /** Whether the AI service dialog is open (the copy button shows only then). */
    val isDialogShow: Boolean

    fun setToken(token: String)

    /** A welcome button was tapped; value is what the button sends. */
    fun clickWelcome(value: String)

    /** Puts text in the input box to be used again. */
    fun copyAndUseText(text: String)
}
