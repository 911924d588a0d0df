package app.functional

typealias Transform<T1, T2> = androidx.arch.core.util.Function<T1, T2>
