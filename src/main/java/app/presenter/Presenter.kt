package app.presenter

import app.chat.ThreadRepository

/**
 * ScreenWiring's presenter: built with no arguments, then handed the ThreadRepository that also
 * backs ScreenWiring's SessionHelper.
 */
class Presenter {
    @JvmField
    var repository: ThreadRepository? = null
}
