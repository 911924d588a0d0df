package app.integrity

typealias IntervalState = integrity.IntegrityState

typealias PendingState = integrity.PendingState

typealias NetworkUnavailable = integrity.Offline

typealias DefaultInterval = integrity.IntegrityError

typealias PolicyResult = integrity.IntegrityStatus

typealias NotificationConfigImpl = integrity.IntegrityChecker
