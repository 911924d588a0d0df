package app.ui.util

/** Kotlin's `lazy(mode, initializer)`, as the callers name it on UiUtils. */
fun <T> UiUtils.createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
