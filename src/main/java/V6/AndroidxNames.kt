package V6

typealias l_2<T1> = com.google.common.base.Supplier<T1>
