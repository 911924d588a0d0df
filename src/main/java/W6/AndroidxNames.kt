package W6

typealias b0_2<T1> = com.google.common.collect.ImmutableList<T1>
typealias H_2<T1> = com.google.common.collect.ImmutableList<T1>
