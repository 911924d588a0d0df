package app.ui.lists

/** ConditionalCallback's name for the country picker's signal (kind 14). */
typealias ListEvent = AdLoader
