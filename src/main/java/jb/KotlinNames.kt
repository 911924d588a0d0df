package jb

typealias h_2<T> = Lazy<T>

typealias i_2 = LazyThreadSafetyMode

typealias e_2<R> = Function<R>

typealias j_2 = NoWhenBranchMatchedException

/** kotlin.Result, boxed (a = its value). */
typealias n_2 = Result<Any?>
