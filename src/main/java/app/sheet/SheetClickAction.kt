package app.sheet

/** The photo sheet's option click under the name its callers use: modes 1 and 2 of [action.LaunchCoroutineAction]. */
typealias SheetClickAction = action.LaunchCoroutineAction
