package kb

/** kotlin.collections.AbstractCollection under its obfuscated name. */
typealias a_2 = kotlin.collections.AbstractCollection<*>

/** kotlin.collections.AbstractMap under its obfuscated name. */
typealias e_2 = kotlin.collections.AbstractMap<*, *>
