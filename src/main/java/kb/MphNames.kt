package kb

/** kotlin.collections.ArrayDeque under its obfuscated name. */
typealias j_2 = kotlin.collections.ArrayDeque<Any?>
