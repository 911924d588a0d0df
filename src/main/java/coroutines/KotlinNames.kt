package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias CoroutineLauncher = app.coroutines.CoroutineLauncher

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
