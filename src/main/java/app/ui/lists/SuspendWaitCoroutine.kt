package app.ui.lists

class SuspendWaitCoroutine(
    private val state: app.ui.lambda.V1_2,
) : suspend (Kb.F_2) -> Unit {
    // Runs the state's suspending call once when launched
    override suspend fun invoke(scope: Kb.F_2) {
        // Any exception thrown by state.b() propagates out of invoke.
        state.hide()
    }
}
