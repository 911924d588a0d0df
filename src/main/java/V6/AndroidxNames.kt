package V6

typealias l_2 = com.google.common.base.Supplier<*>
