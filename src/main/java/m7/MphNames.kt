package m7

/** Crashlytics' analytics event receiver (onEvent(name, params)). */
typealias b_2 = com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
