package a2

typealias a_2<T1> = androidx.core.util.Consumer<T1>
