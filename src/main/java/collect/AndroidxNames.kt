package collect

typealias ImmutableItems<T1> = com.google.common.collect.ImmutableList<T1>
