package arch

typealias Mapper<T1, T2> = androidx.arch.core.util.Function<T1, T2>
