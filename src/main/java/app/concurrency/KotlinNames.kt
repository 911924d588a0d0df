package app.concurrency

typealias CoroutineLauncher = app.coroutines.CoroutineLauncher
