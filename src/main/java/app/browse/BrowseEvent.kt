package app.browse

/** ConditionalCallback's name for the page's saved signal (kind 2). */
typealias BrowseEvent = LoadEvent
