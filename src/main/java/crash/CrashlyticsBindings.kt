package crash

// Firebase Crashlytics internals, under the names the code gives them.
typealias CommonUtils = com.google.firebase.crashlytics.internal.common.CommonUtils
