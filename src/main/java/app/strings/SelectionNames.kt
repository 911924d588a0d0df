package app.strings

/** The app's strings under the name the selection screen's header reads them by. */
typealias AppText = core.common.resource.Strings
