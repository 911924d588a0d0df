package androidx.work

/** Crashlytics' session limits (max custom exception events, max complete sessions) under R8's name. */
typealias n_2 = com.google.firebase.crashlytics.internal.settings.Settings.SessionData
