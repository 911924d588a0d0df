package integrity

// Google Cloud project number used for Play Integrity requests
private const val CLOUD_PROJECT_NUMBER = 0L

internal suspend fun fetchToken(
    checker: IntegrityChecker,
    callback: ((IntegrityState) -> Unit)?
) {
    // The result reaches the caller only through callback; a null callback drops it.
    val state = checker.integrityCheck(CLOUD_PROJECT_NUMBER)
    callback?.invoke(state)
}
