package app.tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** kotlinx.coroutines' launch in GlobalScope (tasks.TaskLauncher.launch). */
fun runAsync(context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): Job =
    tasks.TaskLauncher.launch(context, block)
