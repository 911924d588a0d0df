package prefs

/** The activity screen's state, as its rows read it (the calendar flag, the balance). */
typealias ListPreferences = activity.state.ActivityState
