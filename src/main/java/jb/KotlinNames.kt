package jb

typealias h_2<T> = Lazy<T>

typealias i_2 = LazyThreadSafetyMode

typealias e_2<R> = Function<R>
