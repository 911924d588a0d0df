package app.nearby.dto

import app.activity.MessageSyncWorker
import flow.CollectJob
import flow.FlowCollectors
import tasks.runSuspending

// Obtains the flow for the worker's holder, attaches the launch body to it and launches it in the worker's scope.
suspend fun collectAndLaunch(messageSyncWorker: MessageSyncWorker) {
    // The flow result must exist first because the collect job wraps it.
    val result = runSuspending(messageSyncWorker.holder)
    FlowCollectors.launch(
        CollectJob(result, LaunchBodyLambda(messageSyncWorker, null), 3),
        messageSyncWorker.scope3
    )
}
