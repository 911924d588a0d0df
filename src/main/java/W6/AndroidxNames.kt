package W6

typealias b0_2 = com.google.common.collect.ImmutableList<*>
typealias H_2<T1> = com.google.common.collect.ImmutableList<T1>
