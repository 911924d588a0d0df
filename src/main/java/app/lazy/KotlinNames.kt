package app.lazy

typealias LazyHolder<T> = kotlin.Lazy<T>

typealias LazyMode = LazyThreadSafetyMode

typealias A_2 = Unit

typealias ContentMarker = Function<Any?>
