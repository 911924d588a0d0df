package app.launcher

typealias CoroutineLauncher = app.coroutines.CoroutineLauncher
