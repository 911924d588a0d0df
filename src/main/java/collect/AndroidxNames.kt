package collect

typealias ImmutableItems = com.google.common.collect.ImmutableList<*>
