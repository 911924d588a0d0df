package app.subscription

/** A subscription source: the flush job (app.actions3.SourceFlushJob) holds one and calls nothing on it. */
class SubscriptionSource
