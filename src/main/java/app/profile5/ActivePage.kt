package app.profile5

import di.provider.Page

/** The sheet open over another user's profile; the screen starts with [NONE], no sheet open. */
open class ActivePage : Page() {
    companion object {
        @JvmField
        val NONE = ActivePage()
    }
}
