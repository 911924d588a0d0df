package app.profile5

/** The coin check before a chat (ThresholdAction, PurchaseLambda): it may go ahead. */
data object ThresholdExceeded : ThresholdOutcome() {
    @JvmField
    val instance = this
}

/** The coin check before a chat: too few coins. */
data object ThresholdNotExceeded : ThresholdOutcome() {
    @JvmField
    val instance = this
}
